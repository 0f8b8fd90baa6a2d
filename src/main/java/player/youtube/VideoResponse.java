/*
 * Gson-mapped response body; its JSON "url" field supplies the value that YouTubePlayerListener
 * later passes to loadVideo.
 */
package player.youtube;

import com.google.gson.annotations.SerializedName;

public class VideoResponse {


    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "YTvideoResponse{" +
                "url = '" + url + '\'' +
                '}';
    }
}
