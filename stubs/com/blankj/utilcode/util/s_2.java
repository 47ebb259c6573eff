// Stand-in for utilcode's PathUtils (obfuscated name, not served): working, the app's storage root.
package com.blankj.utilcode.util;

import android.content.Context;

import java.io.File;

public final class s_2 {
    /** getExternalFilesDir(null), or filesDir without external storage; "/myMusic" under it holds the saved tool outputs. */
    public static String b() {
        Context context = i_2.o();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
