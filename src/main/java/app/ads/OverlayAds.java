/*
 * Writes debug logs under the OverlayAds tag and holds a global retry switch.
 */
package app.ads;

import android.util.Log;

public class OverlayAds {

    // Set by the game: a failed placement load counts up AdConfig.retryCount.
    public static boolean retryEnabled = false;

    public static void logDebug(String message) {
        // Log.d output may be filtered out by the device's log level.
        Log.d("OverlayAds", message);
    }
}
