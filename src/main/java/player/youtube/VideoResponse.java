package player.youtube;

import p8.b_2;

public class VideoResponse {


    /**
     * This class never assigns url; it is only read through getUrl and may be null.
     */
    @b_2("url")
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
