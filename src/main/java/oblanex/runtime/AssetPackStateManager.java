/*
 * The contract for telling the Play Store service about packs and sessions. AssetPackNotifier
 * implements it, and the extractor reaches it through a LazyValue.
 */
package oblanex.runtime;

import java.util.List;

/**
 * What the runtime tells the Play Store service about packs and sessions.
 */
public interface AssetPackStateManager {
    void reportPack(int sessionId, String packName);

    void reportSession(int sessionId);

    void reportPacks(List<String> packNames);

    /**
     * retries is the number of further attempts left when the service answers with an error.
     */
    void notifyModuleCompleted(int sessionId, String packName, int retries);

    void notifySessionFailed(int sessionId);
}
