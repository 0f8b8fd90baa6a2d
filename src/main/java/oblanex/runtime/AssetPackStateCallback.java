/*
 * Receives the service's state updates for the runtime. It keeps the most recent AssetPackState,
 * and holds the extractor and the extractor loop it was built with.
 */
package oblanex.runtime;

import com.google.android.play.core.assetpacks.AssetPackState;

/**
 * Receives the service's updates: the states it reports and the bundles the extractor loop works
 * through.
 */
public final class AssetPackStateCallback {
    public final AssetPackExtractor extractor;
    public final ExtractorLoop extractorLoop;
    public AssetPackState lastState;

    public AssetPackStateCallback(AssetPackExtractor extractor, ExtractorLoop extractorLoop) {
        this.extractor = extractor;
        this.extractorLoop = extractorLoop;
    }

    public void onStateUpdate(AssetPackState state) {
        // Each update overwrites the last one, so only the latest is kept. The field is null until
        // the first update.
        lastState = state;
    }
}
