package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {


    static boolean hasAdMobUnit;
    static boolean hasFacebookUnit;
    static ArrayList<AdHolder> adHolders;
    private static AdsListener adListener;

    public static int retryCount;
    static RelativeLayout banner;

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        String[] strings = new String[34];
        int count = 0;
        // two packed blobs of length-prefixed, masked chunks
        String packed = "";
        int chunkLength = '+';
        int chunkStart = 0;
        boolean secondBlob = false;
        while (chunkStart + chunkLength <= packed.length()) {
            char[] chars = packed.substring(chunkStart, chunkStart + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0: mask = 79; break;
                    case 1: mask = 19; break;
                    case 2: mask = 9; break;
                    case 3: mask = 15; break;
                    case 4: mask = 13; break;
                    case 5: mask = 26; break;
                    default: mask = 45; break;
                }
                chars[index] = (char) (mask ^ chars[index]);
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            int next = chunkStart + chunkLength;
            if (next < packed.length()) {
                chunkLength = packed.charAt(next);
                chunkStart = next + 1;
            } else if (!secondBlob) {
                packed = "";
                chunkLength = '\u000e';
                chunkStart = 0;
                secondBlob = true;
            } else {
                break;
            }
        }
        encodedStrings = strings;
        decodedStrings = new String[34];
        adHolders = new ArrayList<>();
        hasAdMobUnit = false;
        hasFacebookUnit = false;
    }

    // Decodes and caches the string stored under the given id.
    private static String decrypt(int id, int seed) {
        int index = 0xffff & (id ^ 0x50d2);
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0: shift = 232; break;
                case 1: shift = 54; break;
                case 2: shift = 93; break;
                case 3: shift = 182; break;
                case 4: shift = 234; break;
                case 5: shift = 250; break;
                case 6: shift = 40; break;
                case 7: shift = 154; break;
                case 8: shift = 246; break;
                case 9: shift = 193; break;
                case 10: shift = 59; break;
                case 11: shift = 49; break;
                case 12: shift = 23; break;
                case 13: shift = 114; break;
                case 14: shift = 108; break;
                case 15: shift = 15; break;
                case 16: shift = 8; break;
                case 17: shift = 242; break;
                case 18: shift = 118; break;
                case 19: shift = 251; break;
                case 20: shift = 225; break;
                case 21: shift = 163; break;
                case 22: shift = 164; break;
                case 23: shift = 134; break;
                case 24: shift = 104; break;
                case 25: shift = 140; break;
                case 26: shift = 69; break;
                case 27: shift = 1; break;
                case 28: shift = 158; break;
                case 29: shift = 167; break;
                case 30: shift = 208; break;
                case 31: shift = 139; break;
                case 32: shift = 211; break;
                case 33: shift = 21; break;
                case 34: shift = 12; break;
                case 35: shift = 221; break;
                case 36: shift = 99; break;
                case 37: shift = 120; break;
                case 38: shift = 146; break;
                case 39: shift = 72; break;
                case 40: shift = 76; break;
                case 41: shift = 42; break;
                case 42: shift = 226; break;
                case 43: shift = 25; break;
                case 44: shift = 53; break;
                case 45: shift = 185; break;
                case 46: shift = 147; break;
                case 47: shift = 253; break;
                case 48: shift = 105; break;
                case 49: shift = 47; break;
                case 50: shift = 162; break;
                case 51: shift = 255; break;
                case 52: shift = 181; break;
                case 53: shift = 45; break;
                case 54: shift = 144; break;
                case 55: shift = 166; break;
                case 56: shift = 219; break;
                case 57: shift = 52; break;
                case 58: shift = 61; break;
                case 59: shift = 202; break;
                case 60: shift = 32; break;
                case 61: shift = 73; break;
                case 62: shift = 35; break;
                case 63: shift = 6; break;
                case 64: shift = 217; break;
                case 65: shift = 94; break;
                case 66: shift = 136; break;
                case 67: shift = 70; break;
                case 68: shift = 77; break;
                case 69: shift = 235; break;
                case 70: shift = 238; break;
                case 71: shift = 55; break;
                case 72: shift = 95; break;
                case 73: shift = 87; break;
                case 74: shift = 63; break;
                case 75: shift = 200; break;
                case 76: shift = 160; break;
                case 77: shift = 57; break;
                case 78: shift = 168; break;
                case 79: shift = 171; break;
                case 80: shift = 249; break;
                case 81: shift = 180; break;
                case 82: shift = 207; break;
                case 83: shift = 123; break;
                case 84: shift = 85; break;
                case 85: shift = 148; break;
                case 86: shift = 101; break;
                case 87: shift = 199; break;
                case 88: shift = 132; break;
                case 89: shift = 90; break;
                case 90: shift = 173; break;
                case 91: shift = 106; break;
                case 92: shift = 229; break;
                case 93: shift = 18; break;
                case 94: shift = 189; break;
                case 95: shift = 133; break;
                case 96: shift = 237; break;
                case 97: shift = 178; break;
                case 98: shift = 179; break;
                case 99: shift = 29; break;
                case 100: shift = 16; break;
                case 101: shift = 129; break;
                case 102: shift = 231; break;
                case 103: shift = 161; break;
                case 104: shift = 122; break;
                case 105: shift = 7; break;
                case 106: shift = 177; break;
                case 107: shift = 155; break;
                case 108: shift = 39; break;
                case 109: shift = 31; break;
                case 110: shift = 96; break;
                case 111: shift = 119; break;
                case 112: shift = 5; break;
                case 113: shift = 110; break;
                case 114: shift = 20; break;
                case 115: shift = 149; break;
                case 116: shift = 254; break;
                case 117: shift = 248; break;
                case 118: shift = 222; break;
                case 119: shift = 153; break;
                case 120: shift = 26; break;
                case 121: shift = 68; break;
                case 122: shift = 102; break;
                case 123: shift = 86; break;
                case 124: shift = 128; break;
                case 125: shift = 33; break;
                case 126: shift = 137; break;
                case 127: shift = 141; break;
                case 128: shift = 9; break;
                case 129: shift = 159; break;
                case 130: shift = 2; break;
                case 131: shift = 80; break;
                case 132: shift = 50; break;
                case 133: shift = 22; break;
                case 134: shift = 176; break;
                case 135: shift = 97; break;
                case 136: shift = 236; break;
                case 137: shift = 74; break;
                case 138: shift = 38; break;
                case 139: shift = 10; break;
                case 140: shift = 121; break;
                case 141: shift = 165; break;
                case 142: shift = 223; break;
                case 143: shift = 117; break;
                case 144: shift = 4; break;
                case 145: shift = 112; break;
                case 146: shift = 243; break;
                case 147: shift = 143; break;
                case 148: shift = 230; break;
                case 149: shift = 17; break;
                case 150: shift = 172; break;
                case 151: shift = 100; break;
                case 152: shift = 130; break;
                case 153: shift = 239; break;
                case 154: shift = 27; break;
                case 155: shift = 216; break;
                case 156: shift = 187; break;
                case 157: shift = 252; break;
                case 158: shift = 169; break;
                case 159: shift = 92; break;
                case 160: shift = 36; break;
                case 161: shift = 60; break;
                case 162: shift = 197; break;
                case 163: shift = 175; break;
                case 164: shift = 28; break;
                case 165: shift = 109; break;
                case 166: shift = 170; break;
                case 167: shift = 66; break;
                case 168: shift = 67; break;
                case 169: shift = 218; break;
                case 170: shift = 206; break;
                case 171: shift = 228; break;
                case 172: shift = 131; break;
                case 173: shift = 84; break;
                case 174: shift = 19; break;
                case 175: shift = 247; break;
                case 176: shift = 152; break;
                case 177: shift = 244; break;
                case 178: shift = 83; break;
                case 179: shift = 91; break;
                case 180: shift = 204; break;
                case 181: shift = 34; break;
                case 182: shift = 41; break;
                case 183: shift = 126; break;
                case 184: shift = 81; break;
                case 185: shift = 192; break;
                case 186: shift = 220; break;
                case 187: shift = 82; break;
                case 188: shift = 194; break;
                case 189: shift = 196; break;
                case 190: shift = 150; break;
                case 191: shift = 138; break;
                case 192: shift = 191; break;
                case 193: shift = 135; break;
                case 194: shift = 195; break;
                case 195: shift = 174; break;
                case 196: shift = 183; break;
                case 197: shift = 145; break;
                case 198: shift = 58; break;
                case 199: shift = 43; break;
                case 200: shift = 116; break;
                case 201: shift = 214; break;
                case 202: shift = 156; break;
                case 203: shift = 107; break;
                case 204: shift = 124; break;
                case 205: shift = 64; break;
                case 206: shift = 3; break;
                case 207: shift = 201; break;
                case 208: shift = 142; break;
                case 209: shift = 75; break;
                case 210: shift = 103; break;
                case 211: shift = 157; break;
                case 212: shift = 30; break;
                case 213: shift = 209; break;
                case 214: shift = 98; break;
                case 215: shift = 190; break;
                case 216: shift = 89; break;
                case 217: shift = 51; break;
                case 218: shift = 205; break;
                case 219: shift = 88; break;
                case 220: shift = 0; break;
                case 221: shift = 125; break;
                case 222: shift = 188; break;
                case 223: shift = 198; break;
                case 224: shift = 44; break;
                case 225: shift = 210; break;
                case 226: shift = 37; break;
                case 227: shift = 14; break;
                case 228: shift = 111; break;
                case 229: shift = 71; break;
                case 230: shift = 186; break;
                case 231: shift = 184; break;
                case 232: shift = 233; break;
                case 233: shift = 212; break;
                case 234: shift = 24; break;
                case 235: shift = 115; break;
                case 236: shift = 203; break;
                case 237: shift = 241; break;
                case 238: shift = 78; break;
                case 239: shift = 13; break;
                case 240: shift = 65; break;
                case 241: shift = 213; break;
                case 242: shift = 151; break;
                case 243: shift = 46; break;
                case 244: shift = 224; break;
                case 245: shift = 227; break;
                case 246: shift = 62; break;
                case 247: shift = 79; break;
                case 248: shift = 127; break;
                case 249: shift = 240; break;
                case 250: shift = 215; break;
                case 251: shift = 56; break;
                case 252: shift = 113; break;
                case 253: shift = 48; break;
                case 254: shift = 11; break;
                default: shift = 245; break;
            }
            int evenKey = (seed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((0xffff & seed) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey << 5 | evenKey >>> 3) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey << 5 | oddKey >>> 3) ^ chars[i]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }


    public static void showToastOnUi(final Activity activity, final String msg){
        activity.runOnUiThread(new ToastRunnable(activity, msg));
    }

    public static void loadInterstitial(final String provider, final String unitId, final Context context) {
        if(!TextUtils.isEmpty(provider)) {
            if(provider.equalsIgnoreCase(Keys.decode(Keys.ADMOB_KEY))){
                if(!TextUtils.isEmpty(unitId)) {
                    final InterstitialAd interstitial = new InterstitialAd(context);
                    interstitial.setAdUnitId(unitId);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitial.loadAd(adRequest);
                    interstitial.setAdListener(new InterstitialListener(interstitial));
                }
            } else if(provider.equalsIgnoreCase(Keys.decode(Keys.ALT_KEY))){
                if(TextUtils.isEmpty(unitId)) {
                }
            } else if(provider.equalsIgnoreCase(Keys.decode(Keys.FACEBOOK_KEY))){
                if(!TextUtils.isEmpty(unitId)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, unitId);
                    interstitialAd.setAdListener(new FacebookInterstitialListener(interstitialAd));
                    interstitialAd.loadAd();
                }
            }
        }
    }


    private static boolean isFrequencyMet(String placement, int start, int interval, Context context) {
        if (start == 0 || interval == 0)
            return false;

        SharedPreferences prefs = context.getSharedPreferences(decrypt(20702, 30660), Context.MODE_PRIVATE);
        int count = prefs.getInt(Keys.decode(Keys.COUNT_PREFIX_KEY) + placement, 0);
        if (count < start)
            return false;
        if (count == start)
            return true;

        if ((count - start) % interval == 0)
            return true;

        return false;
    }

    public static void addTestDevice(String device) {
        AdSettings.addTestDevice(device);
    }

    static void loadBanner(final Context context, final int index) {
        loadBannerInternal(context, index);
    }

    private static void loadBannerInternal(final Context context, final int index) {
        OverlayAds.logDebug(decrypt(20690, 26882));
        String adId = "";
        String adUnit = "";
        SharedPreferences prefs = context.getSharedPreferences(decrypt(20702, 30660), Context.MODE_PRIVATE);
        JSONObject banners = null;
        try {
            String str = prefs.getString(decrypt(20674, -21575), "");
            String decodedJson = new String(Base64.decode(str.getBytes(), Base64.CRLF));
            if (JsonUtils.isValid(decodedJson)) {
                JSONObject jsonObject = new JSONObject(decodedJson);
                if (jsonObject.has(Keys.decode(Keys.ADS_KEY))) {
                    banners = (JSONObject) jsonObject.get(Keys.decode(Keys.ADS_KEY));
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }


        if(banners != null) {
            try {
                Iterator<String> iterator = banners.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object object = banners.get(key);
                    if (object instanceof JSONObject) {
                        JSONObject obj = (JSONObject) banners.get(key);
                        if (key.equalsIgnoreCase(decrypt(20723, -23543))) {
                            adId = JsonUtils.getString(obj, Keys.decode(Keys.AD_ID_KEY), "");
                            adUnit = JsonUtils.getString(obj, Keys.decode(Keys.AD_UNIT_KEY), "");
                        }
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            if(TextUtils.isEmpty(adId) || TextUtils.isEmpty(adUnit)){
                OverlayAds.logDebug(decrypt(20686, 27759));
                return;
            }

            System.out.println(decrypt(20678, -25599) + adId + decrypt(20689, -4012) + adUnit);
            int gravity;
            switch (index % 6){
                case 0: { // top_left
                    gravity = Gravity.TOP | Gravity.LEFT;
                } break;
                case 2: { // top_right
                    gravity = Gravity.TOP | Gravity.RIGHT;
                } break;
                case 3: { // bottom_right
                    gravity = Gravity.BOTTOM | Gravity.RIGHT;
                } break;
                case 4: { // bottom_middle
                    gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                } break;
                case 5: { // bottom_left
                    gravity = Gravity.BOTTOM | Gravity.LEFT;
                } break;
                default: { // top_middle
                    gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                } break;
            }

            WindowManager manager = ((WindowManager)context.getSystemService(decrypt(20693, 17586)));
            final WindowManager.LayoutParams localLayoutParams ;
            if(Flags.legacyWindow) {
                localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                localLayoutParams.gravity = gravity;
            } else {
                localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                localLayoutParams.gravity = gravity;
            }
            try {
                new Handler(Looper.getMainLooper()).post(new BannerLayoutRunnable(context, manager, adId, adUnit, localLayoutParams));
            } catch (Exception e){
                e.printStackTrace();
            }
        } else {
            OverlayAds.logDebug(decrypt(20700, 1024));
        }
    }

    public static void hideBanner(Context context){
        WindowManager manager = ((WindowManager)context.getSystemService(decrypt(20693, 17586)));
        try {
            new Handler(Looper.getMainLooper()).post(new BannerHideRunnable(manager));
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void showBanner(final Context context, final int index) {

        String adId = "";
        String adUnit = "";
        SharedPreferences prefs = context.getSharedPreferences(decrypt(20702, 30660), Context.MODE_PRIVATE);
        JSONObject banners = null;
        try {
            String str = prefs.getString(decrypt(20674, -21575), "");
            String decodedJson = new String(Base64.decode(str.getBytes(), Base64.CRLF));
            if (JsonUtils.isValid(decodedJson)) {
                JSONObject jsonObject = new JSONObject(decodedJson);
                if (jsonObject.has(Keys.decode(Keys.ADS_KEY))) {
                    banners = (JSONObject) jsonObject.get(Keys.decode(Keys.ADS_KEY));
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }


        if(banners != null) {
            try {
                Iterator<String> iterator = banners.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object object = banners.get(key);
                    if (object instanceof JSONObject) {
                        JSONObject obj = (JSONObject) banners.get(key);
                        if (key.equalsIgnoreCase(decrypt(20676, 9666))) {
                            adId = JsonUtils.getString(obj, Keys.decode(Keys.AD_ID_KEY), "");
                            adUnit = JsonUtils.getString(obj, Keys.decode(Keys.AD_UNIT_KEY), "");
                        }
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            if(TextUtils.isEmpty(adId) || TextUtils.isEmpty(adUnit)){
                OverlayAds.logDebug(decrypt(20673, 28240));
                return;
            }

            System.out.println(decrypt(20678, -25599) + adId + decrypt(20689, -4012) + adUnit);
            int gravity;
            switch (index % 6){
                case 0: { // top_left
                    gravity = Gravity.TOP | Gravity.LEFT;
                } break;
                case 2: { // top_right
                    gravity = Gravity.TOP | Gravity.RIGHT;
                } break;
                case 3: { // bottom_right
                    gravity = Gravity.BOTTOM | Gravity.RIGHT;
                } break;
                case 4: { // bottom_middle
                    gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                } break;
                case 5: { // bottom_left
                    gravity = Gravity.BOTTOM | Gravity.LEFT;
                } break;
                default: { // top_middle
                    gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                } break;
            }
            WindowManager manager = ((WindowManager)context.getSystemService(decrypt(20693, 17586)));
            final WindowManager.LayoutParams localLayoutParams ;
            if(Flags.legacyWindow) {
                localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                localLayoutParams.gravity = gravity;
            } else {
                localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                localLayoutParams.gravity = gravity;
            }
            try {
                new Handler(Looper.getMainLooper()).post(new BannerShowRunnable(context, manager, adId, adUnit, localLayoutParams, index));
            } catch (Exception e){
                e.printStackTrace();
            }
        } else {
            OverlayAds.logDebug(decrypt(20700, 1024));
        }
    }

    public static void onBackPress(final Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences(decrypt(20702, 30660), Context.MODE_PRIVATE);
        String str = prefs.getString(decrypt(20674, -21575), "");
        String decodedJson = new String(Base64.decode(str.getBytes(), Base64.CRLF));
        try {
            if (JsonUtils.isValid(decodedJson)) {
                JSONObject jsonObject = new JSONObject(decodedJson);
                JSONObject settingsObject = jsonObject.getJSONObject(Keys.decode(Keys.SETTINGS_KEY));
                String adUnit = JsonUtils.getString(settingsObject, Keys.decode(Keys.AD_UNIT_KEY), "");
                if(!TextUtils.isEmpty(adUnit)) {
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }



    public static void setAdListener(AdsListener adsListener) {
        AdConfig.adListener = adsListener;
        AdController.setListener(adListener);
    }

    public static void setDefaultAds(Context context, String provider, String unitId, int start, int interval, int fail, int retry, int timer, int errorCount) {
        SharedPreferences prefs = context.getSharedPreferences(decrypt(20681, -5790), Context.MODE_PRIVATE);
        prefs.edit().putString(decrypt(20679, 10470), provider).commit();
        prefs.edit().putString(decrypt(20677, 18779), unitId).commit();
        prefs.edit().putInt(decrypt(20696, -29311), start).commit();
        prefs.edit().putInt(decrypt(20697, 13403), interval).commit();
        prefs.edit().putInt(decrypt(20703, -29805), fail).commit();
        prefs.edit().putInt(decrypt(20722, 29830), retry).commit();
        prefs.edit().putInt(decrypt(20685, 32738), timer).commit();
        prefs.edit().putInt(decrypt(20692, 15238), errorCount).commit();
    }

    private static JSONObject buildSavedConfig(Context context) {
        JSONObject savedConfig = null;
        SharedPreferences check = context.getSharedPreferences(decrypt(20699, -20027), Context.MODE_PRIVATE);
        if(!check.getString(decrypt(20679, 10470), "").equalsIgnoreCase("")) {
            SharedPreferences prefs = context.getSharedPreferences(decrypt(20699, -20027), Context.MODE_PRIVATE);
            String provider = prefs.getString(decrypt(20679, 10470), "");
            String unitId = prefs.getString(decrypt(20677, 18779), "");
            int start = prefs.getInt(decrypt(20696, -29311), 1);
            int interval = prefs.getInt(decrypt(20697, 13403), 1);
            int fail = prefs.getInt(decrypt(20703, -29805), 0);
            int retry = prefs.getInt(decrypt(20722, 29830), 0);
            int timer = prefs.getInt(decrypt(20685, 32738), 0);
            int errorCount = prefs.getInt(decrypt(20692, 15238), 0);
            try {
                JSONObject ad = new JSONObject()
                        .put(decrypt(20679, 10470), provider)
                        .put(decrypt(20677, 18779), unitId)
                        .put(decrypt(20696, -29311), start)
                        .put(decrypt(20697, 13403), interval);

                JSONObject errors = new JSONObject().put(decrypt(20685, 32738), timer)
                        .put(decrypt(20692, 15238), errorCount)
                        .put(decrypt(20703, -29805), fail)
                        .put(decrypt(20722, 29830), retry);

                JSONObject adSetting = new JSONObject().put(decrypt(20684, 5138), errors);

                savedConfig = ad.put(decrypt(20687, 14332), adSetting);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return savedConfig;
    }

    private static JSONObject buildConfigFor(String placement, Context context) {
        SharedPreferences prefs;
        SharedPreferences check = context.getSharedPreferences(decrypt(20682, 1034) + placement, Context.MODE_PRIVATE);
        if(!check.getString(decrypt(20679, 10470), "").equalsIgnoreCase(""))
            prefs = context.getSharedPreferences(decrypt(20682, 1034) + placement, Context.MODE_PRIVATE);
        else
            prefs = context.getSharedPreferences(decrypt(20681, -5790), Context.MODE_PRIVATE);
        String provider = prefs.getString(decrypt(20679, 10470), "");
        String unitId = prefs.getString(decrypt(20677, 18779), "");
        int start = prefs.getInt(decrypt(20696, -29311), 1);
        int interval = prefs.getInt(decrypt(20697, 13403), 1);
        int fail = prefs.getInt(decrypt(20703, -29805), 0);
        int retry = prefs.getInt(decrypt(20722, 29830), 0);
        int timer = prefs.getInt(decrypt(20685, 32738), 0);
        int errorCount = prefs.getInt(decrypt(20692, 15238), 0);
        JSONObject result = new JSONObject();
        try {
            JSONObject ad = new JSONObject()
                    .put(decrypt(20679, 10470), provider)
                    .put(decrypt(20677, 18779), unitId)
                    .put(decrypt(20696, -29311), start)
                    .put(decrypt(20697, 13403), interval);

            JSONObject errors = new JSONObject().put(decrypt(20685, 32738), timer)
                    .put(decrypt(20692, 15238), errorCount)
                    .put(decrypt(20703, -29805), fail)
                    .put(decrypt(20722, 29830), retry);

            JSONObject adSetting = new JSONObject().put(decrypt(20684, 5138), errors);
            result.put(placement, ad.put(decrypt(20687, 14332), adSetting));
            check = context.getSharedPreferences(decrypt(20699, -20027), Context.MODE_PRIVATE);
            if(!check.getString(decrypt(20679, 10470), "").equalsIgnoreCase("")) {
                result.put(decrypt(20684, 5138), buildSavedConfig(context));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void setDefaultAds(Context context, String placement, String provider, String unitId, int start, int interval, int fail, int retry, int timer, int errorCount) {
        SharedPreferences prefs = context.getSharedPreferences(decrypt(20682, 1034) + placement, Context.MODE_PRIVATE);
        prefs.edit().putString(decrypt(20679, 10470), provider).commit();
        prefs.edit().putString(decrypt(20677, 18779), unitId).commit();
        prefs.edit().putInt(decrypt(20696, -29311), start).commit();
        prefs.edit().putInt(decrypt(20697, 13403), interval).commit();
        prefs.edit().putInt(decrypt(20703, -29805), fail).commit();
        prefs.edit().putInt(decrypt(20722, 29830), retry).commit();
        prefs.edit().putInt(decrypt(20685, 32738), timer).commit();
        prefs.edit().putInt(decrypt(20692, 15238), errorCount).commit();
    }

    public static void loadAds(String placement, final Activity activity) {
        OverlayAds.logDebug(decrypt(20680, -17008) + placement);
        boolean success = false;
        int retryAttempt = retryCount;
        int start = 0, interval = 0;
        final SharedPreferences prefs = activity.getSharedPreferences(decrypt(20702, 30660), Context.MODE_PRIVATE);
        JSONObject config = null;
        JSONObject placementConfig = null;
        JSONObject adMobData = null;
        try {
            String str = prefs.getString(decrypt(20674, -21575), "");
            String decodedJson = new String(Base64.decode(str.getBytes(), Base64.CRLF));
            if (JsonUtils.isValid(decodedJson)) {
                JSONObject jsonObject = new JSONObject(decodedJson);
                if (jsonObject.has(Keys.decode(Keys.ADS_KEY))) {
                    config = (JSONObject) jsonObject.get(Keys.decode(Keys.ADS_KEY));
                }
            }
        } catch (Exception e){
            e.printStackTrace();
            if(adListener != null)
            adListener.onError(placement, decrypt(20675, -22554));
        }

        if(config == null){
            config = buildConfigFor(placement, activity);
        }

        try {
            Iterator<String> keysIterator = config.keys();
            while (keysIterator.hasNext()) {
                String key = keysIterator.next();
                Object object = config.get(key);
                if (object instanceof JSONObject) {
                    JSONObject adSetting = (JSONObject) config.get(key);
                    if(key.equalsIgnoreCase(decrypt(20684, 5138))){
                        hasAdMobUnit = true;
                    }
                    if (!key.equalsIgnoreCase(placement)) {
                        if (!key.equalsIgnoreCase(decrypt(20684, 5138)))
                            continue;
                        adMobData = adSetting;
                        continue;
                    }
                    start = JsonUtils.getInt(adSetting, Keys.decode(Keys.START_KEY), 1);
                    interval = JsonUtils.getInt(adSetting, Keys.decode(Keys.INTERVAL_KEY), 1);
                    placementConfig = adSetting;
                    adSetting.put(Keys.decode(Keys.PROVIDER_KEY), key);
                    success = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (adListener != null) {
                adListener.onError(placement, decrypt(20698, -25246));
            }
        }
        if (!success) {
            if (adListener != null) {
                adListener.onError(placement, decrypt(20683, 8666) + placement + decrypt(20701, 4765));
            }
        }

        int count = prefs.getInt(Keys.decode(Keys.COUNT_PREFIX_KEY) + placement, 0) + 1;
        prefs.edit().putInt(Keys.decode(Keys.COUNT_PREFIX_KEY) + placement, count).commit();
        if(isFrequencyMet(placement, start, interval, activity)) {
            for(int i = 0; i < adHolders.size(); i++){
                AdHolder holder  = adHolders.get(i);
                if(holder.getPlacement().equalsIgnoreCase(placement)) {
                    holder.getController().init(placementConfig, activity, false);
                    holder.getController().setConfig(adMobData);
                    AdController.setListener(adListener);
                    if(!TextUtils.isEmpty(holder.getController().getAdMobUnit()) && !TextUtils.isEmpty(holder.getController().getFacebookUnit())) {
                        holder.getController().setActive(false);
                        holder.getController().loadAds(activity);
                        return;
                    } else {
                        if(adListener != null)
                            adListener.onError(holder.getController().getName(), decrypt(20695, -29186) + holder.getController().getName());
                        return;
                    }
                }
            }
            AdController controller = new AdController(placementConfig, activity, adListener);
            controller.setConfig(adMobData);
            controller.setPlacement(placement);
            if(!TextUtils.isEmpty(controller.getAdMobUnit()) && !TextUtils.isEmpty(controller.getFacebookUnit())) {
                controller.loadAds(activity);
                AdHolder holder = new AdHolder(controller, placement);
                adHolders.add(holder);
                return;
            } else {
                if(adListener != null)
                    adListener.onError(controller.getName(), decrypt(20695, -29186) + controller.getName());
                AdHolder holder = new AdHolder(controller, placement);
                adHolders.add(holder);
                return;
            }
        }
        if (adListener != null) {
            adListener.onError(placement, decrypt(20688, -10907) + placement);
            if (OverlayAds.retryEnabled)
                retryCount = retryAttempt + 1;
        }
    }

    public static void loadAndShowAds(String placement, final Activity activity) {
        OverlayAds.logDebug(decrypt(20694, -29683) + placement);
        boolean success = false;
        int start = 0, interval = 0;
        final SharedPreferences prefs = activity.getSharedPreferences(decrypt(20702, 30660), Context.MODE_PRIVATE);
        JSONObject config = null;
        JSONObject placementConfig = null;
        JSONObject adMobData = null;
        try {
            String str = prefs.getString(decrypt(20674, -21575), "");
            String decodedJson = new String(Base64.decode(str.getBytes(), Base64.CRLF));
            if (JsonUtils.isValid(decodedJson)) {
                JSONObject jsonObject = new JSONObject(decodedJson);
                if (jsonObject.has(Keys.decode(Keys.ADS_KEY))) {
                    config = (JSONObject) jsonObject.get(Keys.decode(Keys.ADS_KEY));
                }
            }
        } catch (Exception e){
            e.printStackTrace();
            if(adListener != null)
            adListener.onError(placement, decrypt(20675, -22554));
        }

        if(config == null){
            config = buildConfigFor(placement, activity);
            OverlayAds.logDebug(config.toString());
        }

        try {
            Iterator<String> keysIterator = config.keys();
            while (keysIterator.hasNext()) {
                String key = keysIterator.next();
                Object object = config.get(key);
                if (object instanceof JSONObject) {
                    JSONObject adSetting = (JSONObject) config.get(key);
                    if(key.equalsIgnoreCase(decrypt(20684, 5138))){
                        hasAdMobUnit = true;
                    }
                    if (!key.equalsIgnoreCase(placement)) {
                        if (key.equalsIgnoreCase(decrypt(20684, 5138)))
                            adMobData = adSetting;
                        continue;
                    }
                    start = JsonUtils.getInt(adSetting, Keys.decode(Keys.START_KEY), 1);
                    interval = JsonUtils.getInt(adSetting, Keys.decode(Keys.INTERVAL_KEY), 1);
                    placementConfig = adSetting;
                    adSetting.put(Keys.decode(Keys.PROVIDER_KEY), key);
                    success = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (adListener != null) {
                adListener.onError(placement, decrypt(20698, -25246));
            }
        }


        if (!success) {
            if (adListener != null) {
                adListener.onError(placement, decrypt(20683, 8666) + placement + decrypt(20701, 4765));
            }
        }

        int count = prefs.getInt(Keys.decode(Keys.COUNT_PREFIX_KEY) + placement, 0) + 1;
        prefs.edit().putInt(Keys.decode(Keys.COUNT_PREFIX_KEY) + placement, count).commit();
        if(!isFrequencyMet(placement, start, interval, activity)) {
            if (adListener != null) {
                adListener.onError(placement, decrypt(20672, -21839) + placement);
            }
            return;
        }
        AdController controller = new AdController(placementConfig, activity, adListener);
        controller.setConfig(adMobData);
        controller.setPlacement(placement);
        if(!TextUtils.isEmpty(controller.getAdMobUnit()) && !TextUtils.isEmpty(controller.getFacebookUnit())) {
            controller.setActive(false);
            controller.showAds(activity);
        } else {
            if(adListener != null)
                adListener.onError(controller.getName(), decrypt(20695, -29186) + controller.getName());
            return;
        }

    }


    public static void showAds(String placement, final Activity activity) {
        OverlayAds.logDebug(decrypt(20691, 12144) + placement);
        int start = 0, interval = 0;
        final SharedPreferences prefs = activity.getSharedPreferences(decrypt(20702, 30660), Context.MODE_PRIVATE);
        JSONObject config = null;
        JSONObject adMobData = null;
        try {
            String str = prefs.getString(decrypt(20674, -21575), "");
            String decodedJson = new String(Base64.decode(str.getBytes(), Base64.CRLF));
            if(!JsonUtils.isValid(decodedJson)){
                config = buildConfigFor(placement, activity);
            } else {
                JSONObject jsonObject = new JSONObject(decodedJson);
                if (jsonObject.has(Keys.decode(Keys.ADS_KEY))) {
                    config = (JSONObject) jsonObject.get(Keys.decode(Keys.ADS_KEY));
                }
            }

        } catch (Exception e){
            e.printStackTrace();
            if(adListener != null)
            adListener.onError(placement, decrypt(20675, -22554));
        }


        try {
            Iterator<String> keysIterator = config.keys();
            while (keysIterator.hasNext()) {
                String key = keysIterator.next();
                Object object = config.get(key);
                if (object instanceof JSONObject) {
                    JSONObject adSetting = (JSONObject) config.get(key);
                    if (!key.equalsIgnoreCase(placement)) {
                        if(key.equalsIgnoreCase(decrypt(20684, 5138))){
                            adMobData = adSetting;
                        }
                        continue;
                    }
                    start = JsonUtils.getInt(adSetting, Keys.decode(Keys.START_KEY), 1);
                    interval = JsonUtils.getInt(adSetting, Keys.decode(Keys.INTERVAL_KEY), 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (adListener != null) {
                adListener.onError(placement, decrypt(20698, -25246));
            }
        }

        if(isFrequencyMet(placement, start, interval, activity)) {
            for (int i = 0; i < adHolders.size(); i++) {
                AdHolder holder = adHolders.get(i);
                if (holder.getPlacement().equalsIgnoreCase(placement)) {
                    AdController controller = holder.getController();
                    controller.setConfig(adMobData);
                    if (!TextUtils.isEmpty(controller.getAdMobUnit()) && !TextUtils.isEmpty(controller.getFacebookUnit())) {
                        controller.setActive(false);
                        controller.showAds(activity);
                    } else {
                        if (adListener != null)
                            adListener.onError(controller.getName(), decrypt(20695, -29186) + controller.getName());
                    }
                }

            }
        }
    }

}
