// Stand-in for utilcode's FileUtils (not served under these names): working, real names here, obfuscated ones from k_2.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public final class FileUtils extends k_2 {
    public static File getFileByPath(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    public static List<File> listFilesInDir(File dir, FileFilter filter, boolean recursive) {
        List<File> list = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (filter.accept(file)) list.add(file);
                if (recursive && file.isDirectory()) list.addAll(listFilesInDir(file, filter, true));
            }
        }
        return list;
    }

    public static String getFileExtension(String path) {
        return k(path);
    }

    public static String getFileName(String path) {
        return m(path);
    }

    public static String getSize(String path) {
        return o(path);
    }

    /** Deletes everything inside dir, keeping dir. */
    public static boolean g(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        boolean ok = files != null;
        if (files != null) for (File file : files) ok &= delete(file);
        return ok;
    }
}
