package com.google.android.play.core.common;

import android.app.Activity;

/**
 * Stand-in for Play Core's dialog wrapper activity (not served); j is its flag word.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
    public static int j;
}
