/*
 * Opens a cancelable quality picker whose radio group starts on the saved choice. A
 * QualitySelectionListener built with the same fragment, view model and dialog then handles what
 * the user picks.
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

public class QualityDialogClickListener implements View.OnClickListener {
    public final StreamingFragment fragment;

    public QualityDialogClickListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        final StreamingViewModel viewModel = fragment.viewModel;
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.custom_quality_dialog);
        dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(activity, R.drawable.dialog_custom_yeees_bg));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        RadioGroup radioGroup = dialog.findViewById(R.id.quality_radio_group);
        // The preference holds a radio-button resource id as a decimal string, and the literal
        // "null" falls back to Medium. A null return makes matches throw, and any other
        // non-numeric text makes parseInt throw.
        String qualityValue = fragment.getPreference(fragment.getActivity(), "quality");
        int savedQuality = !qualityValue.matches("null") ? Integer.parseInt(qualityValue) : R.id.Medium;
        // check() runs before the listener is attached, so restoring the saved choice neither
        // posts a quality change nor dismisses the dialog.
        radioGroup.check(savedQuality);
        radioGroup.setOnCheckedChangeListener(new QualitySelectionListener(fragment, viewModel, dialog));
        dialog.show();
    }
}
