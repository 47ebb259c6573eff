// Plain stand-in for the vendor picture selector module (not served): one picked or listed media item.
package com.stark.picselect.entity;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private String path;
    private String uri;
    private String mediaName;
    private long size;
    private boolean checked;
    private String androidQPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUri() {
        return uri;
    }


    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setAndroidQPath(String androidQPath) {
        this.androidQPath = androidQPath;
    }

    public SelectMediaEntity cloneThis() {
        SelectMediaEntity copy = new SelectMediaEntity();
        copy.path = path;
        copy.uri = uri;
        copy.mediaName = mediaName;
        copy.size = size;
        copy.checked = checked;
        copy.androidQPath = androidQPath;
        return copy;
    }
}
