/*
 * Robolectric tests for the asset pack runtime: session state bundles fed to AssetPackExtractor,
 * an ExtractorLoop running chunk, merge, verify, completion and cleanup tasks, listener dispatch,
 * notify retries and the factories that build these objects. In the shared fixture the notifier is
 * also the extractor's state manager through Lazies, and the executor is Runnable::run, so
 * handed-off work runs on the calling thread before the next assertion. The notifier's connection
 * records calls by name, so tests compare them as strings. IdentityArrayMap, built with different
 * argument lists, runs a different extractor operation each time and returns its result from
 * get().
 */
package parts;

import static org.junit.Assert.assertArrayEquals;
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

import com.google.android.play.core.assetpacks.AssetPackStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import app.oblanex.IdentityArrayMap;
import extraction.ExtractionTask;
import inject.Lazies;
import markers.OverloadTag;
import oblanex.runtime.AssetPackExtractor;
import oblanex.runtime.AssetPackExtractorInit;
import oblanex.runtime.AssetPackManagerFactory;
import oblanex.runtime.AssetPackStateCallback;
import oblanex.runtime.AssetPackNotifier;
import oblanex.runtime.AssetPackStateManager;
import oblanex.runtime.AssetPackTask;
import oblanex.runtime.AssetPackValidator;
import oblanex.runtime.ChunkTask;
import oblanex.runtime.CleanupHandler;
import oblanex.runtime.CleanupTask;
import oblanex.runtime.CompletionTask;
import oblanex.runtime.ContextProvider;
import oblanex.runtime.ExtractionHandler;
import oblanex.runtime.ExtractorLoop;
import oblanex.runtime.LocalTestingConfig;
import oblanex.runtime.MergeTask;
import oblanex.runtime.PackProvider;
import oblanex.runtime.RetryNotifyModuleCompletedTask;
import oblanex.runtime.SessionState;
import oblanex.runtime.VerifyTask;
import tasks.FailureListener;
import tasks.ListenerEntry;
import tasks.SuccessListener;
import tasks.TaskImpl;

@RunWith(RobolectricTestRunner.class)
public class AssetPackRuntimeTest {
    final Context context = RuntimeEnvironment.getApplication();
    final AssetPackNotifier notifier = new AssetPackNotifier(context, new AssetPackValidator());
    final AssetPackStorage storage = new AssetPackStorage(context, null);
    /**
     * The executor runs each task on the calling thread, so work the extractor hands off is
     * finished before its call returns.
     */
    final AssetPackExtractor extractor = new AssetPackExtractor(storage,
            Lazies.of(() -> (AssetPackStateManager) notifier), new AssetPackValidator(), Lazies.of(() -> (Executor) Runnable::run));

    /**
     * Builds the state for one pack named levels at version 3, with one slice called main and two
     * chunk intents; keys follow a name:pack[:slice] pattern, and only the session id and status
     * vary between calls.
     */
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
        // With the byte[] argument the bundle is applied and TRUE comes back for the new session
        // 7, whose one slice lists both chunks.
        assertEquals(Boolean.TRUE, new IdentityArrayMap(extractor, stateBundle(7, 4), (byte[]) null).get());
        SessionState session = extractor.sessions.get(7);
        assertEquals("levels", session.packState.packName);
        assertEquals(2, session.packState.slices.get(0).chunks.size());
        assertTrue(session.packState.slices.get(0).chunks.get(1).available);

        // A status 2 bundle for the same session is stale against status 4: the two-argument form
        // returns FALSE, and applying it keeps status 4 and reports the completed pack to the
        // service just once.
        assertEquals(Boolean.FALSE, new IdentityArrayMap(extractor, stateBundle(7, 2)).get());
        new IdentityArrayMap(extractor, stateBundle(7, 2), (byte[]) null).get();
        assertEquals(4, session.packState.status);
        assertEquals(List.of("reportPack 7 levels"), notifier.connection.calls);
    }

    @Test
    public void theNewestSessionOfEachPackIsFound() {
        // Sessions 3 and 9 both hold levels; looking up by pack name must return session 9, the
        // later one.
        new IdentityArrayMap(extractor, stateBundle(3, 2), (byte[]) null).get();
        new IdentityArrayMap(extractor, stateBundle(9, 2), (byte[]) null).get();
        Map<?, ?> newest = (Map<?, ?>) new IdentityArrayMap(extractor, List.of("levels")).get();
        assertEquals(9, ((SessionState) newest.get("levels")).sessionId);
    }

    @Test
    public void theLoopExtractsAPackIntoTheVersionAndTagThatItsCleanupKeeps() throws Exception {
        // Version 1 and version 2 tag 4 are leftovers the cleanup must delete, while stale.tmp
        // must survive it.
        File pack = storage.getPackDir("levels");
        for (String path : new String[]{"1/5", "2/4", "stale.tmp"}) {
            new File(pack, path).mkdirs();
        }
        byte[] slice = "first-second".getBytes(StandardCharsets.UTF_8);
        // The expected SHA-256 of the whole slice is written as lowercase hex, two digits per byte
        // via %02x, and handed to the VerifyTask.
        StringBuilder sha256 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(slice)) {
            sha256.append(String.format("%02x", b));
        }
        // The slice is split at byte 6 into chunk 0 "first-" and chunk 1 "second"; MergeTask with
        // count 2 joins them, so the merged file must equal the original 12 bytes.
        Iterator<ExtractionTask> tasks = List.of(
                new ChunkTask(7, "levels", 2, 5, "main", 0, Arrays.copyOf(slice, 6)),
                new ChunkTask(7, "levels", 2, 5, "main", 1, Arrays.copyOfRange(slice, 6, slice.length)),
                new MergeTask(7, "levels", 2, 5, "main", 2),
                new VerifyTask(7, "levels", 2, 5, "main", sha256.toString()),
                new CompletionTask(7, "levels", 2, 5),
                new CleanupTask(7, "levels", 2, 5)).iterator();
        // The supplier hands out the six tasks in order and null after them; the test then checks
        // that every task was taken.
        ExtractorLoop loop = new ExtractorLoop(() -> tasks.hasNext() ? tasks.next() : null,
                Lazies.of(() -> (AssetPackStateManager) notifier), new ExtractionHandler(context, storage),
                new CleanupHandler(storage));
        // Running with a status 4 bundle for session 7 drives the loop on this thread, and nothing
        // in the run may report notifySessionFailed.
        new AssetPackTask(new AssetPackStateCallback(extractor, loop), stateBundle(7, 4)).run();

        assertFalse(tasks.hasNext());
        assertFalse(notifier.connection.calls.contains("notifySessionFailed 7"));
        assertFalse(new File(pack, "1").exists());
        assertFalse(new File(pack, "2/4").exists());
        assertTrue(new File(pack, "stale.tmp").exists());
        // The merged slice sits at version 2, tag 5, under the slice id, next to a completed
        // marker.
        assertArrayEquals(slice, Files.readAllBytes(new File(pack, "2/5/main").toPath()));
        assertTrue(new File(pack, "2/5/completed").exists());
    }

    @Test
    public void theListenerActionsReachTheirListeners() {
        List<Object> heard = new ArrayList<>();
        TaskImpl task = new TaskImpl();
        task.exception = new IllegalStateException("no space");
        // heard collects both listener calls in order, so index 0 must be the failed task's
        // exception and index 1 the finished task's result.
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
        // Error code -6 on the callback must finish the pending task and send
        // notifyModuleCompleted again, with a new callback whose retriesLeft is 1.
        error.putInt("error_code", -6);
        ((RetryNotifyModuleCompletedTask) notifier.connection.lastCallback).onError(error);
        assertEquals(List.of("notifyModuleCompleted 5 levels", "finishTask", "notifyModuleCompleted 5 levels"),
                notifier.connection.calls);
        assertEquals(1, ((RetryNotifyModuleCompletedTask) notifier.connection.lastCallback).retriesLeft);
    }

    @Test
    public void theFactoriesBuildTheirProductsFromTheirProviders() {
        // The four-provider form builds an AssetPackExtractor around the given storage and
        // notifier; the five-provider form with a null last provider builds an
        // AssetPackExtractorInit.
        AssetPackExtractor built = (AssetPackExtractor) new AssetPackManagerFactory(() -> storage,
                () -> notifier, AssetPackValidator::new, () -> Runnable::run).get();
        assertSame(storage, built.fileStorage);
        assertSame(notifier, built.service.get());
        AssetPackExtractorInit init = (AssetPackExtractorInit) new AssetPackManagerFactory(() -> storage,
                () -> notifier, () -> null, AssetPackValidator::new, null).get();
        assertSame(storage, init.fileStorage);

        ContextProvider contextProvider = new ContextProvider(new LocalTestingConfig(context));
        // After PackProvider is built through the context provider, the dialog wrapper activity
        // must report enabled, and the local testing directory name must be local_testing.
        assertTrue(new IdentityArrayMap(PackProvider::new, contextProvider).get() instanceof PackProvider);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager().getComponentEnabledSetting(
                new ComponentName(context, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity")));
        assertEquals("local_testing", LocalTestingConfig.getLocalTestingDir(context));
    }
}
