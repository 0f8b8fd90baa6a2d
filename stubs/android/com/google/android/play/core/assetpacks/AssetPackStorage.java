package com.google.android.play.core.assetpacks;

import android.content.Context;

import java.io.File;

import oblanex.runtime.AssetPackLocation;

/**
 * Stand-in for Play Core's pack file storage (not served): each pack has a folder under the app's
 * files; getPackDir(packName) gives it and deleteRecursively(file) deletes a file or folder with all it holds.
 */
public class AssetPackStorage {
    public final File root;

    public AssetPackStorage(Context context, AssetPackLocation location) {
        root = new File(context.getFilesDir(), "assetpacks");
    }

    public File getPackDir(String packName) {
        return new File(root, packName);
    }

    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }
}
