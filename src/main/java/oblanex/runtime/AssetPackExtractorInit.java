/*
 * Immutable bundle of what the asset-pack runtime starts with. The service and the state callback
 * are kept as LazyValue wrappers, so they are not built when this object is built.
 */
package oblanex.runtime;

import com.google.android.play.core.assetpacks.AssetPackStorage;

import inject.LazyValue;

/**
 * What the runtime starts with: the pack storage, the service, the state callback and the
 * validator.
 */
public final class AssetPackExtractorInit {
    public final AssetPackStorage fileStorage;
    public final LazyValue<AssetPackStateManager> service;
    /**
     * Held lazily. The callback itself needs an extractor and a loop to be built first.
     */
    public final LazyValue<AssetPackStateCallback> stateCallback;
    public final AssetPackValidator validator;

    public AssetPackExtractorInit(AssetPackStorage fileStorage, LazyValue<AssetPackStateManager> service,
            LazyValue<AssetPackStateCallback> stateCallback, AssetPackValidator validator) {
        this.fileStorage = fileStorage;
        this.service = service;
        this.stateCallback = stateCallback;
        this.validator = validator;
    }
}
