/*
 * Gson model of a video's stream info. It holds only the play URL, and toString shows it for
 * logging.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * The stream info of a video: the URL it plays from.
 */
public class SYVideoResponse {
    /**
     * Filled from the JSON key "url". It stays null when that key is missing.
     */
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "SYVideoResponse{url = '" + url + "'}";
    }
}
