package com.devlomi.record_view;

import android.view.View;

/**
 * Stand-in for record-view's scale animation (not served): view is the view it scales.
 */
public class ScaleAnim {
    public final View view;

    public ScaleAnim(View view) {
        this.view = view;
    }
}
