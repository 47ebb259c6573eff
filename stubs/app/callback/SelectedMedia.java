// Plain stand-in for the picture selector's shared selection (vendor module, not served).
package app.callback;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectedMedia {
    public static List<SelectMediaEntity> selectedList = new ArrayList<>();
}
