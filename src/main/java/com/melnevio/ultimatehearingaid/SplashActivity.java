/*
 * Shows a splash screen that sets up ad consent, a banner and an interstitial ad, asks for
 * microphone and storage permissions, and reveals a start button after a fixed delay. The static
 * fields let other screens reach the interstitial and its pacing through showFullAd, so onCreate
 * must run first to create mInterstitialAd. The start button opens MainActivity only once
 * receivePermissions is true, set either at launch when both permissions are already held or later
 * by the permission callback; otherwise a tap asks again.
 */
package com.melnevio.ultimatehearingaid;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import permission.auron.com.marshmallowpermissionhelper.ActivityManagePermission;
import permission.auron.com.marshmallowpermissionhelper.PermissionResult;

public class SplashActivity extends ActivityManagePermission {

    ProgressBar progressBar;
    Button start;
    /**
     * Milliseconds before the progress bar gives way to the start button, so 7000 means seven
     * seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 7000;
    public static InterstitialAd mInterstitialAd;
    /**
     * Shared flag read by the start button; it becomes true only when both permissions are granted
     * and nothing here sets it back to false.
     */
    public static boolean receivePermissions = false;
    public static Activity context;
    public static LinearLayout banner;
    public static ConsentSDK consentSDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        context = this;

        //region--------------------------consentSDK-------------------------------
        consentSDK = new ConsentSDK.Builder(this)
                .addPrivacyPolicy(SettingsClass.privacy_policy_url) // Add your privacy policy url
                .addPublisherId(SettingsClass.publisherID) // Add your admob publisher id
                .build();
        // The consent result is ignored here; ad requests are built later through
        // ConsentSDK.getAdRequest.
        consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
            @Override
            public void onResult(boolean isRequestLocationInEeaOrUnknown) {
            }
        });
        //endregion------------------------------------------------------------------

        //region--------------------------ads-------------------------------
        banner = findViewById(R.id.unitAd);
        SettingsClass.admobBannerCall(this, banner);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(SettingsClass.Interstitial);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loading a fresh ad whenever one closes keeps an interstitial ready for the next
                // showFullAd call.
                requestNewInterstitial();
            }
        });

        //endregion------------------------------------------------------------------


        if (isPermissionsGranted(this,new String[]{Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE})){
            receivePermissions = true;
        }else {
            reqPermission();
        }

        // The first load starts here, after the listener is attached, so each later close chains
        // another load.
        requestNewInterstitial();

        start = findViewById(R.id.start);
        progressBar = findViewById(R.id.progressBar1);

        /* After some seconds, hide the progress bar
         * and show the start button.*/
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                progressBar.setVisibility(View.GONE);
                start.setVisibility(View.VISIBLE);

            }
        },SPLASH_DISPLAY_LENGTH);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without the permissions, a tap repeats the request instead of leaving the splash
                // screen.
                if (receivePermissions){
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    // Passing false skips the counter in showFullAd and shows the interstitial
                    // directly.
                    showFullAd(false);
                    finish();
                }else {
                    reqPermission();
                }

            }
        });
        
    }

    public void reqPermission(){
        // A denial only shows a toast and a permanent denial does nothing, so receivePermissions
        // stays false and the start button keeps asking.
        askCompactPermissions(new String[]{Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionResult() {
            @Override
            public void permissionGranted() {
                // permission granted.
                receivePermissions = true;
            }

            @Override
            public void permissionDenied() {
                // permission denied.
                Toast.makeText(SplashActivity.this, "Permissions Denied.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void permissionForeverDenied() {
                // permission denied forever.
            }
        });
    }

    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(ConsentSDK.getAdRequest(context));
    }

    /**
     * With randomCall true, each call adds one to SettingsClass.mCount and shows the ad only when
     * the count reaches nbShowInterstitial; with a limit of 3, the third call shows a loaded ad
     * and resets the count to 0, while an ad that is not yet loaded steps the count back to 2 so
     * the next call tries again.
     */
    public static void showFullAd(boolean randomCall) {
        if (!randomCall) mInterstitialAd.show();
        else {
            SettingsClass.mCount = SettingsClass.mCount + 1;
            if (SettingsClass.mCount == SettingsClass.nbShowInterstitial) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    SettingsClass.mCount = 0;
                } else
                    SettingsClass.mCount = SettingsClass.mCount - 1;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
