/*
 * Stores each value with Java serialization in its own file under the app's cache folder and reads
 * it back the same way; put, getAsObject and remove find the file from the key alone.
 */
package com.selberen.module_bookreader.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A cache of serialized objects, one file per key in the app's cache folder.
 */
public class ACache {

    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        mDir.mkdirs();
    }

    public static ACache get(Context context) {
        // Each call builds a new instance over the same ACache folder, so instances share their
        // entries.
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal, so the key itself is not stored.
        return new File(mDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // A missing file returns null at once; one that cannot be read or deserialized is
            // logged and also gives null.
            return in.readObject();
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    public void clear() {
        File[] files = mDir.listFiles();
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }
}
