/*
 * Applies the playback rate picked in the speed dialog, saves that choice and closes the dialog.
 * SpeedDialogClickListener attaches this listener after pre-checking the saved option. It relies
 * on fragment.youTubePlayer having already been set by YouTubePlayerListener.onReady.
 */
package player.youtube;

import android.app.Dialog;
import android.widget.RadioGroup;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.yT.YtPlayerFragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public class SpeedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final YtPlayerFragment fragment;
    public final Dialog dialog;

    public SpeedChangeListener(YtPlayerFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // the saved value is the id of the checked radio button
        String speedForPref;
        // Reads the group's current selection rather than the checkedId argument. Any id other
        // than x1, x2 and x150 falls through with no rate change and no save, and the dialog stays
        // open.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.x1:
                fragment.youTubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1);
                // Stored as the string form of the id, which SpeedDialogClickListener parses back
                // with Integer.parseInt.
                speedForPref = String.valueOf(R.id.x1);
                fragment.savePreference(fragment,"speed",speedForPref);
                dialog.dismiss();
                break;
            case R.id.x2:
                fragment.youTubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_2);
                speedForPref = String.valueOf(R.id.x2);
                fragment.savePreference(fragment,"speed",speedForPref);
                dialog.dismiss();
                break;
            case R.id.x150:
                fragment.youTubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1_5);
                speedForPref = String.valueOf(R.id.x150);
                fragment.savePreference(fragment,"speed",speedForPref);
                dialog.dismiss();
                break;
        }
    }
}
