package com.google.android.play.core.common;

import android.app.Activity;

/**
 * Stand-in for Play Core's dialog wrapper activity (not served).
 */
public class PlayCoreDialogWrapperActivity extends Activity {
}
