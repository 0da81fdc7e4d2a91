/*
 * Adds nothing to Activity; the splash start button launches it.
 */
package com.melnevio.ultimatehearingaid;

import android.app.Activity;

public class MainActivity extends Activity {
}
