package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for record-view's RecordButton (not served): an image button whose scale animation scaleAnim
 * works on the button itself.
 */
public class RecordButton extends AppCompatImageView {
    public final ScaleAnim scaleAnim = new ScaleAnim(this);

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
