/*
 * Gson-mapped model of one video record: each field is bound to a JSON key by @SerializedName, so
 * the Java names can differ from the server keys, for example "_id" becomes videoId and "__v"
 * becomes version. The class is also Parcelable, so a filled item can be flattened into a Parcel
 * and rebuilt through CREATOR. Rebuilding depends on the Parcel constructor reading fields in
 * exactly the order writeToParcel writes them. The two price objects travel through Java
 * serialization and the quiz list through QuizesItem.CREATOR. Only a few fields have getters, and
 * toString prints every field under its JSON key.
 */
package com.velrolin.hoba.core.videos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrolin.hoba.core.quizes.Questions.QuizesItem;

import java.util.List;

import prices.AfterPrice;
import prices.BeforePrice;
import com.google.gson.annotations.SerializedName;

public class VideosItem implements Parcelable {

    /**
     * The JSON key is singular but holds a list of strings; it is parcelled with writeStringList
     * and read back with createStringArrayList.
     */
    @SerializedName("playlistId")
    private List<String> playlistIds;

    /**
     * Parcelled with writeSerializable and cast back on read, so BeforePrice must be Serializable
     * for this class to compile.
     */
    @SerializedName("beforePrice")
    private BeforePrice beforePrice;

    @SerializedName("videoType")
    private int videoType;

    @SerializedName("discount")
    private int discount;

    @SerializedName("active")
    private boolean active;

    @SerializedName("description")
    private String description;

    @SerializedName("duration")
    private double duration;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("videoUrl")
    private String videoUrl;

    @SerializedName("subTitle")
    private String subTitle;

    /**
     * Parcelled with writeSerializable, like beforePrice, so AfterPrice must be Serializable too.
     */
    @SerializedName("afterPrice")
    private AfterPrice afterPrice;

    /**
     * Parcelled as a typed list, which requires QuizesItem to be Parcelable and to expose CREATOR.
     */
    @SerializedName("quizes")
    private List<QuizesItem> quizes;

    @SerializedName("background")
    private String background;

    @SerializedName("vimeoUrl")
    private String vimeoUrl;

    @SerializedName("__v")
    private int version;

    @SerializedName("name")
    private String videoName;

    @SerializedName("_id")
    private String videoId;

    @SerializedName("enrolled")
    private boolean enrolled;

    @SerializedName("order")
    private int order;

    @SerializedName("updatedAt")
    private String updatedAt;

    public String getBackground() {
        return background;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields written to the Parcel are file descriptors.
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public double getDuration() {
        return duration;
    }

    /**
     * Returns the value of the JSON "_id" key; YtPlayerFragment sends it as the key of its video
     * request.
     */
    public String getId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; moving one line here without the
     * matching write misaligns every field after it.
     */
    public VideosItem(Parcel in) {
        playlistIds = in.createStringArrayList();
        beforePrice = (BeforePrice) in.readSerializable();
        videoType = in.readInt();
        discount = in.readInt();
        // Booleans are stored as bytes, and any nonzero byte reads back as true.
        active = in.readByte() != 0;
        description = in.readString();
        duration = in.readDouble();
        createdAt = in.readString();
        videoUrl = in.readString();
        subTitle = in.readString();
        afterPrice = (AfterPrice) in.readSerializable();
        // Pairs with writeTypedList and rebuilds each element with QuizesItem.CREATOR.
        quizes = in.createTypedArrayList(QuizesItem.CREATOR);
        background = in.readString();
        vimeoUrl = in.readString();
        version = in.readInt();
        videoName = in.readString();
        videoId = in.readString();
        enrolled = in.readByte() != 0;
        order = in.readInt();
        updatedAt = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild items from a Parcel; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<VideosItem> CREATOR = new Creator<VideosItem>() {
        @Override
        public VideosItem createFromParcel(Parcel in) {
            return new VideosItem(in);
        }

        @Override
        public VideosItem[] newArray(int size) {
            return new VideosItem[size];
        }
    };

    /**
     * Writes the fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(playlistIds);
        parcel.writeSerializable(beforePrice);
        parcel.writeInt(videoType);
        parcel.writeInt(discount);
        // Writes true as byte 1 and false as byte 0, which the constructor turns back into a
        // boolean.
        parcel.writeByte((byte) (active ? 1 : 0));
        parcel.writeString(description);
        parcel.writeDouble(duration);
        parcel.writeString(createdAt);
        parcel.writeString(videoUrl);
        parcel.writeString(subTitle);
        parcel.writeSerializable(afterPrice);
        // Must stay between afterPrice and background to match the read order in the constructor.
        parcel.writeTypedList(quizes);
        parcel.writeString(background);
        parcel.writeString(vimeoUrl);
        parcel.writeInt(version);
        parcel.writeString(videoName);
        parcel.writeString(videoId);
        parcel.writeByte((byte) (enrolled ? 1 : 0));
        parcel.writeInt(order);
        parcel.writeString(updatedAt);
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this item.
     */
    public List<QuizesItem> getQuizes() {
        return quizes;
    }

    @Override
    public String toString() {
        // Labels use the JSON keys rather than the field names, for example ",__v = '3'" for
        // version, and each value is wrapped in single quotes.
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
