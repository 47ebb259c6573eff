// Plain stand-in for the vendor picture selector module (not served): never started.
package com.stark.picselect.activity;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.stark.picselect.adapter.PreviewMaterialAdapter;

import java.util.List;

public class MaterialPreviewActivity extends Activity {
    public PreviewMaterialAdapter previewMaterialAdapter;
    public int currentPosition;
    public TextView tvPosition;
    public View materialPreviewContainer;
    public List currentDataList;
    public CheckBox checkbox;

    public void checkIsSelected(int position) {
    }
}
