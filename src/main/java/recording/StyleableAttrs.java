/*
 * Holds two shared int arrays, stateAttrs with one value and recordButtonAttrs with six; the final
 * fields fix the array references but not their contents.
 */
package recording;

public final class StyleableAttrs {
    public static final int[] stateAttrs = {2130969246};
    public static final int[] recordButtonAttrs = {2130968861, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470};
}
