/*
 * Immutable row data: every field is final and set once by the constructor, and duration and
 * status are kept as the strings given.
 */
package app.lesson;

/**
 * One row of My lessons.
 */
public class Lesson {
    public final String title;
    public final int image;
    public final String duration;
    public final String status;

    public Lesson(String title, int image, String duration, String status) {
        this.title = title;
        this.image = image;
        this.duration = duration;
        this.status = status;
    }
}
