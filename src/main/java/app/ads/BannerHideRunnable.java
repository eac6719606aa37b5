/*
 * Removes the current banner layout from the given WindowManager and clears AdConfig.banner.
 */
package app.ads;

import android.view.WindowManager;

// Takes the shown banner off the window.
public class BannerHideRunnable implements Runnable {

    private final WindowManager manager;

    public BannerHideRunnable(WindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The null check and the clearing make a repeated run do nothing, instead of removing a
        // view that is already gone.
        if (AdConfig.banner != null) {
            manager.removeView(AdConfig.banner);
            AdConfig.banner = null;
        }
    }
}
