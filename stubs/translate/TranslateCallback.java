// Plain stand-in for a vendor callback interface (not served): the translator's result callback.
package translate;

public interface TranslateCallback<T> {
    void onResult(boolean success, String msg, T result);
}
