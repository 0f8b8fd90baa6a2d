/*
 * Holds the user id returned by registration. Gson fills it from the "userId" key, and it is
 * passed between screens as a Parcelable that carries only that single string.
 */
package com.velrolin.hoba.authentication.register.networking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse implements Parcelable {

    @SerializedName("userId")
    private final String userId;

    /**
     * Reads the one string written by writeToParcel; if fields are added, the read and write order
     * must stay the same.
     */
    public RegisterResponse(Parcel in) {
        userId = in.readString();
    }

    /**
     * Android needs this to rebuild instances from a Parcel.
     */
    public static final Creator<RegisterResponse> CREATOR = new Creator<RegisterResponse>() {
        @Override
        public RegisterResponse createFromParcel(Parcel in) {
            return new RegisterResponse(in);
        }

        @Override
        public RegisterResponse[] newArray(int size) {
            return new RegisterResponse[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RegisterResponse{" +
                "userId = '" + userId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
    }
}
