/*
 * Handles a tap on a video row in one of two ways. It either starts a separate player screen as an
 * activity, or it navigates through the navigation graph to the streaming screen. It reaches the
 * hosting fragment through the listener stored on the adapter.
 */
package com.velrolin.hoba.core.videos;

import android.content.Intent;
import android.view.View;

import app.videos.ui.ActionVideosFragmentToStreamingFragment;

import com.velrolin.hoba.core.videos.model.VideosItem;
import com.velrolin.hoba.core.yT.YtPlayerFragment;
import com.google.gson.Gson;

public class VideoItemClickListener implements View.OnClickListener {

    public final VideosAdapter adapter;
    public final VideosItem video;

    public VideoItemClickListener(VideosAdapter adapter, VideosItem VideosItem, int position) {
        this.adapter = adapter;
        this.video = VideosItem;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the adapter's listener to be a VideosFragmentClickListener, which is
        // the type VideosFragment sets for enrolled users.
        VideosFragmentClickListener listener = (VideosFragmentClickListener) adapter.clickListener;
        // Videos whose name contains '*' open in the YouTube player, the rest in the streaming screen
        if (video.getVideoName().contains("*")){
            Intent intent = new Intent(listener.fragment.getActivity(), YtPlayerFragment.class);
            // The whole item travels to the player as a JSON string under the key "videoItem".
            intent.putExtra("videoItem", new Gson().toJson(video));
            listener.fragment.startActivity(intent);
        }else {
            ActionVideosFragmentToStreamingFragment actionStreaming = new ActionVideosFragmentToStreamingFragment(video);
            listener.fragment.navController.navigate(actionStreaming);
        }
    }
}
