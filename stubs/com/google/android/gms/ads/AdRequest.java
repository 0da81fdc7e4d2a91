// Stand-in: Google's ads SDK is not served here.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public final Bundle networkExtras = new Bundle();
}
