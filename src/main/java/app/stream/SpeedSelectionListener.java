/*
 * Handles a choice in the speed dialog. Each of the nine radio ids posts its own speed to
 * viewModel.speed, saves that id under "speed", and closes the dialog.
 */
package app.stream;

import android.app.Dialog;
import android.widget.RadioGroup;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.stream.StreamingFragment;
import com.velrolin.hoba.core.stream.StreamingViewModel;

public class SpeedSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final StreamingFragment fragment;
    public final StreamingViewModel viewModel;
    public final Dialog dialog;

    public SpeedSelectionListener(StreamingFragment fragment, StreamingViewModel viewModel, Dialog dialog) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the checked id from the group rather than from i. The cases are in no order, and
        // only the float literal sets the speed: R.id.x150 posts 1.5f and R.id.x215 posts 2.15f.
        // An id name and its value are kept matched only by hand.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.x125:
                // postValue hands the speed to viewModel.speed observers on the main thread, after
                // this handler returns and the dialog is dismissed.
                viewModel.speed.postValue(1.25f);
                // Saves the button's resource id, not the float, so SpeedDialogClickListener can
                // re-check this button; the speed value is never stored.
                fragment.savePreference(fragment.getActivity(), "speed", String.valueOf(R.id.x125));
                dialog.dismiss();
                break;
            case R.id.x215:
                viewModel.speed.postValue(2.15f);
                fragment.savePreference(fragment.getActivity(), "speed", String.valueOf(R.id.x215));
                dialog.dismiss();
                break;
            case R.id.x2:
                viewModel.speed.postValue(2f);
                fragment.savePreference(fragment.getActivity(), "speed", String.valueOf(R.id.x2));
                dialog.dismiss();
                break;
            case R.id.x175:
                viewModel.speed.postValue(1.75f);
                fragment.savePreference(fragment.getActivity(), "speed", String.valueOf(R.id.x175));
                dialog.dismiss();
                break;
            case R.id.x150:
                viewModel.speed.postValue(1.5f);
                fragment.savePreference(fragment.getActivity(), "speed", String.valueOf(R.id.x150));
                dialog.dismiss();
                break;
            case R.id.x1:
                viewModel.speed.postValue(1f);
                fragment.savePreference(fragment.getActivity(), "speed", String.valueOf(R.id.x1));
                dialog.dismiss();
                break;
            case R.id.x225:
                viewModel.speed.postValue(2.25f);
                fragment.savePreference(fragment.getActivity(), "speed", String.valueOf(R.id.x225));
                dialog.dismiss();
                break;
            case R.id.x165:
                viewModel.speed.postValue(1.65f);
                fragment.savePreference(fragment.getActivity(), "speed", String.valueOf(R.id.x165));
                dialog.dismiss();
                break;
            case R.id.x115:
                viewModel.speed.postValue(1.15f);
                fragment.savePreference(fragment.getActivity(), "speed", String.valueOf(R.id.x115));
                dialog.dismiss();
                break;

            // An unrecognized id posts nothing, saves nothing and leaves the dialog open.
            default:

                break;

        }

    }
}
