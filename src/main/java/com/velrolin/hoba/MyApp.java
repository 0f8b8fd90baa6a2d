/*
 * Builds one process-wide ExoPlayer SimpleCache at app start and keeps it in public static fields.
 */
package com.velrolin.hoba;

import android.app.Application;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public final class MyApp extends Application {

  public static SimpleCache simpleCache;
  public static LeastRecentlyUsedCacheEvictor cacheEvictor;
  public static StandaloneDatabaseProvider databaseProvider;

  @Override
    public void onCreate() {
        super.onCreate();

        cacheEvictor = new LeastRecentlyUsedCacheEvictor(2843738112L);
        databaseProvider = new StandaloneDatabaseProvider(this);
        // The evictor and database provider must exist first; the cache lives in the app cache
        // directory, capped by the evictor's byte limit.
        simpleCache = new SimpleCache(getCacheDir(), cacheEvictor, databaseProvider);
    }

}
