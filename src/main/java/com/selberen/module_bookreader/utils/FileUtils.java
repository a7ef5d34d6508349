/*
 * Finds chapter cache files and offers plain file helpers: copying, UTF-8 writing, recursive size
 * and deletion, and readable sizes. Chapter files sit in the book folder that BookFileUtil gives
 * and are named by chapter number. The copy and write helpers create the target's parent folders
 * first. They log a failure instead of throwing, so a caller sees nothing but the log.
 */
package com.selberen.module_bookreader.utils;

import android.os.Environment;

import com.selberen.library_business.util.BookFileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class FileUtils {

    /**
     * A chapter's cache file, "<chapter>.txt" in the book's folder; writers create the folder.
     */
    public static File getChapterFile(String bookId, int chapter) {
        return new File(BookFileUtil.getBookFile(bookId), chapter + ".txt");
    }

    /**
     * Same file as getChapterFile, as a path string, which is the form writeFile takes.
     */
    public static String getChapterPath(String bookId, int chapter) {
        return getChapterFile(bookId, chapter).getPath();
    }

    /**
     * The target is overwritten with the source's bytes, from 0 to the source's size. Both
     * channels close through try-with-resources even when the copy throws.
     */
    public static void fileChannelCopy(File source, File target) {
        target.getParentFile().mkdirs();
        try (FileChannel in = new FileInputStream(source).getChannel();
             FileChannel out = new FileOutputStream(target).getChannel()) {
            in.transferTo(0, in.size(), out);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * With append false an existing file is truncated and replaced; with true the content goes on
     * its end. Text is always encoded as UTF-8, whatever the device default.
     */
    public static void writeFile(String path, String content, boolean append) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
            writer.write(content);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * A plain file gives its own length, and a missing path gives 0. A directory sums its children
     * recursively; one whose listing comes back null counts as 0.
     */
    public static long getFolderSize(String path) {
        File file = new File(path);
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child.getPath());
            }
        }
        return size;
    }

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Each unit is 1024 of the one below, with two decimals above bytes: 1536 gives 1.50KB and
     * 5,242,880 gives 5.00MB. Locale.US keeps the decimal point a dot.
     */
    public static String formatFileSizeToString(long size) {
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.US, "%.2fKB", size / 1024.0);
        if (size < 1024L * 1024 * 1024) return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024);
        return String.format(Locale.US, "%.2fGB", size / 1024.0 / 1024 / 1024);
    }

    public static void deleteFileOrDirectory(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFileOrDirectory(child);
            }
        }
        file.delete();
    }
}
