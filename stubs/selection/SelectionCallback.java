// Plain stand-in for a vendor callback interface (not served): the picture selector's item selection callback.
package selection;

public interface SelectionCallback {
    void onSelected(int position, Object item);
}
