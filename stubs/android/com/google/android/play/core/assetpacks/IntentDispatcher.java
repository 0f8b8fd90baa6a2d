package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Play Core's intent dispatcher (not served): hands an intent to its receiver with
 * its context.
 */
public class IntentDispatcher {
    public final Receiver receiver;
    public final Context context;

    public IntentDispatcher(Receiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    public interface Receiver {
        void onReceive(Context context, Intent intent);
    }
}
