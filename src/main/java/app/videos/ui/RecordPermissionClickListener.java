/*
 * Handles a click on a dialog button: asks the system, on the fragment's behalf, for the audio
 * recording permission under request code 10, then closes the dialog. The fragment's permission
 * result callback receives that same code.
 */
package app.videos.ui;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import com.velrolin.hoba.core.videos.VideosFragment;

public class RecordPermissionClickListener implements View.OnClickListener {

    public final VideosFragment fragment;
    public final Dialog dialog;


    public RecordPermissionClickListener(VideosFragment fragment,Dialog dialog){
        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},10);
        this.dialog.dismiss();
    }
    }
