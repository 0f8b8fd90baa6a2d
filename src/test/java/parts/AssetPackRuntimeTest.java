package parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.play.core.assetpacks.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import app.oblanex.IdentityArrayMap;
import inject.Lazies;
import markers.OverloadTag;
import oblanex.runtime.AssetPackExtractor;
import oblanex.runtime.AssetPackExtractorInit;
import oblanex.runtime.AssetPackManagerFactory;
import oblanex.runtime.AssetPackNotifier;
import oblanex.runtime.AssetPackStateManager;
import oblanex.runtime.AssetPackTask;
import oblanex.runtime.AssetPackValidator;
import oblanex.runtime.CleanupHandler;
import oblanex.runtime.CleanupTask;
import oblanex.runtime.ContextProvider;
import oblanex.runtime.LocalTestingConfig;
import oblanex.runtime.PackProvider;
import oblanex.runtime.RetryNotifyModuleCompletedTask;
import oblanex.runtime.SessionState;
import tasks.FailureListener;
import tasks.ListenerEntry;
import tasks.SuccessListener;
import tasks.TaskImpl;

@RunWith(RobolectricTestRunner.class)
public class AssetPackRuntimeTest {
    final Context context = RuntimeEnvironment.getApplication();
    final AssetPackNotifier notifier = new AssetPackNotifier(context, new AssetPackValidator());
    final c_2 storage = new c_2(context, null);
    final AssetPackExtractor extractor = new AssetPackExtractor(storage,
            Lazies.of(() -> (AssetPackStateManager) notifier), new AssetPackValidator(), Lazies.of(() -> (Executor) Runnable::run));

    static Bundle stateBundle(int sessionId, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putStringArrayList("pack_names", new ArrayList<>(List.of("levels")));
        bundle.putLong("pack_version:levels", 3);
        bundle.putInt("status:levels", status);
        bundle.putStringArrayList("slice_ids:levels", new ArrayList<>(List.of("main")));
        ArrayList<Intent> chunks = new ArrayList<>();
        chunks.add(new Intent().setData(Uri.parse("file:///chunk0")));
        chunks.add(new Intent().setData(Uri.parse("file:///chunk1")));
        bundle.putParcelableArrayList("chunk_intents:levels:main", chunks);
        return bundle;
    }

    @Test
    public void aStateBundleCreatesTheSessionAndAStaleOneReportsTheCompletedPack() {
        assertEquals(Boolean.TRUE, new IdentityArrayMap(extractor, stateBundle(7, 4), (byte[]) null).get());
        SessionState session = extractor.sessions.get(7);
        assertEquals("levels", session.packState.packName);
        assertEquals(2, session.packState.slices.get(0).chunks.size());
        assertTrue(session.packState.slices.get(0).chunks.get(1).available);

        assertEquals(Boolean.FALSE, new IdentityArrayMap(extractor, stateBundle(7, 2)).get());
        new IdentityArrayMap(extractor, stateBundle(7, 2), (byte[]) null).get();
        assertEquals(4, session.packState.status);
        assertEquals(List.of("reportPack 7 levels"), notifier.connection.calls);
    }

    @Test
    public void theNewestSessionOfEachPackIsFound() {
        new IdentityArrayMap(extractor, stateBundle(3, 2), (byte[]) null).get();
        new IdentityArrayMap(extractor, stateBundle(9, 2), (byte[]) null).get();
        Map<?, ?> newest = (Map<?, ?>) new IdentityArrayMap(extractor, List.of("levels")).get();
        assertEquals(9, ((SessionState) newest.get("levels")).sessionId);
    }

    @Test
    public void cleanupKeepsOnlyTheCurrentVersionAndTag() throws Exception {
        File pack = storage.a("levels");
        for (String path : new String[]{"1/5", "2/4", "2/5", "stale.tmp"}) {
            new File(pack, path).mkdirs();
        }
        new CleanupHandler(storage).handleCleanupTask(new CleanupTask(1, "levels", 2, 5));
        assertFalse(new File(pack, "1").exists());
        assertFalse(new File(pack, "2/4").exists());
        assertTrue(new File(pack, "2/5").exists());
        assertTrue(new File(pack, "stale.tmp").exists());
    }

    @Test
    public void theListenerActionsReachTheirListeners() {
        List<Object> heard = new ArrayList<>();
        TaskImpl task = new TaskImpl();
        task.exception = new IllegalStateException("no space");
        new AssetPackTask(new ListenerEntry((FailureListener) heard::add), task).run();
        TaskImpl done = new TaskImpl();
        done.result = "ready";
        new AssetPackTask(new ListenerEntry((SuccessListener) heard::add), done, new OverloadTag()).run();
        assertSame(task.exception, heard.get(0));
        assertEquals("ready", heard.get(1));
    }

    @Test
    public void aFailedNotifyIsRetriedWithOneTryFewer() {
        notifier.notifyModuleCompleted(5, "levels", 2);
        Bundle error = new Bundle();
        error.putInt("error_code", -6);
        ((RetryNotifyModuleCompletedTask) notifier.connection.lastCallback).i(error);
        assertEquals(List.of("notifyModuleCompleted 5 levels", "finishTask", "notifyModuleCompleted 5 levels"),
                notifier.connection.calls);
        assertEquals(1, ((RetryNotifyModuleCompletedTask) notifier.connection.lastCallback).retriesLeft);
    }

    @Test
    public void theFactoriesBuildTheirProductsFromTheirProviders() {
        AssetPackExtractor built = (AssetPackExtractor) new AssetPackManagerFactory(() -> storage,
                () -> notifier, AssetPackValidator::new, () -> Runnable::run).get();
        assertSame(storage, built.fileStorage);
        assertSame(notifier, built.service.get());
        AssetPackExtractorInit init = (AssetPackExtractorInit) new AssetPackManagerFactory(() -> storage,
                () -> notifier, () -> null, AssetPackValidator::new, null).get();
        assertSame(storage, init.fileStorage);

        ContextProvider contextProvider = new ContextProvider(new LocalTestingConfig(context));
        assertTrue(new IdentityArrayMap(PackProvider::new, contextProvider).get() instanceof PackProvider);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager().getComponentEnabledSetting(
                new ComponentName(context, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity")));
        assertEquals("local_testing", LocalTestingConfig.getLocalTestingDir(context));
    }
}
