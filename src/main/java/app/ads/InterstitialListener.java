/*
 * Shows the AdMob interstitial given at construction once it has loaded; a failed load falls
 * through to AdListener's own handling, so nothing is shown or reported.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

// Shows the AdMob interstitial once it has loaded.
public class InterstitialListener extends AdListener {

    private final InterstitialAd interstitial;

    public InterstitialListener(InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded() {
        interstitial.show();
    }
}
