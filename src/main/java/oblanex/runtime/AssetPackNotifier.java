/*
 * Implements AssetPackStateManager by turning each call into a text command on a PlayStoreService
 * connection. Each command is the method name followed by its arguments, separated by spaces. Only
 * notifyModuleCompleted hands the connection a follow-up task, which carries this notifier, the
 * session, the pack and the remaining retries. The other calls pass null.
 */
package oblanex.runtime;

import android.content.Context;

import com.google.android.play.core.assetpacks.PlayStoreService;

import java.util.List;

import oblanex.internal.RuntimeLogger;
import tasks.TaskSource;

/**
 * Talks to the Play Store service through its connection.
 */
public final class AssetPackNotifier implements AssetPackStateManager {
    public static final RuntimeLogger logger = new RuntimeLogger("AssetPackNotifier");
    public final Context context;
    public final AssetPackValidator validator;
    /**
     * Each notifier creates its own connection when it is built.
     */
    public final PlayStoreService connection = new PlayStoreService();

    public AssetPackNotifier(Context context, AssetPackValidator validator) {
        this.context = context;
        this.validator = validator;
    }

    @Override
    public void reportPack(int sessionId, String packName) {
        // For example, session 7 and pack "main" give "reportPack 7 main".
        connection.call("reportPack " + sessionId + " " + packName, null);
    }

    @Override
    public void reportSession(int sessionId) {
        connection.call("reportSession " + sessionId, null);
    }

    @Override
    public void reportPacks(List<String> packNames) {
        // The list is rendered with List.toString, so ["a", "b"] becomes "reportPacks [a, b]".
        connection.call("reportPacks " + packNames, null);
    }

    /**
     * On an error answer the callback asks again, while retries are left.
     */
    @Override
    public void notifyModuleCompleted(int sessionId, String packName, int retries) {
        // The retry task gets a fresh TaskSource on every call, together with the same session,
        // pack and retry count. This lets it call back into this notifier.
        connection.call("notifyModuleCompleted " + sessionId + " " + packName,
                new RetryNotifyModuleCompletedTask(this, new TaskSource(), sessionId, packName, retries));
    }

    @Override
    public void notifySessionFailed(int sessionId) {
        connection.call("notifySessionFailed " + sessionId, null);
    }
}
