/*
 * Observer for error messages: each message is logged with the tag "PlaylistFragment" and then
 * shown in the fragment's result dialog with an error icon and ok and Cancel buttons.
 */
package app.playlist;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.playLists.PlayListFragment;

public class ErrorObserver implements Observer<String> {

    public final PlayListFragment fragment;

    public ErrorObserver(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override

    public void onChanged(String s) {
        Log.e("PlaylistFragment", s);
        fragment.showResultDialog(fragment.getActivity(), "حصل مشكلة", s,
                R.drawable.ic_error_result, "ok", "Cancel", 1);
    }

}
