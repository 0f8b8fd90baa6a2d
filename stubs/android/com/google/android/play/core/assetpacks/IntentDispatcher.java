package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Play Core's intent dispatcher (not served): hands an intent to its receiver b with
 * the context c.
 */
public class h_2 {
    public final Receiver b;
    public final Context c;

    public h_2(Receiver b, Context c) {
        this.b = b;
        this.c = c;
    }

    public interface Receiver {
        void a(Context context, Intent intent);
    }
}
