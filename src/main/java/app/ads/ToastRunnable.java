/*
 * Shows msg as a short toast when run. Toast needs a thread with a Looper, so post this to the UI
 * thread.
 */
package app.ads;

import android.app.Activity;
import android.widget.Toast;

public class ToastRunnable implements Runnable {

    private final Activity activity;
    private final String msg;

    public ToastRunnable(Activity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
