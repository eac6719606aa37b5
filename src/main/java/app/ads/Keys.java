/*
 * Holds the field names of the ads config and the provider values. Callers pass each name through
 * decode before a lookup, as AdController does. ADMOB_KEY and FACEBOOK_KEY are the provider values
 * that AdConfig.loadInterstitial accepts in the tests.
 */
package app.ads;

// The names of the stored ads config's fields and of the ad networks.
public class Keys {

    public static final String ADS_KEY = "ads";
    public static final String START_KEY = "start";
    public static final String INTERVAL_KEY = "interval";
    public static final String PROVIDER_KEY = "provider";
    public static final String COUNT_PREFIX_KEY = "count_";
    public static final String ADMOB_KEY = "admob";
    public static final String ALT_KEY = "alt";
    public static final String FACEBOOK_KEY = "facebook";
    public static final String AD_ID_KEY = "ad_id";
    public static final String AD_UNIT_KEY = "ad_unit";
    public static final String SETTINGS_KEY = "settings";

    // The names are kept plain, so each is handed back as it is.
    public static String decode(String key) {
        return key;
    }
}
