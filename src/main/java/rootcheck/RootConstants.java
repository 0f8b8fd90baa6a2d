/*
 * Constant lists for the root checks. The package arrays and the write-protected path array are
 * public and mutable. The su folder list is private and handed out only as a copy through
 * suPaths().
 */
package rootcheck;

/**
 * The packages and paths that the root checks look for.
 */
public final class RootConstants {

    /**
     * Package names whose presence counts as a root app.
     */
    public static final String[] rootApps = {
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk"
    };

    /**
     * Package names flagged as risky tools rather than root apps.
     */
    public static final String[] dangerousApps = {
            "com.koushikdutta.rommanager",
            "com.koushikdutta.rommanager.license",
            "com.dimonvideo.luckypatcher",
            "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine",
            "com.ramdroid.appquarantinepro"
    };

    /**
     * Folders expected to be read-only.
     */
    public static final String[] writeProtectedPaths = {
            "/system",
            "/system/bin",
            "/system/sbin",
            "/system/xbin",
            "/vendor/bin",
            "/sbin",
            "/etc"
    };

    private static final String[] SU_PATHS = {
            "/data/local/",
            "/data/local/bin/",
            "/data/local/xbin/",
            "/sbin/",
            "/su/bin/",
            "/system/bin/",
            "/system/bin/.ext/",
            "/system/bin/failsafe/",
            "/system/sd/xbin/",
            "/system/usr/we-need-root/",
            "/system/xbin/"
    };

    /**
     * The folders an su binary may lie in, each ending in "/".
     */
    public static String[] suPaths() {
        // The array is cloned, so a caller cannot change the shared list.
        return SU_PATHS.clone();
    }
}
