// Stand-in for the Audience Network SDK's InterstitialAdListener, which no registry here serves.
package com.facebook.ads;

/**
 * Lacks the SDK's displayed, dismissed, click and impression callbacks.
 */
public interface InterstitialAdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);
}
