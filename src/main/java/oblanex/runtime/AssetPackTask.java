/*
 * Wraps one of seven deferred actions in a Runnable so it can be handed to an executor. The
 * constructor that is called sets action, and run() casts target and payload back to the types
 * that constructor accepted. The actions forward a pack state update, drive the extraction loop,
 * handle a session, deliver an intent to a receiver, delete outdated pack version folders, or
 * invoke a failure or success listener for a task. The constructors for actions 5 and 6 store the
 * task in target and the listener entry in payload, the reverse of the other constructors.
 */
package oblanex.runtime;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.oblanex.IdentityArrayMap;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.IntentDispatcher;

import extraction.ExtractionTask;

import markers.OverloadTag;

import tasks.FailureListener;
import tasks.ListenerEntry;
import tasks.SuccessListener;
import tasks.TaskImpl;

import java.io.File;
import java.util.Objects;

public final class AssetPackTask implements Runnable {

  public final Object target;
  public final Object payload;
  
  // selects which branch of run() is executed
  public final int action;

  public AssetPackTask(AssetPackStateCallback callback, AssetPackState previousState) {
    action = 0;
    this.target = callback;
    this.payload = previousState;
  }

  public AssetPackTask(AssetPackStateCallback callback, Bundle extractionState) {
    action = 1;
    this.target = callback;
    this.payload = extractionState;
  }

  public AssetPackTask(AssetPackExtractor service, SessionState task) {
    action = 2;
    this.target = service;
    payload = task;
  }

  public AssetPackTask(IntentDispatcher dispatcher, Intent intent) {
    action = 3;
    target = dispatcher;
    payload = intent;
  }

  public AssetPackTask(CleanupHandler cleaner, CleanupTask task) {
    action = 4;
    target = cleaner;
    payload = task;
  }

  public AssetPackTask(ListenerEntry registration, TaskImpl task) {
    action = 5;
    payload = registration;
    target = task;
  }

  /**
   * The listener argument is not stored. It only selects this overload, and run() reaches the
   * success branch through default.
   */
  public AssetPackTask(ListenerEntry registration, TaskImpl task, OverloadTag listener) {
    action = 6;
    payload = registration;
    target = task;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        AssetPackStateCallback stateCallback = (AssetPackStateCallback) target;
        stateCallback.onStateUpdate((AssetPackState) payload);
        break;

      case 1:
        AssetPackStateCallback callback = (AssetPackStateCallback) target;
        Bundle bundle = (Bundle) payload;
        AssetPackExtractor extractor = callback.extractor;
        // The extraction loop starts only when extractor.call, given the map built from extractor
        // and bundle, returns Boolean true. Otherwise run() just breaks.
        if (((Boolean) extractor.call(new IdentityArrayMap(extractor, bundle, (byte[]) null)))
            .booleanValue()) {
          ExtractorLoop loop = callback.extractorLoop;
          Objects.requireNonNull(loop);
          ExtractorLoop.logger.log(Log.DEBUG, "Run extractor loop", new Object[0]);
          // The compareAndSet lets only one thread run the loop at a time. A second caller sees
          // true, logs a warning and returns without touching the flag.
          if (!loop.looping.compareAndSet(false, true)) {
            ExtractorLoop.logger.log(Log.WARN, "runLoop already looping; return", new Object[0]);
            return;
          }
          while (true) {
            
            // Stays null if findNextTask throws, so a lookup error ends the loop below once the
            // failure has been reported.
            ExtractionTask taskOption = null;
            try {
              taskOption = loop.taskFinder.findNextTask();
            } catch (ExtractionException exception) {
              
              ExtractorLoop.logger.log(
                  Log.ERROR,
                  "Error while getting next extraction task: %s",
                  new Object[] {exception.getMessage()});
              // For a negative sessionId nothing is notified or handled, and only the log entry is
              // written.
              if (exception.sessionId >= 0) {
                loop.serviceProvider.get().notifySessionFailed(exception.sessionId);
                loop.handleFailure(exception.sessionId, exception);
              }
            }
            // A null task, whether because none remain or because the lookup failed, clears the
            // looping flag before leaving, so a later call can start the loop again.
            if (taskOption == null) {
              loop.looping.set(false);
              break;
            } else {
              int moduleSessionID = taskOption.sessionId;
              try {
                if (taskOption instanceof ChunkTask) {
                  loop.chunkHandler.handleChunkTask((ChunkTask) taskOption);
                } else if (taskOption instanceof VerifyTask) {
                  loop.verifyHandler.handleVerifyTask((VerifyTask) taskOption);
                } else if (taskOption instanceof MergeTask) {
                  loop.mergeHandler.handleMergeTask((MergeTask) taskOption);
                } else if (taskOption instanceof CleanupTask) {
                  loop.cleanupHandler.handleCleanupTask((CleanupTask) taskOption);
                } else if (taskOption instanceof CompletionTask) {
                  loop.completionHandler.handleCompletionTask((CompletionTask) taskOption);
                } else {
                  ExtractorLoop.logger.log(
                      Log.ERROR,
                      "Unknown task type: %s",
                      new Object[] {taskOption.getClass().getName()});
                }
              } catch (Exception e) {
                // A failing handler is reported against its own session, and the while loop then
                // goes on to the next task rather than stopping.
                ExtractorLoop.logger.log(
                    Log.ERROR, "Error during extraction task: %s", new Object[] {e.getMessage()});
                loop.serviceProvider.get().notifySessionFailed(moduleSessionID);
                loop.handleFailure(moduleSessionID, e);
              }
            }
          }
        }
        break;

      case 2:
        AssetPackExtractor extractor2 = (AssetPackExtractor) target;
        SessionState event = (SessionState) payload;
        extractor2.handleSession(event.sessionId);
        break;

      case 3:
        IntentDispatcher dispatcher = (IntentDispatcher) target;
        Intent intent = (Intent) payload;
        dispatcher.receiver.onReceive(dispatcher.context, intent);
        break;

      case 4:
        CleanupHandler cleaner = (CleanupHandler) target;
        final CleanupTask cleanupTask = (CleanupTask) payload;
        final AssetPackStorage storage = cleaner.storage;
        String packName = cleanupTask.packName;
        int version = cleanupTask.version;
        long versionTag = cleanupTask.versionTag;
        File packDir = storage.getPackDir(packName);
        // keep only the current version folder (and its current sub folder) plus "stale.tmp"
        if (packDir.exists()) {
          // For version 3 and versionTag 7, pack/3/7 and pack/stale.tmp survive, while pack/2 and
          // pack/3/6 are passed to AssetPackStorage.deleteRecursively.
          for (File file : packDir.listFiles()) {
            // Folder names are compared with the decimal text of version and versionTag, so a
            // folder named 03 does not match version 3.
            if (file.getName().equals(String.valueOf(version))
                || file.getName().equals("stale.tmp")) {
              if (file.getName().equals(String.valueOf(version))) {
                for (File child : file.listFiles()) {
                  if (!child.getName().equals(String.valueOf(versionTag))) {
                    AssetPackStorage.deleteRecursively(child);
                  }
                }
              }
            } else {
              AssetPackStorage.deleteRecursively(file);
            }
          }
        }
        break;

      case 5:
        // The entry's lock is held for the whole callback, and the task's lock is taken inside it
        // only to read the exception. The locks are therefore taken in the order entry lock, then
        // task lock.
        synchronized (((ListenerEntry) payload).lock) {
          // With a null listener nothing is delivered and run() falls through to break.
          if (((ListenerEntry) payload).listener != null) {
            FailureListener failureListener =
                (FailureListener) ((ListenerEntry) payload).listener;
            TaskImpl task = (TaskImpl) target;
            Exception failure;
            synchronized (task.lock) {
              failure = task.exception;
            }
            failureListener.onFailure(failure);
          }
        }
        break;

      // Reached by action 6, the success case, which calls getResult while holding the entry's
      // lock but without taking task.lock here.
      default:
        synchronized (((ListenerEntry) payload).lock) {
          if (((ListenerEntry) payload).listener != null) {
            ((SuccessListener) ((ListenerEntry) payload).listener)
                .onSuccess(((TaskImpl) target).getResult());
          }
        }
        break;
    }
  }
}
