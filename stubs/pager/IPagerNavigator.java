// Plain stand-in for the MagicIndicator library's navigator type (not served): a marker only.
package pager;

public interface IPagerNavigator {
}
