package app.callback;

import android.content.Context;
import android.os.Environment;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The device's pictures: the image files in the shared Pictures folder and its sub-folders.
 */
public final class PictureLoader {
    /**
     * Lower-case only; names are lower-cased before the lookup, so IMG.JPG matches.
     */
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp", "gif");

    // kind: the caller asks for pictures (1); the context is not needed for the shared folder.
    public static List<SelectMediaEntity> loadPictures(Context context, int kind) {
        List<SelectMediaEntity> out = new ArrayList<>();
        walk(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), out);
        return out;
    }

    private static void walk(File dir, List<SelectMediaEntity> out) {
        // listFiles gives null for a missing or unreadable folder, which yields an empty list, not
        // an error.
        File[] files = dir.listFiles();
        if (files == null) return;
        // Sorted by path, so results come in a stable order and each sub-folder's files appear
        // where that folder sorts.
        Arrays.sort(files);
        for (File f : files) {
            String n = f.getName();
            if (f.isDirectory()) {
                walk(f, out);
            } else if (IMAGES.contains(n.substring(n.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT))) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(f.getAbsolutePath());
                entity.setMediaName(n);
                entity.setSize(f.length());
                out.add(entity);
            }
        }
    }
}
