/*
 * Shows the interstitial given at construction once it has loaded, so it must be the same ad the
 * listener is set on; the ad passed to the callback is ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

// Shows the Audience Network interstitial once it has loaded.
public class FacebookInterstitialListener implements InterstitialAdListener {

    private final InterstitialAd interstitialAd;

    public FacebookInterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }
}
