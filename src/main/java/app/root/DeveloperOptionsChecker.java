/*
 * Reports whether developer options are on by reading the platform's development-settings secure
 * value through the application context, counting any nonzero value as enabled and an absent
 * setting as zero.
 */
package app.root;

import android.content.Context;
import android.provider.Settings;

public class DeveloperOptionsChecker extends RootCheckFragment {

    public static final int defaultValue = 0;
    public Context context;

    public DeveloperOptionsChecker(Context context) {

        this.context = context;
    }

    public boolean isDeveloperOptionsEnabled() {
        return Settings.Secure.getInt(
                context.getApplicationContext().getContentResolver(),
                Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, defaultValue) != 0;
    }
}
