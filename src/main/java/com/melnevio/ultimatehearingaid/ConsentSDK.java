/*
 * Asks once whether ads may be personalized and applies the answer to ad requests. checkConsent
 * stores the answer from a Yes/No dialog under "personalized" in the private preferences file
 * "consent", and the static getAdRequest reads that key on each call.
 */
package com.melnevio.ultimatehearingaid;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {

    Context context;
    /**
     * Concatenated into the dialog text, so an unset policy shows as "null".
     */
    String privacyPolicy;

    public interface ConsentCallback {
        void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    public static class Builder {
        private final ConsentSDK consentSDK = new ConsentSDK();

        public Builder(Context context) {
            consentSDK.context = context;
        }

        public Builder addPrivacyPolicy(String privacyPolicy) {
            consentSDK.privacyPolicy = privacyPolicy;
            return this;
        }

        // Only Google's consent server, out of reach here, would use it.
        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return consentSDK;
        }
    }

    /**
     * Calls back at once when an answer is already stored; otherwise it calls back only after a
     * dialog button is clicked.
     */
    public void checkConsent(ConsentCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Either button stores the key, so the dialog is not shown again.
                prefs.edit().putBoolean("personalized", which == DialogInterface.BUTTON_POSITIVE).apply();
                callback.onResult(true);
            }
        };
        if (prefs.contains("personalized")) callback.onResult(true);
        else new AlertDialog.Builder(context).setMessage("Personalized ads? Privacy policy: " + privacyPolicy)
                .setPositiveButton("Yes", answer).setNegativeButton("No", answer).show();
    }

    /**
     * A missing key reads as false, so requests carry npa=1 until the user picks Yes.
     */
    public static AdRequest getAdRequest(Context context) {
        AdRequest request = new AdRequest();
        if (!context.getSharedPreferences("consent", Context.MODE_PRIVATE).getBoolean("personalized", false))
            request.networkExtras.putString("npa", "1");
        return request;
    }
}
