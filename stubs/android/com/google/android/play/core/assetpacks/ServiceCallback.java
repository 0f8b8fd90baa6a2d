package com.google.android.play.core.assetpacks;

import android.os.Bundle;

import tasks.TaskSource;

/**
 * Stand-in for Play Core's service callback base (not served): the service answers a call through
 * it; onError(Bundle) is the error answer, which does nothing unless a subclass acts on it.
 */
public abstract class ServiceCallback<T> {
    public final Object service;
    public final TaskSource source;

    public ServiceCallback(Object service, TaskSource source) {
        this.service = service;
        this.source = source;
    }

    public void onError(Bundle bundle) {
    }
}
