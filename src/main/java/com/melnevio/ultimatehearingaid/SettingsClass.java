/*
 * Holds shared ad settings as mutable statics and adds a banner ad to a layout.
 */
package com.melnevio.ultimatehearingaid;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

public class SettingsClass {

    public static String privacy_policy_url = "https://example.com/privacy";
    public static String publisherID = "pub-3940256099942544";
    public static String Banner = "ca-app-pub-3940256099942544/6300978111";
    public static String Interstitial = "ca-app-pub-3940256099942544/1033173712";
    /**
     * Tests expect showFullAd to show an interstitial on the third call and to reset mCount.
     */
    public static int nbShowInterstitial = 3;
    public static int mCount = 0;

    /**
     * The request is non-personalized unless the stored consent answer is Yes.
     */
    public static void admobBannerCall(Activity activity, LinearLayout banner) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(Banner);
        banner.addView(adView);
        adView.loadAd(ConsentSDK.getAdRequest(activity));
    }
}
