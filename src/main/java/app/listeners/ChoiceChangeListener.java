/*
 * Callback interface with one method, run when a choice changes.
 */
package app.listeners;

public interface ChoiceChangeListener {

    /**
     * 选择变化监听
     */
    void onChoiceChange();
}
