/*
 * Combines two jobs, chosen by the mode field: a small map keyed by object identity, and a
 * deferred task or component factory that get() runs on fields set by one of the constructors. In
 * the map modes, keys and values are parallel Object arrays sorted by System.identityHashCode, and
 * size counts the entries. indexOfIdentity and put binary-search that order and walk runs of equal
 * hashes, either inline or through indexOfIdentityNear, and getValue reads through
 * indexOfIdentity. In mode 3, get() checks or applies an asset-pack status Bundle against the
 * extractor's session table. In mode 4 it finds the newest session per pack name or cancels those
 * sessions, and in mode 5 it builds one asset-pack component from two InstanceProviders.
 */
package app.oblanex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.AssetPackStatuses;

import oblanex.runtime.AssetPackExtractor;
import oblanex.runtime.AssetPackLocation;
import oblanex.runtime.AssetPackNotifier;
import oblanex.runtime.AssetPackTask;
import oblanex.runtime.AssetPackValidator;
import oblanex.runtime.ChunkState;
import oblanex.runtime.ContextProvider;
import oblanex.runtime.ExtractionHandler;
import oblanex.runtime.PackProvider;
import oblanex.runtime.PackState;
import oblanex.runtime.ResultSource;
import oblanex.runtime.SessionNotFoundException;
import oblanex.runtime.SessionState;
import oblanex.runtime.SliceState;
import oblanex.runtime.AssetPackStateHolder;

import oblanex.internal.BundleKeys;
import inject.InstanceProvider;
import inject.Lazies;

import oblanex.collections.ArrayCopies;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oblanex.util.Checks;

/**
 * Serves both ResultSource and InstanceProvider through its one get() method; the constructor
 * chosen fixes mode and the starting size, and in the shown code mode is written only by
 * constructors while size changes only in put.
 */
public final class IdentityArrayMap implements ResultSource, InstanceProvider {
    // Selects which behaviour this instance performs; set by the constructor used.
    public int mode;
    /**
     * Sorted key array in map modes 0 and 1; in the other modes the first collaborator the
     * constructor received, such as an AssetPackExtractor, a View or an InstanceProvider.
     */
    public Object keys;
    /**
     * Value array parallel to keys in the map modes, so values[i] belongs to keys[i]; otherwise a
     * Bundle, a pack-name List, a name String or an InstanceProvider.
     */
    public Object values;
    // Entry count in the map modes, otherwise a sub-variant selector.
    public int size;

    /**
     * Dispatches on mode and then on size; each branch casts keys and values to the types its
     * constructor stored, so get() must be called on an instance built by the constructor matching
     * that branch.
     */
    @Override
    public Object get() {
        switch (this.mode) {
            case 3: {
                boolean result = true;
                // size 1, set by the byte[]-marker constructor, applies the bundle to the
                // extractor's session table and returns TRUE, or returns FALSE when the bundle
                // carries no session id.
                if (this.size != 0) {
                    AssetPackExtractor assetPackExtractor = (AssetPackExtractor) this.keys;
                    Bundle bundle = (Bundle) this.values;
                    // Fails with NullPointerException when no extractor was given, before the
                    // bundle is read.
                    Objects.requireNonNull(assetPackExtractor);
                    int sessionId = bundle.getInt("session_id");
                    // Bundle.getInt returns 0 for a missing key, so a bundle without session_id
                    // also ends here with FALSE.
                    if (sessionId == 0) {
                        return Boolean.FALSE;
                    }
                    Integer sessionKey = Integer.valueOf(sessionId);
                    // A known session merges the new status into the stored one; an unknown
                    // session is built from scratch by the else branch below.
                    if (assetPackExtractor.sessions.containsKey(sessionKey)) {
                        SessionState session = assetPackExtractor.getSession(sessionId);
                        // The status key is built from the stored pack name, not from the pack
                        // name the bundle itself names.
                        int newStatus = bundle.getInt(BundleKeys.packKey("status", session.packState.packName));
                        // When AssetPackStatuses.isStale rejects the move from the stored status to
                        // the bundle's, the stored status is kept and reported to the service
                        // again; the bundle's status is dropped.
                        if (AssetPackStatuses.isStale(session.packState.status, newStatus)) {
                            AssetPackExtractor.logger.log(Log.DEBUG, "Found stale update for session %s with status %d.", new Object[]{sessionKey, session.packState.status});
                            PackState packState = session.packState;
                            String packName = packState.packName;
                            int status = packState.status;
                            // Only stored statuses 4, 5 and 6 cause a report, each through a
                            // different service call; any other stored status is only logged.
                            if (status == 4) {
                                assetPackExtractor.service.get().reportPack(sessionId, packName);
                            } else if (status == 5) {
                                assetPackExtractor.service.get().reportSession(sessionId);
                            } else if (status == 6) {
                                assetPackExtractor.service.get().reportPacks(Arrays.asList(new String[]{packName}));
                            }
                        } else {
                            // The status is stored before AssetPackStatuses.isFinal is checked, so
                            // listeners see the new value.
                            session.packState.status = newStatus;
                            // A final status closes the session and notifies the pack listener,
                            // and the chunk marking below is skipped.
                            if (AssetPackStatuses.isFinal(newStatus)) {
                                assetPackExtractor.closeSession(sessionId);
                                assetPackExtractor.packListener.onPackChanged(session.packState.packName);
                            } else {
                                // Chunks are matched to intents by list position: chunk i of a
                                // slice becomes available once intent i in that slice's
                                // chunk_intents is non-null and has a data Uri; a missing list
                                // leaves the slice as it was, and flags are only ever set to true
                                // here.
                                for (SliceState slice : session.packState.slices) {
                                    List<Intent> chunkIntents = bundle.getParcelableArrayList(BundleKeys.sliceKey("chunk_intents", session.packState.packName, slice.sliceId));
                                    if (chunkIntents != null) {
                                        for (int index = 0; index < chunkIntents.size(); index++) {
                                            if (chunkIntents.get(index) != null && chunkIntents.get(index).getData() != null) {
                                                slice.chunks.get(index).available = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Unknown session: every PackState field is read from keys built from the
                        // pack name the bundle names.
                        String packName = AssetPackExtractor.getPackName(bundle);
                        long packVersion = bundle.getLong(BundleKeys.packKey("pack_version", packName));
                        int status = bundle.getInt(BundleKeys.packKey("status", packName));
                        long totalBytes = bundle.getLong(BundleKeys.packKey("total_bytes_to_download", packName));
                        List<String> sliceIds = bundle.getStringArrayList(BundleKeys.packKey("slice_ids", packName));
                        ArrayList slices = new ArrayList();
                        // A missing slice_ids list gives a pack with no slices instead of a
                        // NullPointerException in the loop.
                        if (sliceIds == null) {
                            sliceIds = Collections.emptyList();
                        }
                        for (String sliceId : sliceIds) {
                            List<Intent> chunkIntents = bundle.getParcelableArrayList(BundleKeys.sliceKey("chunk_intents", packName, sliceId));
                            ArrayList chunks = new ArrayList();
                            // A missing chunk_intents list gives a slice with no chunks.
                            if (chunkIntents == null) {
                                chunkIntents = Collections.emptyList();
                            }
                            for (Intent intent : chunkIntents) {
                                // The ChunkState flag is whether the intent slot is non-null; for
                                // example three intents with the middle one null give flags true,
                                // false, true.
                                chunks.add(new ChunkState(intent != null));
                            }
                            String hash = bundle.getString(BundleKeys.sliceKey("uncompressed_hash_sha256", packName, sliceId));
                            long uncompressedSize = bundle.getLong(BundleKeys.sliceKey("uncompressed_size", packName, sliceId));
                            int patchFormat = bundle.getInt(BundleKeys.sliceKey("patch_format", packName, sliceId), 0);
                            // A nonzero patch_format stores compression format 0, and
                            // compression_format is only read when patch_format is 0 or missing,
                            // itself defaulting to 0. Example: patch_format 2 gives (..., 0, 2);
                            // no patch_format and compression_format 1 gives (..., 1, 0).
                            slices.add(patchFormat != 0 ? new SliceState(sliceId, hash, uncompressedSize, chunks, 0, patchFormat) : new SliceState(sliceId, hash, uncompressedSize, chunks, bundle.getInt(BundleKeys.sliceKey("compression_format", packName, sliceId), 0), 0));
                        }
                        // The new session is keyed by the boxed session id, so a later bundle with
                        // the same id takes the known-session branch above.
                        assetPackExtractor.sessions.put(sessionKey, new SessionState(sessionId, bundle.getInt("app_version_code"), new PackState(packName, packVersion, status, totalBytes, slices)));
                    }
                    return Boolean.TRUE;
                }
                // size 0 only decides whether the bundle should be applied. It returns TRUE for a
                // missing session id or an unknown session. It returns FALSE when the stored
                // status is 6 or AssetPackStatuses.isStale rejects the new status.
                AssetPackExtractor assetPackExtractor = (AssetPackExtractor) this.keys;
                Bundle bundle = (Bundle) this.values;
                Objects.requireNonNull(assetPackExtractor);
                int sessionId = bundle.getInt("session_id");
                // A zero id skips the lookup and ends at TRUE, unlike the size-1 path, which
                // returns FALSE for it.
                if (sessionId != 0) {
                    Map<Integer, SessionState> sessions = assetPackExtractor.sessions;
                    Integer sessionKey = Integer.valueOf(sessionId);
                    if (sessions.containsKey(sessionKey)) {
                        SessionState session = assetPackExtractor.sessions.get(sessionKey);
                        // A stored status of 6 rejects every later bundle for that session, before
                        // the staleness check is reached.
                        if (session.packState.status == 6) {
                            return Boolean.FALSE;
                        }
                        // This path builds the status key from the bundle's pack name and only
                        // reads the session table; it changes no state.
                        int newStatus = bundle.getInt(BundleKeys.packKey("status", AssetPackExtractor.getPackName(bundle)));
                        if (AssetPackStatuses.isStale(session.packState.status, newStatus)) {
                            result = false;
                        }
                        return Boolean.valueOf(result);
                    }
                }
                return Boolean.TRUE;
            }
            case 4: {
                // size 1, set by the List constructor, returns a HashMap from each requested pack
                // name to its session with the highest sessionId.
                if (this.size != 0) {
                    AssetPackExtractor assetPackExtractor = (AssetPackExtractor) this.keys;
                    List packNames = (List) this.values;
                    Objects.requireNonNull(assetPackExtractor);
                    // Pack names with no matching session get no entry in this map.
                    HashMap latestSessions = new HashMap();
                    Iterator<SessionState> iterator = assetPackExtractor.sessions.values().iterator();
                    while (iterator.hasNext()) {
                        SessionState session = iterator.next();
                        String packName = session.packState.packName;
                        if (packNames.contains(packName)) {
                            SessionState current = (SessionState) latestSessions.get(packName);
                            // A missing entry counts as -1, so the first session seen for a pack
                            // wins if its id is non-negative. Example: sessions 3, 7 and 5 for
                            // pack a, seen in that order, keep 7.
                            if ((current == null ? -1 : current.sessionId) < session.sessionId) {
                                latestSessions.put(packName, session);
                            }
                        }
                    }
                    return latestSessions;
                }
                // size 0 cancels the newest session of each listed pack where its status allows
                // it, and returns a HashMap from pack name to boxed status.
                AssetPackExtractor assetPackExtractor = (AssetPackExtractor) this.keys;
                List packNames = (List) this.values;
                // Passes a size-1 instance for the same list to assetPackExtractor.call and casts
                // the result to the name-to-session map that instance's get() builds.
                Map sessionsByPack = (Map) assetPackExtractor.call(new IdentityArrayMap(assetPackExtractor, packNames));
                HashMap statuses = new HashMap();
                Iterator iterator = packNames.iterator();
                while (iterator.hasNext()) {
                    String packName = (String) iterator.next();
                    SessionState session = (SessionState) sessionsByPack.get(packName);
                    // A pack with no session in that map is reported with status 8.
                    int status = 8;
                    if (session != null) {
                        // Only a cancelable status is changed: it is set to 6 before the
                        // AssetPackTask is queued on the extractor's executor and before the
                        // listener is notified.
                        if (AssetPackStatuses.isCancelable(session.packState.status)) {
                            try {
                                session.packState.status = 6;
                                assetPackExtractor.executorProvider.get().execute(new AssetPackTask(assetPackExtractor, session));
                                assetPackExtractor.packListener.onPackChanged(packName);
                            } catch (SessionNotFoundException e) {
                                AssetPackExtractor.logger.log(Log.INFO, "Session %d with pack %s does not exist, no need to cancel.", new Object[]{session.sessionId, packName});
                            }
                        }
                        // The status is read after any change, so a cancelled pack reports 6 and
                        // every other pack with a session reports its stored status.
                        status = session.packState.status;
                    }
                    statuses.put(packName, Integer.valueOf(status));
                }
                return statuses;
            }
            default: {
                // Mode 5: size, fixed by the marker array type of the constructor used, picks the
                // component: 0 for no marker, 1 for byte[], 2 for char[], 3 for short[] and 4 for
                // int[].
                switch (this.size) {
                    case 0:
                        // keys supplies the PackProvider and values supplies the Context; both are
                        // fetched before any component state is set.
                        PackProvider packProvider = (PackProvider) ((InstanceProvider) this.keys).get();
                        Context context = ((ContextProvider) this.values).get();
                        // On every call, the two service components are passed to
                        // BundleKeys.setComponentState with disabled-until-used and the dialog
                        // activity with enabled. This runs before the null check, so a null
                        // provider still leaves these states set.
                        BundleKeys.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED);
                        BundleKeys.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED);
                        BundleKeys.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
                        // The message names the injection rule that a null provider breaks.
                        Objects.requireNonNull(packProvider, "Cannot return null from a non-@Nullable @Provides method");
                        return packProvider;
                    case 1:
                        // The size-1 constructor stored its first argument in values, so values
                        // yields the Context here and keys yields the AssetPackStorage.
                        return new ExtractionHandler(((ContextProvider) this.values).get(), (AssetPackStorage) ((InstanceProvider) this.keys).get());
                    case 2:
                        // For size 2, keys yields the Context and values yields the validator
                        // passed to AssetPackNotifier.
                        return new AssetPackNotifier(((ContextProvider) this.keys).get(), (AssetPackValidator) ((InstanceProvider) this.values).get());
                    case 3:
                        // For size 3, keys yields the Context and values yields the
                        // AssetPackLocation.
                        return new AssetPackStorage(((ContextProvider) this.keys).get(), (AssetPackLocation) ((InstanceProvider) this.values).get());
                    default:
                        // Size 4 and any other value: values supplies the storage at once, while
                        // keys is handed to Lazies.of instead of being called here.
                        return new AssetPackStateHolder((AssetPackStorage) ((InstanceProvider) this.values).get(), Lazies.of((InstanceProvider) this.keys));
                }
            }
        }
    }

    // Binary search over keys sorted by identity hash; returns the index or -(insertion point + 1).
    public int indexOfIdentity(Object key) {
        // Mode 0 runs the neighbour scan inline, and every other mode calls indexOfIdentityNear;
        // the inline code matches that method's body, so both give the same indexes.
        int currentMode = this.mode;
        int low = 0;
        switch (currentMode) {
            case 0: {
                int hash = System.identityHashCode(key);
                // For an empty map, high is -1, the loop is skipped and the result is -1, which
                // means insert at 0.
                int high = this.size - 1;
                while (low <= high) {
                    // The unsigned shift keeps the midpoint non-negative even if low + high
                    // overflows int.
                    int mid = (low + high) >>> 1;
                    Object midKey = ((Object[]) this.keys)[mid];
                    // Keys are ordered by this difference of identity hashes; a difference of 0
                    // does not prove identity, because distinct objects can share one hash, hence
                    // the scans below.
                    int comparison = System.identityHashCode(midKey) - hash;
                    if (comparison < 0) {
                        low = mid + 1;
                    } else if (comparison <= 0) {
                        if (midKey == key) {
                            return mid;
                        }
                        // Both arms of this repeated mode test are the same neighbour scan.
                        switch (this.mode) {
                            case 0: {
                                // Walk left while hashes still match; a differing hash or reaching
                                // index 0 ends the left walk without a result.
                                int before = mid - 1;
                                if (before >= 0) {
                                    int position = before;
                                    while (true) {
                                        int next = position - 1;
                                        Object candidate = ((Object[]) this.keys)[position];
                                        if (candidate == key) {
                                            return position;
                                        }
                                        if (System.identityHashCode(candidate) != hash || next < 0) {
                                            break;
                                        }
                                        position = next;
                                    }
                                }
                                int after = mid + 1;
                                int count = this.size;
                                // Walk right: the first differing hash at position p returns -(p +
                                // 1), since next is p + 1. Example: hashes [10, 20, 20, 30] and an
                                // absent key with hash 20: mid 1 matches the hash, the left walk
                                // stops at hash 10, the right walk passes index 2 and stops at
                                // index 3, giving -4 and insertion point 3.
                                if (after < count) {
                                    int position = after;
                                    while (true) {
                                        int next = position + 1;
                                        Object candidate = ((Object[]) this.keys)[position];
                                        if (candidate == key) {
                                            return position;
                                        }
                                        if (System.identityHashCode(candidate) != hash) {
                                            return -next;
                                        }
                                        if (next >= count) {
                                            break;
                                        }
                                        position = next;
                                    }
                                }
                                // A run of equal hashes that reaches the end places a new key at
                                // size.
                                return -(this.size + 1);
                            }
                            default: {
                                int before = mid - 1;
                                if (before >= 0) {
                                    int position = before;
                                    while (true) {
                                        int next = position - 1;
                                        Object candidate = ((Object[]) this.keys)[position];
                                        if (candidate == key) {
                                            return position;
                                        }
                                        if (System.identityHashCode(candidate) != hash || next < 0) {
                                            break;
                                        }
                                        position = next;
                                    }
                                }
                                int after = mid + 1;
                                int count = this.size;
                                if (after < count) {
                                    int position = after;
                                    while (true) {
                                        int next = position + 1;
                                        Object candidate = ((Object[]) this.keys)[position];
                                        if (candidate == key) {
                                            return position;
                                        }
                                        if (System.identityHashCode(candidate) != hash) {
                                            return -next;
                                        }
                                        if (next >= count) {
                                            break;
                                        }
                                        position = next;
                                    }
                                }
                                return -(this.size + 1);
                            }
                        }
                    } else {
                        high = mid - 1;
                    }
                }
                // Binary search miss. Example: hashes [10, 30], searching for hash 20: mid 0 moves
                // low to 1, mid 1 moves high to 0, and the result is -2, so insertion point 1.
                return -(low + 1);
            }
            default: {
                int hash = System.identityHashCode(key);
                int high = this.size - 1;
                while (low <= high) {
                    int mid = (low + high) >>> 1;
                    Object midKey = ((Object[]) this.keys)[mid];
                    int comparison = System.identityHashCode(midKey) - hash;
                    if (comparison < 0) {
                        low = mid + 1;
                    } else if (comparison <= 0) {
                        // Identical key at mid returns mid directly; otherwise the equal-hash
                        // neighbours decide.
                        if (key != midKey) {
                            mid = indexOfIdentityNear(mid, key, hash);
                        }
                        return mid;
                    } else {
                        high = mid - 1;
                    }
                }
                return -(low + 1);
            }
        }
    }

    // Scans the neighbours of start that share the same identity hash.
    public int indexOfIdentityNear(int start, Object key, int hash) {
        // Both arms run the same scan. start must hold a key whose identity hash equals hash, and
        // keys must be sorted by identity hash, so that equal-hash entries form one contiguous run
        // around start.
        switch (this.mode) {
            case 0: {
                // Checks the left side first; a match there wins over one on the right.
                int before = start - 1;
                if (before >= 0) {
                    int position = before;
                    while (true) {
                        int next = position - 1;
                        Object candidate = ((Object[]) this.keys)[position];
                        if (candidate == key) {
                            return position;
                        }
                        // Stopping at the first differing hash is valid only because the run of
                        // equal hashes is contiguous.
                        if (System.identityHashCode(candidate) != hash || next < 0) {
                            break;
                        }
                        position = next;
                    }
                }
                int after = start + 1;
                int count = this.size;
                // Any insertion point comes from the right walk, because a new key joins the end
                // of its equal-hash run.
                if (after < count) {
                    int position = after;
                    while (true) {
                        int next = position + 1;
                        Object candidate = ((Object[]) this.keys)[position];
                        if (candidate == key) {
                            return position;
                        }
                        // The first differing hash at position gives -(position + 1), the encoded
                        // insertion point.
                        if (System.identityHashCode(candidate) != hash) {
                            return -next;
                        }
                        if (next >= count) {
                            break;
                        }
                        position = next;
                    }
                }
                // The run ends at the array end, so a new key would be appended at size.
                return -(this.size + 1);
            }
            default: {
                // Same scan as the mode-0 arm above.
                int before = start - 1;
                if (before >= 0) {
                    int position = before;
                    while (true) {
                        int next = position - 1;
                        Object candidate = ((Object[]) this.keys)[position];
                        if (candidate == key) {
                            return position;
                        }
                        if (System.identityHashCode(candidate) != hash || next < 0) {
                            break;
                        }
                        position = next;
                    }
                }
                int after = start + 1;
                int count = this.size;
                if (after < count) {
                    int position = after;
                    while (true) {
                        int next = position + 1;
                        Object candidate = ((Object[]) this.keys)[position];
                        if (candidate == key) {
                            return position;
                        }
                        if (System.identityHashCode(candidate) != hash) {
                            return -next;
                        }
                        if (next >= count) {
                            break;
                        }
                        position = next;
                    }
                }
                return -(this.size + 1);
            }
        }
    }

    /**
     * Inserts or replaces the value for key by identity and keeps keys sorted by identity hash;
     * the search below repeats indexOfIdentity's logic and gives the same index encoding.
     */
    public void put(Object key, Object value) {
        int index;
        int currentMode = this.mode;
        // The labelled switch lets every found and not-found case leave the search with index set.
        search:
        switch (currentMode) {
            case 0: {
                int hash = System.identityHashCode(key);
                int high = this.size - 1;
                int low = 0;
                while (low <= high) {
                    int mid = (low + high) >>> 1;
                    Object midKey = ((Object[]) this.keys)[mid];
                    int comparison = System.identityHashCode(midKey) - hash;
                    if (comparison < 0) {
                        low = mid + 1;
                    } else if (comparison <= 0) {
                        if (midKey == key) {
                            index = mid;
                            break search;
                        }
                        switch (this.mode) {
                            case 0: {
                                int before = mid - 1;
                                if (before >= 0) {
                                    int position = before;
                                    while (true) {
                                        int next = position - 1;
                                        Object candidate = ((Object[]) this.keys)[position];
                                        if (candidate == key) {
                                            index = position;
                                            break search;
                                        }
                                        if (System.identityHashCode(candidate) != hash || next < 0) {
                                            break;
                                        }
                                        position = next;
                                    }
                                }
                                int after = mid + 1;
                                int count = this.size;
                                if (after < count) {
                                    int position = after;
                                    while (true) {
                                        int next = position + 1;
                                        Object candidate = ((Object[]) this.keys)[position];
                                        if (candidate == key) {
                                            index = position;
                                            break search;
                                        } else if (System.identityHashCode(candidate) != hash) {
                                            index = -next;
                                            break search;
                                        } else if (next >= count) {
                                            break;
                                        } else {
                                            position = next;
                                        }
                                    }
                                }
                                break;
                            }
                            default: {
                                int before = mid - 1;
                                if (before >= 0) {
                                    int position = before;
                                    while (true) {
                                        int next = position - 1;
                                        Object candidate = ((Object[]) this.keys)[position];
                                        if (candidate == key) {
                                            index = position;
                                            break search;
                                        }
                                        if (System.identityHashCode(candidate) != hash || next < 0) {
                                            break;
                                        }
                                        position = next;
                                    }
                                }
                                int after = mid + 1;
                                int count = this.size;
                                if (after < count) {
                                    int position = after;
                                    while (true) {
                                        int next = position + 1;
                                        Object candidate = ((Object[]) this.keys)[position];
                                        if (candidate == key) {
                                            index = position;
                                            break search;
                                        } else if (System.identityHashCode(candidate) != hash) {
                                            index = -next;
                                            break search;
                                        } else if (next >= count) {
                                            break;
                                        } else {
                                            position = next;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        index = -(this.size + 1);
                        break search;
                    } else {
                        high = mid - 1;
                    }
                }
                // Plain binary search miss: low is the insertion point, so the encoding matches
                // indexOfIdentity's.
                index = -(low + 1);
                break search;
            }
            default: {
                int hash = System.identityHashCode(key);
                int high = this.size - 1;
                int low = 0;
                while (low <= high) {
                    int mid = (low + high) >>> 1;
                    Object midKey = ((Object[]) this.keys)[mid];
                    int comparison = System.identityHashCode(midKey) - hash;
                    if (comparison < 0) {
                        low = mid + 1;
                    } else if (comparison <= 0) {
                        if (key == midKey) {
                            index = mid;
                        } else {
                            // Same neighbour scan as indexOfIdentity, so equal-hash keys keep
                            // their run together.
                            index = indexOfIdentityNear(mid, key, hash);
                        }
                        break search;
                    } else {
                        high = mid - 1;
                    }
                }
                index = -(low + 1);
            }
        }
        // A non-negative index is an existing key: only its value is replaced and size stays the
        // same.
        if (index >= 0) {
            ((Object[]) this.values)[index] = value;
            return;
        }
        // Decodes the insertion point; for example an index of -4 gives insertAt 3.
        int insertAt = -(index + 1);
        int count = this.size;
        Object[] oldKeys = (Object[]) this.keys;
        // The arrays double only when full; for example four entries in a length-4 array move to
        // length-8 arrays.
        boolean grow = count == oldKeys.length;
        Object[] newKeys = grow ? new Object[count * 2] : oldKeys;
        int shiftedStart = insertAt + 1;
        // The entries from insertAt up to count are handed to ArrayCopies.copyInto with the start
        // one slot higher, which frees slot insertAt for the key written below; without growth
        // this copy stays within one array.
        ArrayCopies.copyInto(oldKeys, newKeys, shiftedStart, insertAt, count);
        if (grow) {
            Object[] currentKeys = (Object[]) this.keys;
            // A new array also needs the entries before insertAt; in place they already sit where
            // they belong.
            ArrayCopies.copyIntoDefaults(currentKeys, newKeys, 0, 0, insertAt, 6);
        }
        newKeys[insertAt] = key;
        this.keys = newKeys;
        // Values are resized and shifted with the same positions as keys, so values[i] stays
        // paired with keys[i]; size still holds the old count because it is incremented last.
        Object[] newValues = grow ? new Object[(this.size * 2)] : (Object[]) this.values;
        ArrayCopies.copyInto((Object[]) this.values, newValues, shiftedStart, insertAt, this.size);
        if (grow) {
            ArrayCopies.copyIntoDefaults((Object[]) this.values, newValues, 0, 0, insertAt, 6);
        }
        newValues[insertAt] = value;
        this.values = newValues;
        // Incremented only after both arrays hold the new entry.
        this.size++;
    }

    /**
     * Mode-0 map with room for four entries before put first doubles the arrays.
     */
    public IdentityArrayMap() {
        this.mode = 0;
        this.keys = new Object[4];
        this.values = new Object[4];
    }

    /**
     * Mode-1 map with the given starting capacity; size starts at 0 as an empty map.
     */
    public IdentityArrayMap(int capacity) {
        this.mode = 1;
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
    }

    /**
     * Bit 1 of flags replaces capacity with 16: flags 1 gives 16 whatever capacity is, while flags
     * 2 keeps the given capacity.
     */
    public IdentityArrayMap(int capacity, int flags) {
        this((flags & 1) != 0 ? 16 : capacity);
    }

    /**
     * Mode 2 with no name.
     */
    public IdentityArrayMap(View view, int code) {
        this(view, code, (String) null);
    }

    /**
     * Mode 3, size 0: get() only checks whether the bundle should be applied and changes no
     * session.
     */
    public IdentityArrayMap(AssetPackExtractor assetPackExtractor, Bundle bundle) {
        this.mode = 3;
        this.size = 0;
        this.keys = assetPackExtractor;
        this.values = bundle;
    }

    /**
     * Mode 5, size 0: get() returns the PackProvider from keySupplier after setting the component
     * states.
     */
    public IdentityArrayMap(InstanceProvider keySupplier, InstanceProvider valueSupplier) {
        this.mode = 5;
        this.size = 0;
        this.keys = keySupplier;
        this.values = valueSupplier;
    }

    /**
     * Mode 2 keeps the int code in size, not an entry count, and the name in values.
     */
    public IdentityArrayMap(View view, int code, String name) {
        this.mode = 2;
        this.keys = view;
        this.size = code;
        this.values = name;
    }

    /**
     * The byte[] marker only selects this overload; size 1 makes get() apply the bundle to the
     * session table.
     */
    public IdentityArrayMap(AssetPackExtractor assetPackExtractor, Bundle bundle, byte[] marker) {
        this.mode = 3;
        this.size = 1;
        this.keys = assetPackExtractor;
        this.values = bundle;
    }

    /**
     * Mode 4, size 1: get() returns the newest session for each listed pack.
     */
    public IdentityArrayMap(AssetPackExtractor assetPackExtractor, List list) {
        this.mode = 4;
        this.size = 1;
        this.keys = assetPackExtractor;
        this.values = list;
    }

    /**
     * The short[] marker selects size 3, for which get() builds an AssetPackStorage.
     */
    public IdentityArrayMap(InstanceProvider keySupplier, InstanceProvider valueSupplier, short[] marker) {
        this.mode = 5;
        this.size = 3;
        this.keys = keySupplier;
        this.values = valueSupplier;
    }

    /**
     * The char[] marker selects size 2, for which get() builds an AssetPackNotifier.
     */
    public IdentityArrayMap(InstanceProvider keySupplier, InstanceProvider valueSupplier, char[] marker) {
        this.mode = 5;
        this.size = 2;
        this.keys = keySupplier;
        this.values = valueSupplier;
    }

    /**
     * The first parameter is stored in values, the reverse of the other provider constructors;
     * size 1 makes get() build an ExtractionHandler.
     */
    public IdentityArrayMap(InstanceProvider valueSupplier, InstanceProvider keySupplier, byte[] marker) {
        this.mode = 5;
        this.size = 1;
        this.values = valueSupplier;
        this.keys = keySupplier;
    }

    /**
     * Same swapped storing as the byte[] overload; size 4 makes get() build an
     * AssetPackStateHolder with keys read lazily.
     */
    public IdentityArrayMap(InstanceProvider valueSupplier, InstanceProvider keySupplier, int[] marker) {
        this.mode = 5;
        this.size = 4;
        this.values = valueSupplier;
        this.keys = keySupplier;
    }

    /**
     * A null key is rejected by Checks.checkNotNull before any search; null is returned both for
     * an absent key and for a key stored with a null value.
     */
    public Object getValue(Object key) {
        Checks.checkNotNull(key, "key");
        int index = indexOfIdentity(key);
        if (index >= 0) {
            return ((Object[]) this.values)[index];
        }
        return null;
    }
}
