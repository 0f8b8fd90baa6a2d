/*
 * Handles a choice in the quality dialog. Low, Medium and High post 1, 2 or 3 to
 * viewModel.Quality, save the checked button's resource id under "quality", and close the dialog.
 */
package app.stream;

import android.app.Dialog;
import android.widget.RadioGroup;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.stream.StreamingFragment;
import com.velrolin.hoba.core.stream.StreamingViewModel;

public class QualitySelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final StreamingFragment fragment;
    public final StreamingViewModel viewModel;
    public final Dialog dialog;

    public QualitySelectionListener(StreamingFragment fragment, StreamingViewModel viewModel, Dialog dialog) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the checked id from the group rather than from i. An id outside the three cases
        // reaches default and leaves the dialog open.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.Medium:
                // postValue delivers on the main thread later, so observers such as
                // QualityIndexObserver run after this handler returns.
                viewModel.Quality.postValue(2);
                // QualityDialogClickListener re-checks this saved id the next time the dialog
                // opens.
                fragment.savePreference(fragment.getActivity(), "quality", String.valueOf(R.id.Medium));
                dialog.dismiss();
                break;
            case R.id.High:
                viewModel.Quality.postValue(3);
                fragment.savePreference(fragment.getActivity(), "quality", String.valueOf(R.id.High));
                dialog.dismiss();
                break;
            case R.id.Low:
                viewModel.Quality.postValue(1);
                fragment.savePreference(fragment.getActivity(), "quality", String.valueOf(R.id.Low));
                dialog.dismiss();
                break;
            default:

                break;

        }

    }
}
