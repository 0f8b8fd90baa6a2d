/*
 * Gson fills courses from the courses key; the list is null, not empty, when the key is missing.
 */
package courses;

import com.google.gson.annotations.SerializedName;

import com.velrolin.hoba.core.courses.model.CoursesItem;

import java.util.List;

/**
 * The reply of api/courses and api/playlists.
 */
public class CoursesResponse {
    @SerializedName("courses")
    private List<CoursesItem> courses;

    public List<CoursesItem> getCourses() {
        return courses;
    }
}
