package com.google.android.play.core.assetpacks;

import android.content.Context;

import java.io.File;

import oblanex.runtime.AssetPackLocation;

/**
 * Stand-in for Play Core's pack file storage (not served): each pack has a folder under the app's
 * files; a(pack) gives it and h(file) deletes a file or folder with all it holds.
 */
public class c_2 {
    public final File root;

    public c_2(Context context, AssetPackLocation location) {
        root = new File(context.getFilesDir(), "assetpacks");
    }

    public File a(String packName) {
        return new File(root, packName);
    }

    public static boolean h(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                h(child);
            }
        }
        return file.delete();
    }
}
