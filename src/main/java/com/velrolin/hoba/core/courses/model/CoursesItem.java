/*
 * Models one course in two forms: Gson fills it from JSON using the keys in the @SerializedName
 * annotations, and Android moves it between components as a Parcelable. writeToParcel and the
 * Parcel constructor form one protocol whose field order differs from the declaration order, so
 * both must be changed together. CREATOR is the entry the framework calls to rebuild an instance.
 * HomeFragment parses it from stored JSON and reads it through the getters.
 */
package com.velrolin.hoba.core.courses.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import prices.AfterPrice;
import prices.BeforePrice;

import com.google.gson.annotations.SerializedName;

/**
 * With no no-argument constructor, Gson allocates instances without running a constructor and sets
 * even the final fields by reflection, so any key missing from the JSON leaves its field null, 0
 * or false.
 */
public class CoursesItem implements Parcelable {

	@SerializedName("beforePrice")
	private BeforePrice beforePrice;

	@SerializedName("playlists")
	private final List<String> playlists;

	@SerializedName("discount")
	private final double discount;

	@SerializedName("videos")
	private List<Object> videos;

	@SerializedName("active")
	private final boolean active;

	@SerializedName("description")
	private final String description;

	@SerializedName("sectionId")
	private final List<String> sectionId;

	@SerializedName("playlistsCount")
	private final int playlistsCount;

	@SerializedName("duration")
	private final double duration;

	@SerializedName("createdAt")
	private final String createdAt;

	@SerializedName("afterPrice")
	private AfterPrice afterPrice;

	@SerializedName("background")
	private final String background;

	/**
	 * Maps the JSON key "__v", and toString prints it under that key rather than the field name.
	 */
	@SerializedName("__v")
	private final int schemaVersion;

	@SerializedName("name")
	private final String name;

	@SerializedName("_id")
	private final String itemId;

	@SerializedName("enrolled")
	private final boolean enrolled;

	@SerializedName("order")
	private final int order;

	@SerializedName("updatedAt")
	private final String updatedAt;

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
	 * a field on one side without the other shifts every later read.
	 */
	public CoursesItem(Parcel in) {
		playlists = in.createStringArrayList();
		discount = in.readDouble();
		active = in.readByte() != 0;
		description = in.readString();
		sectionId = in.createStringArrayList();
		playlistsCount = in.readInt();
		duration = in.readDouble();
		createdAt = in.readString();
		background = in.readString();
		schemaVersion = in.readInt();
		name = in.readString();
		itemId = in.readString();
		enrolled = in.readByte() != 0;
		order = in.readInt();
		updatedAt = in.readString();
		// Both prices travel through Java serialization after every other scalar field; a null
		// price written by writeSerializable reads back as null.
		beforePrice = (BeforePrice) in.readSerializable();
		afterPrice = (AfterPrice) in.readSerializable();
		videos = in.readArrayList(CoursesItem.class.getClassLoader());
	}

	public String getBackground() {
		return background;
	}

	@Override
	public int describeContents() {
		// Zero, because the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Same order as the Parcel constructor reads them
		dest.writeStringList(playlists);
		dest.writeDouble(discount);
		// Booleans go as one byte, 1 or 0, and the constructor treats any nonzero byte as true.
		dest.writeByte((byte) (active ? 1 : 0));
		dest.writeString(description);
		dest.writeStringList(sectionId);
		dest.writeInt(playlistsCount);
		dest.writeDouble(duration);
		dest.writeString(createdAt);
		dest.writeString(background);
		dest.writeInt(schemaVersion);
		dest.writeString(name);
		dest.writeString(itemId);
		dest.writeByte((byte) (enrolled ? 1 : 0));
		dest.writeInt(order);
		dest.writeString(updatedAt);
		dest.writeSerializable(beforePrice);
		dest.writeSerializable(afterPrice);
		// writeList writes each element by its runtime type, so every video object must be a value
		// Parcel can write, such as a String, Map, Parcelable or Serializable.
		dest.writeList(videos);
	}

	public static final Creator<CoursesItem> CREATOR = new Creator<CoursesItem>() {
		@Override
		public CoursesItem createFromParcel(Parcel in) {
			return new CoursesItem(in);
		}

		@Override
		public CoursesItem[] newArray(int size) {
			return new CoursesItem[size];
		}
	};

	public BeforePrice getBeforePrice() {
		return beforePrice;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * HomeFragment divides this by 60 and rounds it for a "min" label.
	 */
	public double getDuration() {
		return duration;
	}

	public String getItemId() {
		return itemId;
	}

	public String getName() {
		return name;
	}

	public List<String> getPlaylists() {
		return playlists;
	}

	public int getPlaylistsCount() {
		return playlistsCount;
	}

	public List<Object> getVideos() {
		return videos;
	}

	public boolean isEnrolled() {
		return enrolled;
	}

	@Override
	public String toString() {
		return
				"CoursesItem{" +
						"beforePrice = '" + beforePrice + '\'' +
						",playlists = '" + playlists + '\'' +
						",discount = '" + discount + '\'' +
						",active = '" + active + '\'' +
						",description = '" + description + '\'' +
						",sectionId = '" + sectionId + '\'' +
						",playlistsCount = '" + playlistsCount + '\'' +
						",duration = '" + duration + '\'' +
						",createdAt = '" + createdAt + '\'' +
						",afterPrice = '" + afterPrice + '\'' +
						",background = '" + background + '\'' +
						",__v = '" + schemaVersion + '\'' +
						",name = '" + name + '\'' +
						",_id = '" + itemId + '\'' +
						",enrolled = '" + enrolled + '\'' +
						",order = '" + order + '\'' +
						",updatedAt = '" + updatedAt + '\'' +
						"}";
	}
}
