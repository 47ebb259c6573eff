// Stand-in for the crop screen's track-view listener (not served), plain: the track view's range listener under this name.
package crop;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

public interface CropRangeListener extends StkAudioTrackView.RangeListener {
}
