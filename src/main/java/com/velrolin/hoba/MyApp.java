package com.velrolin.hoba;

import android.app.Application;

import g5.b_2;

import u6.q_2;
import u6.s_2;

public final class MyApp extends Application {

  /**
   * These fields stay null until onCreate runs. Code reading them earlier gets null.
   */
  public static s_2 simpleCache;
  public static q_2 cacheEvictor;
  public static b_2 databaseProvider;

  @Override
    public void onCreate() {
        super.onCreate();

        cacheEvictor = new q_2(-1451229184L);
        databaseProvider = new b_2(this);
        // The evictor and provider are built first because the cache constructor takes the same
        // instances.
        simpleCache = new s_2(getCacheDir(), cacheEvictor, databaseProvider);
    }

}
