/*
 * Mirrors a loading flag onto the fragment: true shows a progress indicator with a fixed message,
 * and false dismisses it.
 */
package app.videos.ui;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.videos.VideosFragment;

public class LoadingObserver implements Observer<Boolean> {

        public final VideosFragment fragment;

        public LoadingObserver(VideosFragment fragment) {

            this.fragment = fragment;
        }

        @Override
        public void onChanged(Boolean aBoolean) {
            // Unboxing a null flag throws NullPointerException here.
            if (aBoolean) {
                fragment.showProgress(fragment.getActivity(), "please waite");

            } else {
                fragment.dismissProgress();
            }


        }
    }
