// Plain stand-in for the vendor picture selector module (not served): never shown.
package com.stark.picselect.adapter;

import android.content.ContentResolver;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PictureBottomPreviewItemAdapter extends RecyclerView.Adapter {
    public ContentResolver contentResolver;
}
