package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for KProgressHUD, which no registry serves: a dialog with a progress bar and a label.
 * dialog is the dialog once shown.
 */
public class KProgressHUD {
    public Dialog dialog;
    public boolean cancellable;
    public String label;
    private final Context context;
    private boolean spinner = true;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    /**
     * Style 1 is the spinning wheel; any other style a horizontal bar.
     */
    public KProgressHUD setStyle(int style) {
        // Here the style is an int, with 1 meaning the spinner; KProgressHUD's own setStyle takes
        // its Style enum instead.
        spinner = style == 1;
        return this;
    }

    public KProgressHUD show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(spinner ? new ProgressBar(context)
                : new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal));
        if (label != null) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            layout.addView(labelView);
        }
        dialog = new Dialog(context);
        dialog.setCancelable(cancellable);
        dialog.setContentView(layout);
        dialog.show();
        return this;
    }
}
