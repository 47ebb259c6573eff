// Plain stand-in for the MagicIndicator library's title view type (not served): a marker only.
package pagertitle;

public interface IPagerTitleView {
}
