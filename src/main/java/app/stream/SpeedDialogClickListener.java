/*
 * Opens a cancelable speed picker whose radio group starts on the saved choice. A
 * SpeedSelectionListener built with the same fragment, view model and dialog then handles what the
 * user picks.
 */
package app.stream;

import androidx.appcompat.content.res.AppCompatResources;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.stream.StreamingFragment;
import com.velrolin.hoba.core.stream.StreamingViewModel;

public class SpeedDialogClickListener implements View.OnClickListener {
    public final StreamingFragment fragment;

    public SpeedDialogClickListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        final StreamingViewModel viewModel = fragment.viewModel;
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.custom_speed_dialog);
        dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(activity, R.drawable.dialog_custom_yeees_bg));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        RadioGroup radioGroup = dialog.findViewById(R.id.speed_radio_group);
        // The preference holds a radio-button resource id as text, and the literal "null" falls
        // back to x1. A null return makes matches throw, and any other non-numeric text makes
        // parseInt throw.
        String speedValue = fragment.getPreference(fragment.getActivity(), "speed");
        int savedSpeed = !speedValue.matches("null") ? Integer.parseInt(speedValue) : R.id.x1;
        // The saved choice is checked before the listener is attached, so opening the dialog does
        // not post a speed or dismiss it.
        radioGroup.check(savedSpeed);
        radioGroup.setOnCheckedChangeListener(new SpeedSelectionListener(fragment, viewModel, dialog));
        dialog.show();
    }
}
