/*
 * Logs each error message it is posted, then shows it in a result dialog that also receives the
 * fragment's navController.
 */
package app.stream;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.stream.StreamingFragment;

public class StreamErrorObserver implements Observer<String> {
    public final StreamingFragment fragment;

    public StreamErrorObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String s) {
        Log.e("Streaming fragment", s);
        // The message s becomes the dialog body. The title and both button labels are fixed
        // strings, followed by an error icon and the value 1.
        fragment.showResultDialogWithNav(fragment.getActivity(), "\u0628\u0635",
                s, R.drawable.ic_error_result,
                "\u0645\u0627\u0634\u0649"
                , "\u0627\u0648\u0643\u064a\u0647", fragment.navController, 1);
    }
}
