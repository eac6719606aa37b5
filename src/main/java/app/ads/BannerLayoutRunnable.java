/*
 * Builds an AdMob banner view inside a RelativeLayout, records that layout in AdConfig.banner,
 * adds it to the window with the given params, and then requests an ad for it. run loads the ad
 * with no listener attached, while subclasses call addBanner themselves so they can attach a
 * listener before the load starts.
 */
package app.ads;

import android.content.Context;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

// Lays out an AdMob banner in AdConfig.banner and adds it to the window.
public class BannerLayoutRunnable implements Runnable {

    /**
     * Package-private so that BannerShowRunnable's failure listener can reach the context and
     * window manager.
     */
    final Context context;
    final WindowManager manager;
    private final String adId;
    private final String adUnit;
    private final WindowManager.LayoutParams params;

    public BannerLayoutRunnable(Context context, WindowManager manager, String adId, String adUnit, WindowManager.LayoutParams params) {
        this.context = context;
        this.manager = manager;
        this.adId = adId;
        this.adUnit = adUnit;
        this.params = params;
    }

    @Override
    public void run() {
        // No listener is set, so a failed load leaves the empty layout in the window.
        addBanner().loadAd(new AdRequest.Builder().build());
    }

    AdView addBanner() {
        // The SDK is initialized again on every run, with this runnable's adId.
        MobileAds.initialize(context, adId);
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnit);
        RelativeLayout layout = new RelativeLayout(context);
        layout.addView(adView);
        // If a banner is already up, run BannerHideRunnable first: this overwrites
        // AdConfig.banner, and the earlier layout would stay in the window with nothing pointing
        // at it.
        AdConfig.banner = layout;
        manager.addView(layout, params);
        return adView;
    }
}
