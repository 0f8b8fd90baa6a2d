package oblanex.runtime;

import com.google.android.play.core.assetpacks.c_2;

public final class CleanupHandler {
    public final c_2 storage;

    public CleanupHandler(c_2 storage) {
        this.storage = storage;
    }

    public void handleCleanupTask(CleanupTask task) {
        new AssetPackTask(this, task).run();
    }
}
