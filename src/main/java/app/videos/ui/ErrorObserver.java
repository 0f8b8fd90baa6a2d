/*
 * Shows each posted error string: it logs the text at error level under the VideosFragment tag,
 * then asks the fragment for a result dialog with a fixed title, the error as the message, an
 * error icon and fixed button labels.
 */
package app.videos.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.videos.VideosFragment;

public class ErrorObserver implements Observer<String> {

        public final VideosFragment fragment;

        public ErrorObserver(VideosFragment fragment) {

            this.fragment = fragment;
        }

        @Override
        public void onChanged(String error) {
            Log.e("VideosFragment", error);
            fragment.showResultDialog(
                    fragment.getActivity(),
                    "حصل مشكلة",
                    error,
                    R.drawable.ic_error_result,
                    "ok",
                    "Cancel",
                    1
            );

        }
    }
