// Stand-in for the splice list's track-view listener (not served), plain: the track view's range listener under this name.
package app.range;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

public interface SelectionCallback extends StkAudioTrackView.RangeListener {
}
