/*
 * Declares the Retrofit endpoints the app calls. Each method returns an unexecuted Call that the
 * caller must enqueue or execute, as the view models do with enqueue. Paths are relative, so they
 * resolve against the base URL of the Retrofit instance that built the service. Parameters marked
 * @Body are serialized by Retrofit's converter, while refreshToken sends form fields.
 */
package com.velrolin.hoba.APIs;

import com.velrolin.hoba.authentication.login.networking.LoginResponse;
import com.velrolin.hoba.authentication.register.networking.RegisterResponse;
import com.velrolin.hoba.splash.versionHandler.VersionResponse;
import com.google.gson.JsonObject;

import courses.CoursesResponse;

import credentials.LoginRequest;

import forget.ForgetPasswordRequest;

import groups.GroupsResponse;

import posters.PosterResponse;

import request.RegisterRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import sendcode.SendCodeResponse;

import profile.UserInfoResponse;

import app.auth.verify.SendCodeRequest;
import app.auth.verify.VerifyRequest;

import videos.VideoResponse;

import model.SYVideoResponse;
import model.VimeoVideoResponse;

public interface WebServices {

    @POST("api/auth/Login")
    Call<JsonObject> login(@Body LoginRequest loginRequest);

    @POST("api/auth/register")
    Call<RegisterResponse> registerUser(@Body RegisterRequest registerRequest);

    @POST("api/auth/send-code")
    Call<SendCodeResponse> sendCode(@Body SendCodeRequest sendCodeRequest);

    @POST("api/auth/verify")
    Call<LoginResponse> verify(@Body VerifyRequest verifyRequest);

    /**
     * Form-encoded: old_token and id are sent as URL-encoded fields, and the reply is left
     * untyped.
     */
    @FormUrlEncoded
    @POST("api/auth/refresh-token")
    Call<Object> refreshToken( @Field("old_token") String oldToken, @Field("id") String id);

    @POST("api/auth/forget-password")
    Call<SendCodeResponse> forgetPassword(@Body ForgetPasswordRequest forgetPasswordRequest);

    @GET("api/posters")
    Call<PosterResponse> getPoster();

    @GET("api/users/me")
    Call<UserInfoResponse> getUserInfo();

    @GET("api/groups")
    Call<GroupsResponse> getGroups();

    /**
     * Returns raw JSON, unlike the typed course and video calls.
     */
    @GET("api/sections")
    Call<JsonObject> getSections(@Query("groupId") int groupId);

    @GET("api/courses")
    Call<CoursesResponse> getCourses(@Query("sectionId") String sectionId);

    /**
     * Playlists are read into the same CoursesResponse type as courses.
     */
    @GET("api/playlists")
    Call<CoursesResponse> getPlaylists(@Query("courseId") String courseId);

    @GET("api/videos")
    Call<VideoResponse> getVideos(@Query("playlistId") String playlistId);

    /**
     * These three methods call the same path and differ only in the type the response is decoded
     * into.
     */
    @GET("api/videos/vimeo/{videoId}")
    Call<SYVideoResponse> getSYVideos(@Path("videoId") String videoId);

    @GET("api/videos/vimeo/{videoId}")
    Call<VimeoVideoResponse> getVimeoVideos(@Path("videoId") String videoId);

    @GET("api/videos/vimeo/{videoId}")
    Call<player.youtube.VideoResponse> getYTVideos(@Path("videoId") String videoId);

    @GET("api/version")
    Call<VersionResponse> getVersion();
}
