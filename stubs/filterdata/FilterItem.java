// Plain stand-in for the video editor's filter item (vendor module, not served): a type only.
package filterdata;

public class FilterItem {
}
