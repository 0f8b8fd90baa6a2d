/*
 * Listener for recording events: start, progress with a duration, stop and reset.
 */
package recording;

public interface RecordCallback {
    void onReset();
    void onProgress(long duration);
    void onStop();
    void onStart();
}
