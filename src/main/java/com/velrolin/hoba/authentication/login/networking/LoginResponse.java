/*
 * Holds the user object from a login reply, which Gson fills from the JSON key "user"; getUser
 * hands it to callers and toString prints it for logging. The Parcelable members let the object be
 * passed through Android bundles.
 */
package com.velrolin.hoba.authentication.login.networking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import user.User;

public class LoginResponse implements Parcelable {


    @SerializedName("user")
    private User user;



    public static final Parcelable.Creator<LoginResponse> CREATOR = new Parcelable.Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse();
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Null when the reply had no "user" key, since Gson leaves absent fields unset.
     */
    public User getUser() {
        return user;
    }




    @Override
    public String toString() {
        return "LoginResponse{" +
                "user = '" + user + '\'' +
                "}";
    }


}
