/*
 * Extends RootBeer with isAnyInstalled, which checks a list of package names against the
 * PackageManager of the context it was built with.
 */
package rootcheck;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.RootBeer;

import java.util.ArrayList;

/**
 * RootBeer's checks, with the installed-package check it keeps to itself.
 */
public class RootDetector extends RootBeer {
    private final Context context;

    public RootDetector(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * True when any of the packages is installed.
     */
    public boolean isAnyInstalled(ArrayList<String> packages) {
        // Uses the Context stored at construction.
        PackageManager pm = context.getPackageManager();
        for (String packageName : packages) {
            try {
                // Throws NameNotFoundException for a package that is not installed. The first hit
                // returns true, and an empty list gives false.
                pm.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }
}
