/*
 * A LiveData observer of Boolean values whose constructor does not keep the fragment and whose
 * onChanged runs no statements.
 */
package app.stream;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.stream.StreamingFragment;

public class BooleanObserver implements Observer<Boolean> {
    public BooleanObserver(StreamingFragment fragment) {
    }

    @Override
    public void onChanged(Boolean aBoolean) {

    }

}
