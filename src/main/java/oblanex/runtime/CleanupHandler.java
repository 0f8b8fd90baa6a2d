/*
 * Runs a cleanup task by wrapping it in an AssetPackTask together with this handler. run() is
 * called directly, so the work happens on the caller's thread.
 */
package oblanex.runtime;

import com.google.android.play.core.assetpacks.AssetPackStorage;

public final class CleanupHandler {
    public final AssetPackStorage storage;

    public CleanupHandler(AssetPackStorage storage) {
        this.storage = storage;
    }

    public void handleCleanupTask(CleanupTask task) {
        new AssetPackTask(this, task).run();
    }
}
