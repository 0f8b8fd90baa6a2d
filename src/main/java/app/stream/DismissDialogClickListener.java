package app.stream;

import android.app.Dialog;
import android.view.View;

import com.velrolin.hoba.core.stream.StreamingFragment;

public class DismissDialogClickListener implements View.OnClickListener {
    public final StreamingFragment fragment;
    public final Dialog dialog;

    public DismissDialogClickListener(StreamingFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }


    /**
     * Closes the description dialog, then sets system UI visibility on the activity window, so
     * fragment.getActivity() must still return an attached activity.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(StreamingFragment.FULLSCREEN_UI_FLAGS);
    }
}
