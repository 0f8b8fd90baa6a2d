/*
 * Gson model of the videos reply, mapping the JSON array under videos to a list of VideosItem.
 */
package videos;

import com.google.gson.annotations.SerializedName;

import com.velrolin.hoba.core.videos.model.VideosItem;

import java.util.List;

/**
 * The reply of api/videos.
 */
public class VideoResponse {
    @SerializedName("videos")
    private List<VideosItem> videos;

    public List<VideosItem> getVideos() {
        return videos;
    }
}
