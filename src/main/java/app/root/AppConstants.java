/*
 * Holds static mutable fields: two key strings and an initially empty integer list.
 */
package app.root;

import java.util.ArrayList;
import java.util.List;

public class AppConstants {

    public static String defaultKey = "0C";
    public static List<Integer> codeList = new ArrayList<>();

    public static String encodedKey = "7/AR%`SCO1T[vNw";

}
