/*
 * Holds one quiz record that Gson fills from JSON keys named in SerializedName, and that can
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR rebuilds instances through that constructor.
 * The questions list is not written to the parcel, so an instance rebuilt from a Parcel leaves it
 * null.
 */
package com.velrolin.hoba.core.quizes.Questions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QuizesItem implements Parcelable {

	@SerializedName("duration")
	private double duration;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("background")
	private String background;

	/**
	 * The JSON key __v is stored under the name version.
	 */
	@SerializedName("__v")
	private int version;

	@SerializedName("questions")
	private List<Object> questions;

	@SerializedName("active")
	private boolean active;

	@SerializedName("description")
	private String description;

	@SerializedName("videoId")
	private String videoId;

	/**
	 * The JSON key _id is stored as documentId.
	 */
	@SerializedName("_id")
	private String documentId;

	@SerializedName("text")
	private String text;

	@SerializedName("updatedAt")
	private String updatedAt;

	public double getDuration(){
		return duration;
	}

	public String getText(){
		return text;
	}

	@Override
	public String toString() {
		return
				"QuizesItem{" +
						"duration = '" + duration + '\'' + ",createdAt = '" + createdAt + '\'' +
						",background = '" + background + '\'' +
						",__v = '" + version + '\'' +
						",questions = '" + questions + '\'' +
						",active = '" + active + '\'' +
						",description = '" + description + '\'' +
						",videoId = '" + videoId + '\'' +
						",_id = '" + documentId + '\'' +
						",text = '" + text + '\'' +
						",updatedAt = '" + updatedAt + '\'' +
						"}";
	}
	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(this.duration);
		dest.writeString(this.createdAt);
		dest.writeString(this.background);
		dest.writeInt(this.version);
		// The boolean goes as one byte, 1 or 0, and the constructor turns any nonzero byte back
		// into true.
		dest.writeByte((byte) (this.active ? 1 : 0));
		dest.writeString(this.description);
		dest.writeString(this.videoId);
		dest.writeString(this.documentId);
		dest.writeString(this.text);
		dest.writeString(this.updatedAt);
	}

	/**
	 * Reads values in exactly the order writeToParcel wrote them; swapping any two reads would
	 * shift every later value into the wrong field.
	 */
	public QuizesItem(Parcel in) {
		this.duration = in.readDouble();
		this.createdAt = in.readString();
		this.background = in.readString();
		this.version = in.readInt();
		this.active = in.readByte() != 0;
		this.description = in.readString();
		this.videoId = in.readString();
		this.documentId = in.readString();
		this.text = in.readString();
		this.updatedAt = in.readString();
	}

	public static final Parcelable.Creator<QuizesItem> CREATOR = new Parcelable.Creator<QuizesItem>() {
		@Override
		public QuizesItem createFromParcel(Parcel source) {
			return new QuizesItem(source);
		}

		@Override
		public QuizesItem[] newArray(int size) {
			// Returns an array of nulls of the requested size for the caller to fill.
			return new QuizesItem[size];
		}
	};

	public String getBackground() {
		return background;
	}
}
