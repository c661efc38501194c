// Stand-in for the ad network's banner, which is not served here: a plain label.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView
{
    public AdView(Context context)
    {
        super(context);
        // Shows text at once; the real banner stays empty until loadAd.
        setText("Ad");
    }
}
