package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import e.p_2;

/**
 * Stand-in for record-view's RecordButton (not served): an image button whose scale animation l
 * works on the button itself.
 */
public class RecordButton extends AppCompatImageView {
    public final p_2 l = new p_2(this);

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
