/*
 * Builds the colon-joined keys of a session state bundle. It also switches an app component on or
 * off through PackageManager.
 */
package oblanex.internal;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/**
 * The keys of a session state bundle, and the switch for the runtime's components.
 */
public final class BundleKeys {

    public static String packKey(String key, String packName) {
        // For example, key "status" and pack "main" give "status:main".
        return key + ":" + packName;
    }

    public static String sliceKey(String key, String packName, String sliceId) {
        // The slice id goes after the pack name, for example "status:main:s1".
        return key + ":" + packName + ":" + sliceId;
    }

    public static void setComponentState(PackageManager packageManager, ComponentName component, int state) {
        // DONT_KILL_APP keeps the running app process alive while the component state changes.
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
