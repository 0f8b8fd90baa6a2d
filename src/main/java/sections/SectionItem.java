/*
 * Row model for the courses section screen. It is built from a title, image id, duration and
 * price.
 */
package sections;

/**
 * One row of the courses section screen.
 */
public class SectionItem {
    public SectionItem(String title, int image, String duration, String price) {
    }
}
