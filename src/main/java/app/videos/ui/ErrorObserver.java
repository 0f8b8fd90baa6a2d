package app.videos.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.videos.VideosFragment;

public class ErrorObserver implements Observer<String> {

        public final VideosFragment fragment;

        public ErrorObserver(VideosFragment fragment) {

            this.fragment = fragment;
        }

        @Override
        public void onChanged(String error) {
            // The error is logged under the fragment's tag before it is shown as the dialog's
            // message body.
            Log.e("VideosFragment", error);
            fragment.showResultDialog(
                    fragment.getActivity(),
                    "حصل مشكلة",
                    error,
                    2131231029,
                    "ok",
                    "Cancel",
                    1
            );

        }
    }
