/*
 * Callbacks for receiving a window token and for a view being attached.
 */
package app.view;

import android.os.IBinder;
import android.view.View;

public interface WindowListener {

	public void onWindowToken(IBinder token);

	public void onViewAttached(View view);
}
