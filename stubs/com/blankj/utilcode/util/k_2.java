// Stand-in for utilcode's FileUtils (obfuscated name, not served): working, on java.io.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

public class k_2 {
    /** Copies file src to dest, making dest's folder. */
    public static boolean a(String src, String dest) {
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
    public static boolean f(String path) {
        return path != null && delete(new File(path));
    }

    static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        return file.delete() || !file.exists();
    }

    /** Extension without the dot, "" when none. */
    public static String k(String path) {
        String name = m(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** File name. */
    public static String m(String path) {
        return path == null ? "" : new File(path).getName();
    }

    /** File name without extension. */
    public static String n(String path) {
        String name = m(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** Size as text, e.g. "1.234MB"; "" when the file is missing. */
    public static String o(String path) {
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

    /** Exists. */
    public static boolean p(String path) {
        return path != null && new File(path).exists();
    }

    /** Renames the file to newName in its folder; false when that name is taken. */
    public static boolean r(String path, String newName) {
        File file = new File(path);
        File to = new File(file.getParentFile(), newName);
        if (to.equals(file)) return true;
        return file.exists() && !to.exists() && file.renameTo(to);
    }
}
