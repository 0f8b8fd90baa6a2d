package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for KProgressHUD, which no registry serves: a dialog with a progress bar and a label.
 * The members keep the names the app calls them by: a(style), d (cancellable), g (label), b()
 * (show) and a (the dialog once shown).
 */
public class KProgressHUD {
    public Dialog a;
    public boolean d;
    public String g;
    private final Context context;
    private boolean spinner = true;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    /**
     * Style 1 is the spinning wheel; any other style a horizontal bar.
     */
    public KProgressHUD a(int style) {
        spinner = style == 1;
        return this;
    }

    public KProgressHUD b() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(spinner ? new ProgressBar(context)
                : new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal));
        if (g != null) {
            TextView label = new TextView(context);
            label.setText(g);
            layout.addView(label);
        }
        a = new Dialog(context);
        a.setCancelable(d);
        a.setContentView(layout);
        a.show();
        return this;
    }
}
