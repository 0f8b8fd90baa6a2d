package com.google.android.play.core.assetpacks;

/**
 * Stand-in for Play Core's AssetPackState (not served): the state of a pack that listeners get.
 */
public class AssetPackState {
    public final String name;
    public final int status;

    public AssetPackState(String name, int status) {
        this.name = name;
        this.status = status;
    }
}
