// Stand-in for the data binding runtime (androidx.databinding, not served), working: the base of every generated binding.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * Ignores bindingComponent and localFieldCount, which the androidx runtime keeps.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    // No observed fields or variables here, so a rebind runs at once instead of on the next frame.
    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
