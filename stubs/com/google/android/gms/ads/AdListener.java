// Stand-in: Google's ads SDK is not served here.
package com.google.android.gms.ads;

public interface AdListener {

    void onAdClosed();
}
