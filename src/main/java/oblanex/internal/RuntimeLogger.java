/*
 * Thin log wrapper that formats a message, then writes it under a fixed tag at the given priority.
 */
package oblanex.internal;

import android.util.Log;

import java.util.Locale;

/**
 * Writes the asset-pack runtime's messages to the log with their priority.
 */
public final class RuntimeLogger {
    public final String tag;

    public RuntimeLogger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        // Locale.US keeps number formatting the same on every device. args is passed straight to
        // String.format.
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }
}
