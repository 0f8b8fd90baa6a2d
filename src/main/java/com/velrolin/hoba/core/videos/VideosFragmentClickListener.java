/*
 * Carries the VideosFragment so that row click handlers can reach its activity and its
 * navController.
 */
package com.velrolin.hoba.core.videos;

public class VideosFragmentClickListener implements VideosAdapter.OnVideoClickListener {

    public final VideosFragment fragment;

    public VideosFragmentClickListener(VideosFragment fragment) {
        this.fragment = fragment;
    }
}
