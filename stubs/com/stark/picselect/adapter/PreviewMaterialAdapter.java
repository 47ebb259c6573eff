// Plain stand-in for the vendor picture selector module (not served): never shown.
package com.stark.picselect.adapter;

import android.content.ContentResolver;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PreviewMaterialAdapter extends RecyclerView.Adapter {
    public ContentResolver contentResolver;

    public void onPageScroll() {
    }
}
