/*
 * Shows the list of dohe and opens a chosen one in PageViewActivity. onCreateView marks drawer
 * item 0 and refreshes the drawer, requests ads, and calls setAdapter. setAdapter loads
 * Utils.getQuotes() into the static quotesItems list, which the inner adapter reads on every call.
 * Each row reuses its child views through a ViewHolder and shows the quote on one line beside a
 * numbered square badge. Tapping a row starts PageViewActivity with the quote and its index. Back
 * key release resets the title and clears the drawer selection.
 */
package quatano.kabirdas.dohe.hindi.quotes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quatano.kabirdas.dohe.hindi.FragmentDrawer;
import quatano.kabirdas.dohe.hindi.MainActivity;
import quatano.kabirdas.dohe.hindi.NavigationDrawerAdapter;
import quatano.kabirdas.dohe.hindi.PageViewActivity;
import quatano.kabirdas.dohe.hindi.R;
import quatano.kabirdas.dohe.hindi.Utils;
import quatano.kabirdas.dohe.hindi.ccontrol.TextDrawable;

public class QuotesFragment extends Fragment
{
    private ListView listView;
    private LinearLayout adView;
    /**
     * Public and static, so the list outlives any one fragment instance. setAdapter replaces it
     * each time the view is built.
     */
    public static List<QuotesItem> quotesItems = new ArrayList<>();

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_quotes, container, false);

        NavigationDrawerAdapter.selectedItem = 0;
        // FragmentDrawer.adapter must already be set when this view is created, so the drawer
        // redraws with item 0 highlighted.
        FragmentDrawer.adapter.notifyDataSetChanged();

        listView = (ListView)rootView.findViewById(R.id.listView);
        adView = (LinearLayout)rootView.findViewById(R.id.adView);

        Utils.ShowAds(adView, getActivity(), 0);
        Utils.ShowFullScreenAds(getActivity(), 0);

        setAdapter();

        // Focus is needed so the key listener receives the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {

                if(event.getAction() == KeyEvent.ACTION_UP)
                {
                    if( keyCode == KeyEvent.KEYCODE_BACK )
                    {
                        MainActivity.setActionbarTitle(getString(R.string.nav_item_dohe));
                        // Back sets selectedItem to -1, so no drawer item stays marked. The
                        // listener returns false, so the event still reaches normal back handling.
                        NavigationDrawerAdapter.selectedItem = -1;
                    }
                }
                return false;
            }
        });
        return rootView;
    }

    private void setAdapter()
    {
        // The list must be loaded before the adapter is attached, because getCount and getView
        // read quotesItems directly rather than a copy.
        quotesItems = Utils.getQuotes();
        QuotesAdapter quotesAdapter = new QuotesAdapter();
        listView.setAdapter(quotesAdapter);
    }

    private class QuotesAdapter extends BaseAdapter
    {
        /**
         * Holds the last row position bound, which sets the slide direction of the next row.
         */
        private int lastPosition = 0;

        public QuotesAdapter()
        {

        }

        @Override
        public int getCount()
        {
            return quotesItems.size();
        }

        @Override
        public Object getItem(int position)
        {
            return quotesItems.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The position is the id, so ids are not stable if the list changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder;
            // Views are looked up only when a row is first inflated. Recycled rows take their
            // holder back from the tag.
            if(convertView == null)
            {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.list_item_quotes, parent, false);
                holder = new ViewHolder();

                holder.linearLayout = (LinearLayout)convertView.findViewById(R.id.linearLayout);

                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.textView.setSingleLine(true);
                holder.textView.setSelected(true);
                holder.textView.setEllipsize(TextUtils.TruncateAt.END);

                holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
                // The badge is a square of screenWidth / 7. For example, a 1080 px wide screen
                // gives a 154 x 154 px badge.
                holder.imageView.getLayoutParams().height = Utils.screenWidth / 7;
                holder.imageView.getLayoutParams().width = Utils.screenWidth / 7;

                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder)convertView.getTag();
            }

            // Badge numbers start at 1, so position 0 shows "1".
            int x = position + 1;

            holder.textView.setText(quotesItems.get(position).getQuote());

            TextDrawable drawable = TextDrawable.builder().buildRect("" + x, getResources().getColor(R.color.colorPrimary));
            holder.imageView.setBackgroundDrawable(drawable);

            // The listener is set on every bind so the captured position matches the row now
            // shown. A recycled row would otherwise open the quote it showed before.
            holder.linearLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(getActivity(), PageViewActivity.class);
                    intent.putExtra("name", quotesItems.get(position).getQuote());
                    intent.putExtra("currentIndex", position);
                    // The activity is started for a result with request code 100.
                    startActivityForResult(intent, 100);
                }
            });

            // animation on list item
            Animation animation = AnimationUtils.loadAnimation(getActivity(), (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
            // A row past the last bound position slides up from the bottom, and an earlier row
            // drops down from the top. For example, after row 5, binding 6 slides up and binding 3
            // drops down.
            convertView.startAnimation(animation);
            // Binding row 0 never updates lastPosition. For example, with lastPosition 7, binding
            // 0 leaves it at 7, so binding 1 next drops down from the top.
            if(position != 0) {
                lastPosition = position;
            }

            return convertView;
        }
    }

    private class ViewHolder
    {
        private TextView textView;
        private ImageView imageView;
        private LinearLayout linearLayout;
    }
}
