/*
 * Adds a banner the same way its parent does, but listens for a failed load: the listener removes
 * this banner's own layout, clears AdConfig.banner only if it still points at that layout, and
 * hands index to AdConfig.loadBanner.
 */
package app.ads;

import android.content.Context;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

// Shows the AdMob banner; when it fails to load, the other banner of the config takes its place.
public class BannerShowRunnable extends BannerLayoutRunnable {

    /**
     * Passed unchanged to AdConfig.loadBanner after a failed load.
     */
    private final int index;

    public BannerShowRunnable(Context context, WindowManager manager, String adId, String adUnit, WindowManager.LayoutParams params, int index) {
        super(context, manager, adId, adUnit, params);
        this.index = index;
    }

    @Override
    public void run() {
        AdView adView = addBanner();
        // Captured right after addBanner, so the listener removes this layout even if
        // AdConfig.banner has moved on to another one by then.
        final RelativeLayout layout = AdConfig.banner;
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                manager.removeView(layout);
                // A banner added later in place of this one is left alone.
                if (AdConfig.banner == layout)
                    AdConfig.banner = null;
                AdConfig.loadBanner(context, index);
            }
        });
        // The listener is attached before the load, so a failure cannot come before it.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
