/*
 * Performs the file work of the extraction steps. All paths sit under the pack's storage folder at
 * version/versionTag. Chunk tasks write chunk files, a merge task joins them into the slice and
 * deletes them, a verify task hashes the slice, and a completion task drops a marker file. The
 * steps rely on that order: merge needs every chunk written, verify needs the merged slice, and
 * completion needs the version folder to exist.
 */
package oblanex.runtime;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackStorage;

import extraction.ExtractionTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The chunk, merge, verify and completion steps, in the folder of the pack's version that the
 * cleanup keeps: chunks under version/versionTag/chunks/slice, the merged slice and the completion
 * marker under version/versionTag.
 */
public final class ExtractionHandler {
    public final Context context;
    public final AssetPackStorage storage;

    public ExtractionHandler(Context context, AssetPackStorage storage) {
        this.context = context;
        this.storage = storage;
    }

    /**
     * For example, version 3 and versionTag 17 give <packDir>/3/17.
     */
    private File versionDir(ExtractionTask task) {
        return new File(storage.getPackDir(task.packName), task.version + "/" + task.versionTag);
    }

    private File chunk(ChunkTask task) {
        // For example, slice "s1" and chunk 2 give <packDir>/3/17/chunks/s1/2.
        return new File(versionDir(task), "chunks/" + task.sliceId + "/" + task.chunkIndex);
    }

    public void handleChunkTask(ChunkTask task) throws IOException {
        File file = chunk(task);
        // Creates the chunk folder on the first chunk. The boolean result is not checked, so a
        // failure surfaces only when the write throws.
        file.getParentFile().mkdirs();
        // Files.write creates or truncates the file, so sending the same chunk again replaces it.
        Files.write(file.toPath(), task.data);
    }

    public void handleMergeTask(MergeTask task) throws IOException {
        File chunks = new File(versionDir(task), "chunks/" + task.sliceId);
        // FileOutputStream truncates any earlier slice. Try-with-resources closes the stream
        // before the chunk folder is deleted.
        try (OutputStream out = new FileOutputStream(new File(versionDir(task), task.sliceId))) {
            // Joins the chunks in index order. A missing chunk file throws, and the exception
            // skips the deletion below.
            for (int index = 0; index < task.chunkCount; index++) {
                out.write(Files.readAllBytes(new File(chunks, String.valueOf(index)).toPath()));
            }
        }
        // The chunk folder is deleted only after every chunk has been copied into the slice.
        AssetPackStorage.deleteRecursively(chunks);
    }

    public void handleVerifyTask(VerifyTask task) throws IOException, NoSuchAlgorithmException, ExtractionException {
        // The whole slice is read into memory to be hashed.
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(Files.readAllBytes(new File(versionDir(task), task.sliceId).toPath()));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Each byte becomes two lowercase hex digits, for example 0x0a becomes "0a". A 32-byte
            // digest therefore gives 64 characters.
            hex.append(String.format("%02x", b));
        }
        // The comparison ignores case, so an uppercase expected hash still matches. A mismatch
        // throws with the task's sessionId.
        if (!hex.toString().equalsIgnoreCase(task.sha256)) {
            throw new ExtractionException("Slice " + task.sliceId + " does not match its hash", task.sessionId);
        }
    }

    public void handleCompletionTask(CompletionTask task) throws IOException {
        // createNewFile returns false when the marker already exists, so repeating completion does
        // not fail. A missing version folder makes it throw IOException.
        new File(versionDir(task), "completed").createNewFile();
    }
}
