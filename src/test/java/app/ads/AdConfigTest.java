/*
 * Robolectric tests of AdConfig's static entry points. With each provider key, loadInterstitial
 * should open that network's ad Activity once the main looper has run the stubs' posted loads. An
 * empty unit or an unknown provider should start nothing. showToastOnUi should show its text as a
 * toast.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    private Activity activity;

    @Before
    public void setUp() {
        // A fully set-up Activity gives the stubs a real Context and gives shadowOf a record of
        // the Activities it starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent nextStartedActivity() {
        // The stubs deliver their loads through posts to the main looper, so without this idle no
        // show has happened yet and the result would be null.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call takes one Intent off the recorded queue, so a second call returns the next one
        // or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void admobInterstitialIsShownOnceLoaded() {
        AdConfig.loadInterstitial(Keys.ADMOB_KEY, "admob-unit", activity);
        assertEquals(AdActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void facebookInterstitialIsShownOnceLoaded() {
        AdConfig.loadInterstitial(Keys.FACEBOOK_KEY, "facebook-unit", activity);
        assertEquals(AudienceNetworkActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noInterstitialWithoutUnitOrForUnknownProvider() {
        // All three cases share one check, so the null below means none of the three calls started
        // an Activity.
        AdConfig.loadInterstitial(Keys.ADMOB_KEY, "", activity);
        AdConfig.loadInterstitial(Keys.FACEBOOK_KEY, "", activity);
        AdConfig.loadInterstitial("unknown", "unit", activity);
        assertNull(nextStartedActivity());
    }

    @Test
    public void toastIsShownOnUiThread() {
        AdConfig.showToastOnUi(activity, "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
