// Stand-in for the ad network's full-screen ad, which is not served here: a plain full-screen dialog.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;

public class InterstitialAd extends Dialog
{
    public InterstitialAd(Activity activity)
    {
        // Shows at once; a real interstitial needs loading first.
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(new AdView(activity));
    }
}
