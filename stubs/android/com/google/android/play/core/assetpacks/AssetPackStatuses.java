package com.google.android.play.core.assetpacks;

/**
 * Stand-in for Play Core's pack status rules (not served). Statuses: 1 pending, 2 downloading,
 * 3 transferring, 4 completed, 5 failed, 6 canceled, 7 waiting for Wi-Fi, 8 not installed.
 */
public final class AssetPackStatuses {

    /**
     * Whether moving from one status to the next is stale: a finished pack does not move on.
     */
    public static boolean isStale(int from, int to) {
        return isFinal(from) && from != to;
    }

    /**
     * Whether the status is final.
     */
    public static boolean isFinal(int status) {
        return status == 4 || status == 5 || status == 6;
    }

    /**
     * Whether a pack in this status can still be canceled.
     */
    public static boolean isCancelable(int status) {
        return status == 1 || status == 2 || status == 3 || status == 7;
    }
}
