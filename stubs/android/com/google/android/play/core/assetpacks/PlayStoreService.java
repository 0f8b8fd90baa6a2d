package com.google.android.play.core.assetpacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Store service that asset packs talk to, which can't be had: it records the
 * calls made to it and keeps the callback of the last one.
 */
public class PlayStoreService {
    public final List<String> calls = new ArrayList<>();
    public ServiceCallback<?> lastCallback;

    public void call(String name, ServiceCallback<?> callback) {
        calls.add(name);
        lastCallback = callback;
    }

    public void finishTask() {
        calls.add("finishTask");
    }
}
