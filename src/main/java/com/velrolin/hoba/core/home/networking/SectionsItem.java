/*
 * Holds one section record that Gson fills from the JSON keys named in each @SerializedName, and
 * lets it travel between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel are a matched pair: both handle the same fields, in the same order, with the same
 * primitive types. CREATOR is how the platform rebuilds an instance from a Parcel. The two price
 * objects go through Java serialization rather than field-by-field parceling.
 */
package com.velrolin.hoba.core.home.networking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import prices.AfterPrice;

import prices.BeforePrice;

import com.google.gson.annotations.SerializedName;

public class SectionsItem implements Parcelable{

	@SerializedName("courses")
	private final List<String> courses;

	@SerializedName("discount")
	private final int discount;

	@SerializedName("active")
	private final boolean active;

	@SerializedName("description")
	private final String description;

	@SerializedName("duration")
	private final double duration;

	@SerializedName("createdAt")
	private final String createdAt;

	@SerializedName("coursesCount")
	private final int coursesCount;

	@SerializedName("background")
	private final String background;

	/**
	 * Filled from the JSON key "__v", not from a key named version.
	 */
	@SerializedName("__v")
	private final int version;

	@SerializedName("name")
	private final String name;

	@SerializedName("_id")
	private final String itemId;

	@SerializedName("order")
	private final int order;

	@SerializedName("updatedAt")
	private final String updatedAt;

	@SerializedName("beforePrice")
	private BeforePrice beforePrice;

	@SerializedName("afterPrice")
	private AfterPrice afterPrice;

	public String getBackground(){
		return background;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; reading out of order would put
	 * values into the wrong fields or misread the types.
	 */
	public SectionsItem(Parcel in) {
		courses = in.createStringArrayList();
		discount = in.readInt();
		// The boolean travels as one byte (1 for true, 0 for false), so any nonzero byte reads
		// back as true.
		active = in.readByte() != 0;
		description = in.readString();
		duration = in.readDouble();
		createdAt = in.readString();
		coursesCount = in.readInt();
		background = in.readString();
		version = in.readInt();
		name = in.readString();
		itemId = in.readString();
		order = in.readInt();
		updatedAt = in.readString();
		// readSerializable returns a plain object, so the cast assumes the writer stored a
		// BeforePrice in this slot.
		beforePrice = (BeforePrice) in.readSerializable();
		afterPrice = (AfterPrice) in.readSerializable();
	}



	@Override
	public int describeContents() {
		// Zero means the parceled data carries no special objects such as file descriptors.
		return 0;
	}

	public BeforePrice getBeforePrice() {
		return beforePrice;
	}

	public List<String> getCourses() {
		return courses;
	}


	public String getDescription() {
		return description;
	}

	public double getDuration() {
		return duration;
	}


	public String getItemId() {
		return itemId;
	}

	public String getName() {
		return name;
	}

	public static final Creator<SectionsItem> CREATOR = new Creator<SectionsItem>() {
		@Override
		public SectionsItem createFromParcel(Parcel in) {
			return new SectionsItem(in);
		}

		@Override
		public SectionsItem[] newArray(int size) {
			return new SectionsItem[size];
		}
	};

	/**
	 * Mirrors the constructor's read order; a new field must be added at the same position in both
	 * places.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStringList(courses);
		dest.writeInt(discount);
		dest.writeByte((byte) (active ? 1 : 0));
		dest.writeString(description);
		dest.writeDouble(duration);
		dest.writeString(createdAt);
		dest.writeInt(coursesCount);
		dest.writeString(background);
		dest.writeInt(version);
		dest.writeString(name);
		dest.writeString(itemId);
		dest.writeInt(order);
		dest.writeString(updatedAt);
		dest.writeSerializable(beforePrice);
		dest.writeSerializable(afterPrice);
	}

}
