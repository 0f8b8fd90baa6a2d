/*
 * Pushes each new video list straight into the fragment's adapter by replacing its list field,
 * then tells the adapter to redraw everything, because no per-item change ranges are computed.
 */
package app.videos.ui;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.videos.VideosAdapter;
import com.velrolin.hoba.core.videos.VideosFragment;

import java.util.List;

public class VideosListObserver implements Observer<List> {

        public final VideosFragment fragment;

        public VideosListObserver(VideosFragment fragment) {

            this.fragment = fragment;
        }

        @Override
        public void onChanged(List data) {
            VideosAdapter adapter = fragment.videosAdapter;
            adapter.videos = data;
            // Notify the adapter's observers that the whole data set changed.
            adapter.notifyDataSetChanged();
        }
    }
