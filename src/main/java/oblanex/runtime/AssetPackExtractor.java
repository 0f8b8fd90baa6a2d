/*
 * Tracks the live pack-download sessions by id. Every lookup and removal goes through call(),
 * which runs the work while holding the ReentrantLock. handleSession chains these steps: look the
 * session up, drop it, then report its pack to the lazily obtained service. getPackName reads a
 * session's pack from the first entry of the bundle's "pack_names" list.
 */
package oblanex.runtime;

import android.os.Bundle;
import android.util.Log;

import com.google.android.play.core.assetpacks.AssetPackStorage;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import inject.LazyValue;
import oblanex.internal.RuntimeLogger;

/**
 * The sessions of the pack downloads by id, changed only under the extractor's lock.
 */
public final class AssetPackExtractor {
    public static final RuntimeLogger logger = new RuntimeLogger("AssetPackExtractor");
    /**
     * A plain HashMap. It is reached only inside call(), so the lock is what keeps concurrent
     * access ordered.
     */
    public final Map<Integer, SessionState> sessions = new HashMap<>();
    public final AssetPackStorage fileStorage;
    public final LazyValue<AssetPackStateManager> service;
    public final AssetPackValidator validator;
    public final LazyValue<Executor> executorProvider;
    /**
     * The default listener only logs the pack name at INFO. The field is public and not final, so
     * it can be replaced.
     */
    public PackListener packListener = packName -> logger.log(Log.INFO, "Pack %s changed", new Object[]{packName});
    private final ReentrantLock lock = new ReentrantLock();

    public AssetPackExtractor(AssetPackStorage fileStorage, LazyValue<AssetPackStateManager> service, AssetPackValidator validator,
            LazyValue<Executor> executorProvider) {
        this.fileStorage = fileStorage;
        this.service = service;
        this.validator = validator;
        this.executorProvider = executorProvider;
    }

    /**
     * Runs the source while holding the lock and returns its result. The finally block releases
     * the lock even when the source throws. Because the lock is reentrant, a source may call
     * call() again.
     */
    public Object call(ResultSource source) {
        lock.lock();
        try {
            return source.get();
        } finally {
            lock.unlock();
        }
    }

    public SessionState getSession(int sessionId) {
        // The lookup runs under the lock. The null check and the throw happen after the lock is
        // released.
        SessionState session = (SessionState) call(() -> sessions.get(sessionId));
        if (session == null) {
            throw new SessionNotFoundException("Session " + sessionId + " not found");
        }
        return session;
    }

    public void closeSession(int sessionId) {
        // Removing an id that is absent does nothing.
        call(() -> sessions.remove(sessionId));
    }

    /**
     * A canceled session ends, and the service hears its pack is canceled.
     */
    public void handleSession(int sessionId) {
        // The lookup comes first, so an unknown id throws SessionNotFoundException before anything
        // is removed or reported.
        SessionState session = getSession(sessionId);
        closeSession(sessionId);
        // The service is resolved only at this point, through its LazyValue.
        service.get().reportPacks(Collections.singletonList(session.packState.packName));
    }

    /**
     * The pack a state bundle is about.
     */
    public static String getPackName(Bundle bundle) {
        List<String> packNames = bundle.getStringArrayList("pack_names");
        // A missing or empty list throws IllegalArgumentException. When the list has several
        // names, only the first is used.
        if (packNames == null || packNames.isEmpty()) {
            throw new IllegalArgumentException("Session without pack received.");
        }
        return packNames.get(0);
    }

    public interface PackListener {
        void onPackChanged(String packName);
    }
}
