/*
 * Handles a click on a dialog button: moves the fragment's navigation back one step, then closes
 * the dialog it was built with.
 */
package app.videos.ui;

import android.app.Dialog;
import android.view.View;

import com.velrolin.hoba.core.videos.VideosFragment;

public class StopAndDismissListener implements View.OnClickListener {

    public final VideosFragment fragment;
    public final Dialog dialog;

    public StopAndDismissListener(VideosFragment fragment,Dialog dialog){
        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.navController.navigateUp();

        this.dialog.dismiss();

    }
}
