/*
 * Receives ad load failures as the placement name and a readable message.
 */
package app.ads;

public interface AdsListener {

    void onError(String placement, String message);
}
