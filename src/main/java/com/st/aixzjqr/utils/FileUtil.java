/*
 * Static helpers for the app's file work: reading assets and files as UTF-8 text, copying streams,
 * listing and deleting directory contents, and writing text. Readers report failure with an empty
 * string or null, and writers by printing a stack trace; only copyFile throws. readSDCardFileData
 * pairs the raw reader with Base64DES.decrypt to load files stored in Base64DES form.
 */
package com.st.aixzjqr.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件读写工具。
 */
public class FileUtil {

    private static String readStream(InputStream in) throws IOException {
        // try-with-resources closes the passed stream even on failure, so callers hand it over
        // without closing it themselves.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding once, after all bytes are collected, keeps intact a multi-byte UTF-8
            // character that is split across two 8192-byte reads.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * 读取 assets 中的文件内容，读取失败返回空字符串。
     */
    public static String readJson(Context context, String fileName) {
        try {
            return readStream(context.getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isExistFolder(String path) {
        File file = new File(path);
        return file.exists() && file.isDirectory();
    }

    /**
     * 删除目录下的所有文件和子目录，目录本身保留。
     */
    public static void delAllFile(String path) {
        File[] files = new File(path).listFiles();
        // listFiles gives null for a missing path or a non-directory, which ends the recursion
        // quietly.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are emptied first because File.delete fails on a non-empty directory;
                // delete results are not checked.
                delAllFile(file.getPath());
            }
            file.delete();
        }
    }

    public static void delFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    public static void copyFile(File src, File dest) throws IOException {
        // Missing parent folders are created, an existing dest is overwritten, and IO errors reach
        // the caller.
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * 把 raw 资源复制到目录 dir 下的 fileName。
     */
    public static void copyFilesFromRaw(Context context, int rawId, String fileName, String dir) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try (InputStream in = context.getResources().openRawResource(rawId);
             OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static long getFileSize(Context context, String path) {
        File file = new File(path);
        // A missing file reports 0, the same as an empty one.
        return file.exists() ? file.length() : 0;
    }

    /**
     * 列出目录下的文件（不含子目录）。
     */
    public static List<File> readfile(String path) throws IOException {
        List<File> list = new ArrayList<>();
        // listFiles gives no guaranteed order, so the returned list is not sorted.
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    list.add(file);
                }
            }
        }
        return list;
    }

    /**
     * 读取外部存储上用 Base64DES 加密保存的文件并解密，文件不存在或读取失败返回 null。
     */
    public static String readSDCardFileData(String path, String key) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try {
            // Surrounding whitespace is trimmed before decrypting; a wrong key or corrupt text
            // makes decrypt return null.
            return Base64DES.decrypt(readStream(new FileInputStream(file)).trim(), key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 写入文本文件，append 为 true 时追加。
     */
    public static void saveFile(String path, String content, boolean append) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // With append false the file is truncated first; content must not be null, since the
        // resulting NullPointerException is not an IOException and escapes the catch.
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
