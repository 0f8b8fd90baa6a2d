/*
 * Holds the pack storage together with a lazily built value.
 */
package oblanex.runtime;

import com.google.android.play.core.assetpacks.AssetPackStorage;

import inject.LazyValue;

/**
 * Holds the pack storage with the lazily built value it was given.
 */
public final class AssetPackStateHolder {
    public final AssetPackStorage fileStorage;
    /**
     * The wildcard type accepts a LazyValue of any type. The value is not resolved here.
     */
    public final LazyValue<?> value;

    public AssetPackStateHolder(AssetPackStorage fileStorage, LazyValue<?> value) {
        this.fileStorage = fileStorage;
        this.value = value;
    }
}
