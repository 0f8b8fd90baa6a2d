/*
 * Gson model of a signed-in user. SerializedName maps the server's JSON keys, including _id, onto
 * private fields that are exposed only through read-only getters.
 */
package user;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the server returns it.
 */
public class User {
    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("token")
    private String token;
    @SerializedName("level")
    private int level;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public int getLevel() {
        return level;
    }
}
