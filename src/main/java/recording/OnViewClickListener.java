/*
 * Callback with one method that receives the clicked View.
 */
package recording;

import android.view.View;

public interface OnViewClickListener {
    void onClick(View view);
}
