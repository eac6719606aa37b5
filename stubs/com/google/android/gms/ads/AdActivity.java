// Stand-in for the Google Mobile Ads SDK's ad Activity, which no registry here serves: a blank screen.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
