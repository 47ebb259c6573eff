// Stand-in for utilcode's FileUtils: working, on java.io.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class FileUtils {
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

    /** Copies file src to dest, making dest's folder. */
    public static boolean copy(String src, String dest) {
        // Unlike utilcode's copy, which also copies a folder with its contents, this stub copies
        // src only as a single file.
        try {
            File to = new File(dest);
            to.getParentFile().mkdirs();
            Files.copy(new File(src).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** Deletes a file, or a folder with all in it. */
    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        return file.delete() || !file.exists();
    }

    /** Deletes everything inside dir, keeping dir. */
    public static boolean deleteAllInDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        // A missing dir gives false here, whereas utilcode returns true when the folder does not
        // exist.
        boolean ok = files != null;
        if (files != null) for (File file : files) ok &= delete(file);
        return ok;
    }

    /** Extension without the dot, "" when none. */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getFileName(String path) {
        return path == null ? "" : new File(path).getName();
    }

    public static String getFileNameNoExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** Size as text, e.g. "1.234MB"; "" when the file is missing. */
    public static String getSize(String path) {
        // For a folder, this gives File.length() of the folder itself, where utilcode sums the
        // sizes of the folder's contents.
        File file = new File(path);
        if (!file.exists()) return "";
        long size = file.length();
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.3f%s", value, units[unit]);
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Renames the file to newName in its folder; false when that name is taken. */
    public static boolean rename(String path, String newName) {
        File file = new File(path);
        File to = new File(file.getParentFile(), newName);
        if (to.equals(file)) return true;
        return file.exists() && !to.exists() && file.renameTo(to);
    }
}
