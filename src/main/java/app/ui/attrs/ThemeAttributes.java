/*
 * Holds one shared array of twelve attribute resource ids, in the order listed.
 */
package app.ui.attrs;

/**
 * Attribute resource ids.
 */
public final class ThemeAttributes {
    /**
     * Every reader gets the same array object, so writing to an element changes it for all of
     * them.
     */
    public static final int[] attributeIds =
            new int[]{
                    16842948,
                    16842987,
                    16842993,
                    2130968976,
                    2130968977,
                    2130968978,
                    2130968979,
                    2130968980,
                    2130969113,
                    2130969386,
                    2130969475,
                    2130969486,
            };
}
