/*
 * Callback for a notifyModuleCompleted request. On error it marks the service connection's task
 * finished, logs the error code, and asks the service again with one retry fewer.
 */
package oblanex.runtime;

import android.os.Bundle;
import android.util.Log;

import com.google.android.play.core.assetpacks.ServiceCallback;

import tasks.TaskSource;

public final class RetryNotifyModuleCompletedTask extends ServiceCallback<Void> {

  public final String packName;
  public final int retriesLeft;
  public final int sessionId;
  public final AssetPackNotifier service;

  public RetryNotifyModuleCompletedTask(
      AssetPackNotifier service,
      TaskSource taskWrapper,
      int sessionId,
      String packName,
      int retriesLeft) {
    super(service, taskWrapper);
    this.service = service;
    this.sessionId = sessionId;
    this.packName = packName;
    this.retriesLeft = retriesLeft;
  }

  @Override
  public final void onError(Bundle bundle) {
    service.connection.finishTask();
    int errorCode = bundle.getInt("error_code");
    AssetPackNotifier.logger.log(
        Log.ERROR, "onError(%d), retrying notifyModuleCompleted...", new Object[] {errorCode});
    int retries = retriesLeft;
    // Calls again with retries - 1 only while retriesLeft is positive, so retriesLeft 2 passes 1
    // on. At 0 the error is logged and nothing further is requested.
    if (retries > 0) {
      service.notifyModuleCompleted(sessionId, packName, retries - 1);
    }
  }
}
