/*
 * Drives AdConfig the way a host game's engine would: it sets a listener that prints errors,
 * registers a test device, shows a toast and asks for one interstitial from each network. It then
 * runs the main looper once so that the posted work happens, and prints the latest toast and every
 * Activity that was started.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The game's part, as its engine calls AdConfig with its Activity: run with mvn test -Dtest=GameHostExample
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Any load error reported through AdsListener goes to standard output with its placement.
        AdConfig.setAdListener(new AdsListener() {
            @Override
            public void onError(String placement, String message) {
                System.out.println("ad error at " + placement + ": " + message);
            }
        });
        AdConfig.addTestDevice("test-device");
        AdConfig.showToastOnUi(activity, "Welcome back!");
        AdConfig.loadInterstitial(Keys.ADMOB_KEY, "admob-interstitial", activity);
        AdConfig.loadInterstitial(Keys.FACEBOOK_KEY, "facebook-interstitial", activity);
        // One idle runs everything posted so far, including both stub loads and their show calls.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Intent started;
        // The loop drains the queue of started Intents until getNextStartedActivity gives null.
        while ((started = shadowOf(activity).getNextStartedActivity()) != null)
            System.out.println("ad activity started: " + started.getComponent().getClassName());
    }
}
