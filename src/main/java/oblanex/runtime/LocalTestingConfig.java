package oblanex.runtime;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Utility class for local testing configuration. Provides methods for accessing the local testing
 * directory that can be set in the {@code AndroidManifest.xml}.
 */
public final class LocalTestingConfig {
  public final Context context;

  public LocalTestingConfig(Context context) {
    this.context = context;
  }

  /**
   * Returns null when the package lookup fails, the application has no meta-data, or the
   * "local_testing_dir" key is absent.
   */
  public static String getLocalTestingDir(Context context) {
    Bundle bundle;
    try {
      bundle =
          context
              .getPackageManager()
              .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
              .metaData;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
    return bundle == null ? null : bundle.getString("local_testing_dir");
  }
}
