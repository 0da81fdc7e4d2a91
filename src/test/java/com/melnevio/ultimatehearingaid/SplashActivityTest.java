/*
 * Robolectric tests for SplashActivity: the start button opens MainActivity only once permissions
 * are granted, three showFullAd calls show a loaded interstitial, and a Yes in the consent dialog
 * drops the non-personalized flag.
 */
package com.melnevio.ultimatehearingaid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};
    SplashActivity splash;

    View launch() {
        SplashActivity.receivePermissions = false;
        splash = Robolectric.setupActivity(SplashActivity.class);
        return splash.findViewById(R.id.start);
    }

    @Test
    public void startOpensMainAfterSevenSeconds() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        View start = launch();
        ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(start.isShown());
        start.performClick();
        assertEquals(MainActivity.class, shadowOf(shadowOf(splash).getNextStartedActivity()).getIntentClass());
    }

    @Test
    public void startWaitsForPermissions() {
        View start = launch();
        // In the results, 0 is granted and -1 is denied; with rationale on, the helper calls
        // permissionDenied, which leads to the toast.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[1], true);
        splash.onRequestPermissionsResult(1, permissions, new int[]{0, -1});
        assertEquals("Permissions Denied.", ShadowToast.getTextOfLatestToast());
        start.performClick();
        assertFalse(splash.isFinishing());
        splash.onRequestPermissionsResult(1, permissions, new int[]{0, 0});
        start.performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void thirdCallShowsInterstitial() {
        launch();
        for (int i = 0; i < 3; i++) SplashActivity.showFullAd(true);
        assertEquals(0, SettingsClass.mCount);
        assertTrue(SplashActivity.mInterstitialAd.isLoaded());
        // A fresh stub ad is not loaded, so these calls take the path where nothing is shown.
        SplashActivity.mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(splash);
        for (int i = 0; i < 3; i++) SplashActivity.showFullAd(true);
        assertEquals(2, SettingsClass.mCount);
    }

    @Test
    public void consentSetsAdRequest() {
        launch();
        assertEquals("1", ConsentSDK.getAdRequest(splash).networkExtras.getString("npa"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ConsentSDK.getAdRequest(splash).networkExtras.isEmpty());
    }
}
