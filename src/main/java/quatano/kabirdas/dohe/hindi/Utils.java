/*
 * Holds app-wide static state and helpers: the screen size and font that MainActivity.onCreate
 * sets, a fixed table of five dohe, and the two ad calls. getQuotes builds a new list of
 * QuotesItem on every call, in table order, so a caller can change its list without affecting the
 * table or other callers.
 */
package quatano.kabirdas.dohe.hindi;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import quatano.kabirdas.dohe.hindi.quotes.QuotesItem;

public class Utils
{
    public static Typeface font;
    public static int screenWidth, screenHeight;

    private static final String[] dohe = {
            "बुरा जो देखन मैं चला, बुरा न मिलिया कोय। जो दिल खोजा आपना, मुझसे बुरा न कोय॥",
            "पोथी पढ़ि पढ़ि जग मुआ, पंडित भया न कोय। ढाई आखर प्रेम का, पढ़े सो पंडित होय॥",
            "साईं इतना दीजिए, जा मे कुटुम समाय। मैं भी भूखा न रहूँ, साधु ना भूखा जाय॥",
            "काल करे सो आज कर, आज करे सो अब। पल में प्रलय होएगी, बहुरि करेगा कब॥",
            "धीरे-धीरे रे मना, धीरे सब कुछ होय। माली सींचे सौ घड़ा, ऋतु आए फल होय॥"
    };

    public static List<QuotesItem> getQuotes()
    {
        List<QuotesItem> quotesItems = new ArrayList<>();
        for (String doha : dohe)
        {
            quotesItems.add(new QuotesItem(doha));
        }
        return quotesItems;
    }

    /**
     * adType is not read; each call appends a new banner view to the given layout, so two calls
     * leave two banners.
     */
    public static void ShowAds(LinearLayout adView, Activity activity, int adType)
    {
        adView.addView(new AdView(activity));
    }

    public static void ShowFullScreenAds(Activity activity, int adType)
    {
        // adType is not read; each call creates a new full-screen ad and shows it at once.
        new InterstitialAd(activity).show();
    }
}
