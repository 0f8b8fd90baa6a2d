package com.velrolin.hoba.core.videos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrolin.hoba.core.quizes.Questions.QuizesItem;

import java.util.List;

import app.model.AfterPrice;
import app.model.BeforePrice;
import p8.b_2;

/**
 * Parcelable model of one video. The annotation keys differ from some field names: "_id" is held
 * in videoId, "name" in videoName, "__v" in version, "playlistId" in playlistIds.
 */
public class VideosItem implements Parcelable {

    @b_2("playlistId")
    private List<String> playlistIds;

    @b_2("beforePrice")
    private BeforePrice beforePrice;

    @b_2("videoType")
    private int videoType;

    @b_2("discount")
    private int discount;

    @b_2("active")
    private boolean active;

    @b_2("description")
    private String description;

    @b_2("duration")
    private double duration;

    @b_2("createdAt")
    private String createdAt;

    @b_2("videoUrl")
    private String videoUrl;

    @b_2("subTitle")
    private String subTitle;

    @b_2("afterPrice")
    private AfterPrice afterPrice;

    @b_2("quizes")
    private List<QuizesItem> quizes;

    @b_2("background")
    private String background;

    @b_2("vimeoUrl")
    private String vimeoUrl;

    @b_2("__v")
    private int version;

    @b_2("name")
    private String videoName;

    @b_2("_id")
    private String videoId;

    @b_2("enrolled")
    private boolean enrolled;

    @b_2("order")
    private int order;

    @b_2("updatedAt")
    private String updatedAt;

    public String getBackground() {
        return background;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public double getDuration() {
        return duration;
    }

    /**
     * Returns the value stored under the "_id" key.
     */
    public String getId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    public List<QuizesItem> getQuizes() {
        return quizes;
    }

    /**
     * Labels use the annotation keys, not the field names. Lists and price objects print through
     * their own toString.
     */
    @Override
    public String toString() {
        return
                "VideosItem{" +
                        "playlistId = '" + playlistIds + '\'' +
                        ",beforePrice = '" + beforePrice + '\'' +
                        ",videoType = '" + videoType + '\'' +
                        ",discount = '" + discount + '\'' +
                        ",active = '" + active + '\'' +
                        ",description = '" + description + '\'' +
                        ",duration = '" + duration + '\'' +
                        ",createdAt = '" + createdAt + '\'' +
                        ",videoUrl = '" + videoUrl + '\'' +
                        ",subTitle = '" + subTitle + '\'' +
                        ",afterPrice = '" + afterPrice + '\'' +
                        ",quizes = '" + quizes + '\'' +
                        ",background = '" + background + '\'' +
                        ",vimeoUrl = '" + vimeoUrl + '\'' +
                        ",__v = '" + version + '\'' +
                        ",name = '" + videoName + '\'' +
                        ",_id = '" + videoId + '\'' +
                        ",enrolled = '" + enrolled + '\'' +
                        ",order = '" + order + '\'' +
                        ",updatedAt = '" + updatedAt + '\'' +
                        "}";
    }
}
