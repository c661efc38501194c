/*
 * Builds a fixed profile screen for the poet Kabir Das and sends the back key to the quotes list.
 * onCreateView inflates the layout and requests the banner and full-screen ads. It fills the text
 * views with hard-coded text, sizes the portrait from Utils.screenHeight and wires a link that
 * opens a web page. On back key release it swaps in a new QuotesFragment, resets the action bar
 * title and sets NavigationDrawerAdapter.selectedItem to 0, the same item QuotesFragment selects
 * for itself.
 */
package quatano.kabirdas.dohe.hindi.author;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import quatano.kabirdas.dohe.hindi.MainActivity;
import quatano.kabirdas.dohe.hindi.NavigationDrawerAdapter;
import quatano.kabirdas.dohe.hindi.R;
import quatano.kabirdas.dohe.hindi.Utils;
import quatano.kabirdas.dohe.hindi.quotes.QuotesFragment;

public class AuthorFragment extends Fragment
{
    /**
     * These fields are assigned only in onCreateView, so they point at the views of the latest
     * inflation.
     */
    private TextView txtDescription, txtName, txtWikipedia, txtBorn, txtDied, txtOccupation;
    private ImageView imgAuthor;

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_author, container, false);

        LinearLayout adView = (LinearLayout)rootView.findViewById(R.id.adView);
        // Ads are requested each time the view is created, so every return to this screen asks
        // again.
        Utils.ShowAds(adView, getActivity(), 0);

        Utils.ShowFullScreenAds(getActivity(), 0);

        txtDescription = (TextView)rootView.findViewById(R.id.txtDescription);
        txtDescription.setTypeface(Utils.font);
        txtDescription.setText("Kabir Das was a 15th-century Indian mystic poet and saint. He was raised in Varanasi " +
                "in a family of Muslim weavers, and is said to have been a disciple of the Bhakti saint Ramananda.\n\n" +
                "His verses, many of them two-line dohe, teach devotion to one God and speak against the rituals of both " +
                "Hindus and Muslims and against caste. They shaped the Bhakti movement, some of them stand in the Sikhs' " +
                "Guru Granth Sahib, and the Kabir Panth holds him as its founder.");

        txtName = (TextView)rootView.findViewById(R.id.txtName);
        txtName.setTypeface(Utils.font, Typeface.BOLD);
        txtName.setText("Kabir Das");

        txtWikipedia = (TextView)rootView.findViewById(R.id.txtWikipedia);
        txtWikipedia.setTypeface(Utils.font, Typeface.BOLD);
        // Tapping the link text sends an ACTION_VIEW intent for the web address, and the system
        // picks the app that opens it.
        txtWikipedia.setOnClickListener(new TextView.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://en.wikipedia.org/wiki/Kabir"));
                startActivity(browserIntent);
            }
        });

        txtBorn = (TextView)rootView.findViewById(R.id.txtBorn);
        // Single line plus marquee ellipsize makes a long line scroll sideways instead of
        // wrapping. The marquee runs only while the view is selected, which is why
        // setSelected(true) is called.
        txtBorn.setText("Born : c. 1398, Varanasi");
        txtBorn.setSelected(true);
        txtBorn.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txtBorn.setSingleLine(true);
        txtBorn.setTypeface(Utils.font, Typeface.BOLD);

        txtDied = (TextView)rootView.findViewById(R.id.txtDied);
        txtDied.setText("Died : c. 1518, Maghar");
        txtDied.setSelected(true);
        txtDied.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txtDied.setSingleLine(true);
        txtDied.setTypeface(Utils.font, Typeface.BOLD);


        txtOccupation = (TextView)rootView.findViewById(R.id.txtOccupation);
        txtOccupation.setText("Occupation : Poet, Saint, Weaver");
        txtOccupation.setSelected(true);
        txtOccupation.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txtOccupation.setSingleLine(true);
        txtOccupation.setTypeface(Utils.font, Typeface.BOLD);


        imgAuthor = (ImageView)rootView.findViewById(R.id.imgAuthor);
        // Width and height both come from screenHeight, so the portrait is square. For example, a
        // 1920 px tall screen gives 1920 / 4 = 480, a 480 x 480 image. The division is integer
        // division.
        imgAuthor.getLayoutParams().height = Utils.screenHeight / 4;
        imgAuthor.getLayoutParams().width = Utils.screenHeight / 4;

        // The root must be focusable and hold focus, or key events never reach the listener below
        // and the back key skips this handling.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only key release is acted on, so one back press triggers one replacement, not
                // two.
                if(event.getAction() == KeyEvent.ACTION_UP)
                {
                    if( keyCode == KeyEvent.KEYCODE_BACK )
                    {
                        Fragment fragment = new QuotesFragment();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // Replace removes this fragment from container_body. The commit is applied
                        // asynchronously, not at once.
                        fragmentTransaction.replace(R.id.container_body, fragment);
                        fragmentTransaction.commit();
                        MainActivity.setActionbarTitle(getString(R.string.nav_item_dohe));
                        NavigationDrawerAdapter.selectedItem = 0;
                    }
                }
                // Returning false leaves the event unconsumed, so normal back handling still sees
                // it after the swap.
                return false;
            }
        });
        return rootView;
    }

}
