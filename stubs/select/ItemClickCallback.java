// Plain stand-in for a vendor callback interface (not served): the picture selector's item click callback.
package select;

public interface ItemClickCallback {
    void onItemClick(int position, Object item);
}
