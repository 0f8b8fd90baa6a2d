/*
 * Holds what the extraction loop needs: a TaskFinder that gives the next task, the lazily obtained
 * service, the handlers and a looping flag. The chunk, verify, merge and completion steps all go
 * to one ExtractionHandler, and cleanup goes to a CleanupHandler. handleFailure logs a failed
 * session at ERROR with its exception message.
 */
package oblanex.runtime;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import extraction.ExtractionTask;
import inject.LazyValue;
import oblanex.internal.RuntimeLogger;

/**
 * Works through the extraction tasks the finder gives, one at a time, until none is left.
 */
public final class ExtractorLoop {
    public static final RuntimeLogger logger = new RuntimeLogger("ExtractorLoop");
    /**
     * Starts false.
     */
    public final AtomicBoolean looping = new AtomicBoolean();
    public final TaskFinder taskFinder;
    public final LazyValue<AssetPackStateManager> serviceProvider;
    public final ExtractionHandler chunkHandler;
    public final ExtractionHandler verifyHandler;
    public final ExtractionHandler mergeHandler;
    public final ExtractionHandler completionHandler;
    public final CleanupHandler cleanupHandler;

    public ExtractorLoop(TaskFinder taskFinder, LazyValue<AssetPackStateManager> serviceProvider,
            ExtractionHandler handler, CleanupHandler cleanupHandler) {
        this.taskFinder = taskFinder;
        this.serviceProvider = serviceProvider;
        // All four step fields point to the same handler instance.
        this.chunkHandler = handler;
        this.verifyHandler = handler;
        this.mergeHandler = handler;
        this.completionHandler = handler;
        this.cleanupHandler = cleanupHandler;
    }

    public void handleFailure(int sessionId, Exception exception) {
        // Only logs the failure. It does not close the session or report it to the service.
        logger.log(Log.ERROR, "Session %d failed: %s", new Object[]{sessionId, exception.getMessage()});
    }

    public interface TaskFinder {
        /**
         * May throw ExtractionException, whose sessionId is −1 when no session is to blame.
         */
        ExtractionTask findNextTask() throws ExtractionException;
    }
}
