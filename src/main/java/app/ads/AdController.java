/*
 * Loads one placement's interstitial from Audience Network using the settings' ad unit, and when
 * that load errors it reports the message to the shared listener and loads AdMob with the
 * adMobConfig unit instead. Each load's listener shows the ad on arrival only while active is
 * true, so a load made while inactive just caches an ad for showAds. showAds shows whichever ad is
 * already loaded, or else switches active on and starts a fresh load so the ad is shown as soon as
 * it arrives. setConfig should be called before an Audience Network failure can happen, since the
 * fallback reads adMobConfig then.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

// One placement's interstitial: Audience Network first, AdMob when that fails to load.
public class AdController {

    /**
     * One listener is shared by every controller, and each constructor replaces it, so errors from
     * all placements go to the most recently passed listener.
     */
    private static AdsListener adListener;

    private JSONObject settings;
    private JSONObject adMobConfig;
    private String placement;
    // an active controller shows its interstitial as soon as it has loaded
    private boolean active;
    private com.facebook.ads.InterstitialAd facebookAd;
    private InterstitialAd adMobAd;

    public AdController(JSONObject settings, Activity activity, AdsListener adsListener) {
        // Starting inactive means loads made before showAds only cache the ad.
        init(settings, activity, false);
        setListener(adsListener);
    }

    public static void setListener(AdsListener adsListener) {
        adListener = adsListener;
    }

    /**
     * Replaces settings and the active flag but keeps any ads already loaded, so showAds may still
     * show an ad fetched under the old settings.
     */
    public void init(JSONObject settings, Activity activity, boolean active) {
        this.settings = settings;
        this.active = active;
    }

    public void setConfig(JSONObject adMobEntry) {
        this.adMobConfig = adMobEntry;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getName() {
        // A null settings object or a missing field both give "", never null.
        return JsonUtils.getString(settings, Keys.decode(Keys.PROVIDER_KEY), "");
    }

    public String getFacebookUnit() {
        return JsonUtils.getString(settings, Keys.decode(Keys.AD_UNIT_KEY), "");
    }

    public String getAdMobUnit() {
        // Gives "" until setConfig has been called, and the AdMob fallback then loads with that
        // empty unit.
        return JsonUtils.getString(adMobConfig, Keys.decode(Keys.AD_UNIT_KEY), "");
    }

    public void loadAds(final Activity activity) {
        // Every call builds a new ad and replaces facebookAd, so showAds only ever checks the
        // newest request.
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, getFacebookUnit());
        facebookAd = interstitialAd;
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (active)
                    interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError error) {
                reportError(error.getErrorMessage());
                // The fallback happens only on an Audience Network error; an AdMob failure is
                // reported but starts nothing further.
                loadAdMob(activity);
            }
        });
        interstitialAd.loadAd();
    }

    private void loadAdMob(Activity activity) {
        final InterstitialAd interstitial = new InterstitialAd(activity);
        adMobAd = interstitial;
        interstitial.setAdUnitId(getAdMobUnit());
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (active)
                    interstitial.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                reportError("interstitial failed to load: " + errorCode);
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public void showAds(Activity activity) {
        // Audience Network wins when both networks have an ad loaded.
        if (facebookAd != null && facebookAd.isAdLoaded()) {
            facebookAd.show();
        } else if (adMobAd != null && adMobAd.isLoaded()) {
            adMobAd.show();
        } else {
            // active stays true from here on, so every later load by this controller shows its ad
            // immediately; a new load always starts with Audience Network again, even after an
            // earlier AdMob fallback.
            active = true;
            loadAds(activity);
        }
    }

    private void reportError(String message) {
        // placement is null until setPlacement is called, and a null is passed to the listener as
        // it is.
        if (adListener != null)
            adListener.onError(placement, message);
    }
}
