// Stand-in for the Audience Network SDK's ad Activity, which no registry here serves: a blank screen.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
