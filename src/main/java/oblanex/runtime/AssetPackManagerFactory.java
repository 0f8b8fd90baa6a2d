/*
 * Supplies one of two extractor objects for dependency injection, chosen by which constructor
 * built the factory. Each get() call constructs a new object. The storage provider and one other
 * provider are resolved with get() straight away. The remaining two providers are wrapped by
 * Lazies.of and passed on as LazyValue objects.
 */
package oblanex.runtime;

import com.google.android.play.core.assetpacks.AssetPackStorage;

import inject.InstanceProvider;
import inject.Lazies;
import inject.LazyValue;

import java.util.concurrent.Executor;

public final class AssetPackManagerFactory
    implements InstanceProvider {
  /**
   * In the four-argument form this field holds the executor provider. In the five-argument form it
   * holds the validator provider.
   */
  public final InstanceProvider executorProvider;
  public final InstanceProvider fileStorageProvider;
  /**
   * In the four-argument form this holds the validator provider. In the five-argument form it
   * holds the state callback provider.
   */
  public final InstanceProvider sessionProvider;
  public final InstanceProvider stateManagerProvider;
  
  // 0 builds an AssetPackExtractor, otherwise an AssetPackExtractorInit
  public final int variant;

  public AssetPackManagerFactory(
      InstanceProvider<AssetPackStorage> fileStorageProvider,
      InstanceProvider<AssetPackStateManager> stateManagerProvider,
      InstanceProvider<AssetPackValidator>
          sessionProvider,
      InstanceProvider<Executor> executorProvider) {
    variant = 0;
    this.fileStorageProvider = fileStorageProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.sessionProvider = sessionProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * The byte[] argument is never read. It only gives this overload a distinct signature, so
   * variant becomes 1.
   */
  public AssetPackManagerFactory(
      InstanceProvider<AssetPackStorage> fileStorageProvider,
      InstanceProvider<AssetPackStateManager> stateManagerProvider,
      InstanceProvider<AssetPackStateCallback> sessionProvider,
      InstanceProvider<AssetPackValidator> executorProvider,
      byte[] marker) {
    variant = 1;
    this.fileStorageProvider = fileStorageProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.sessionProvider = sessionProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    if (variant != 0) {
      Object fileStorage = fileStorageProvider.get();
      LazyValue stateManager = Lazies.of(stateManagerProvider);
      LazyValue session = Lazies.of(sessionProvider);
      Object validator = executorProvider.get();
      return new AssetPackExtractorInit((AssetPackStorage) fileStorage, stateManager, session, (AssetPackValidator) validator);
    } else {
      Object fileStorage = fileStorageProvider.get();
      LazyValue stateManager = Lazies.of(stateManagerProvider);
      Object validator = sessionProvider.get();
      LazyValue executor = Lazies.of(executorProvider);
      return new AssetPackExtractor(
          (AssetPackStorage) fileStorage, stateManager, (AssetPackValidator) validator, executor);
    }
  }
}
