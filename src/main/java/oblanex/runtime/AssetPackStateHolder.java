package oblanex.runtime;

import com.google.android.play.core.assetpacks.c_2;

import inject.LazyValue;

/**
 * Holds the pack storage with the lazily built value it was given.
 */
public final class AssetPackStateHolder {
    public final c_2 fileStorage;
    public final LazyValue<?> value;

    public AssetPackStateHolder(c_2 fileStorage, LazyValue<?> value) {
        this.fileStorage = fileStorage;
        this.value = value;
    }
}
