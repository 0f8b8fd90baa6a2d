package e;

import android.view.View;

/**
 * Stand-in for record-view's scale animation (not served): j is the view it scales.
 */
public class p_2 {
    public final View j;

    public p_2(View j) {
        this.j = j;
    }
}
