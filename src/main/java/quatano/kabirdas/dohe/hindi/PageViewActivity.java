/*
 * Shows the dohe one per page in a ViewPager, starting at the index given in the "currentIndex"
 * extra, or 0 without it. The page count and texts come straight from QuotesFragment's static
 * quotesItems list. Each page is a plain 24sp TextView that is added to the pager when requested
 * and removed when the pager drops it.
 */
package quatano.kabirdas.dohe.hindi;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import quatano.kabirdas.dohe.hindi.quotes.QuotesFragment;

public class PageViewActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setAdapter(new QuotesPagerAdapter());
        viewPager.setCurrentItem(getIntent().getIntExtra("currentIndex", 0));
        setContentView(viewPager);
    }

    private class QuotesPagerAdapter extends PagerAdapter
    {
        @Override
        public int getCount()
        {
            // Read each time the pager asks, so the page count follows the list's current size.
            return QuotesFragment.quotesItems.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            TextView textView = new TextView(PageViewActivity.this);
            textView.setTextSize(24);
            textView.setText(QuotesFragment.quotesItems.get(position).getQuote());
            // The view itself is returned as the page key, and isViewFromObject matches it by
            // identity.
            container.addView(textView);
            return textView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }
    }
}
