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
    private TextView txtDescription, txtName, txtWikipedia, txtBorn, txtDied, txtOccupation;
    private ImageView imgAuthor;

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_author, container, false);

        LinearLayout adView = (LinearLayout)rootView.findViewById(R.id.adView);
        Utils.ShowAds(adView, getActivity(), 0);

        Utils.ShowFullScreenAds(getActivity(), 0);

        txtDescription = (TextView)rootView.findViewById(R.id.txtDescription);
        txtDescription.setTypeface(Utils.font);
        txtDescription.setText("Kalam was born and raised in Rameswaram, Tamil Nadu and studied physics and " +
                "aerospace engineering. He spent the next four decades as a scientist and science administrator, " +
                "mainly at the Defence Research and Development Organisation (DRDO) and Indian Space Research Organisation (ISRO) " +
                "and was intimately involved in the India's civilian space program and military missile development efforts. " +
                "He thus came to be known as the Missile Man of India for his work on the development of ballistic missile and launch vehicle technology. " +
                "He also played a pivotal organizational, technical and political role in India's Pokhran-II nuclear tests in 1998, " +
                "the first since the original nuclear test by India in 1974.\n\n" +
                "In 2002, Kalam was elected the President of India in 2002 with the support of the both the ruling Bharatiya Janata Party " +
                "and the opposition Indian National Congress. After serving a term of 5 years, he returned to civilian life of education, " +
                "writing, and public service. He has received several prestigious awards, including the Bharat Ratna, India's highest civilian honor.");

        txtName = (TextView)rootView.findViewById(R.id.txtName);
        txtName.setTypeface(Utils.font, Typeface.BOLD);
        txtName.setText("A.P.J Abdul Kalam");

        txtWikipedia = (TextView)rootView.findViewById(R.id.txtWikipedia);
        txtWikipedia.setTypeface(Utils.font, Typeface.BOLD);
        txtWikipedia.setOnClickListener(new TextView.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://en.wikipedia.org/wiki/A._P._J._Abdul_Kalam"));
                startActivity(browserIntent);
            }
        });

        txtBorn = (TextView)rootView.findViewById(R.id.txtBorn);
        txtBorn.setText("Born : 15 October 1931 (age 83)");
        txtBorn.setSelected(true);
        txtBorn.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txtBorn.setSingleLine(true);
        txtBorn.setTypeface(Utils.font, Typeface.BOLD);

        txtDied = (TextView)rootView.findViewById(R.id.txtDied);
        txtDied.setText("Died : 27 July 2015 (aged 83)");
        txtDied.setSelected(true);
        txtDied.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txtDied.setSingleLine(true);
        txtDied.setTypeface(Utils.font, Typeface.BOLD);


        txtOccupation = (TextView)rootView.findViewById(R.id.txtOccupation);
        txtOccupation.setText("Occupation : Professor, Author, Aerospace scientist");
        txtOccupation.setSelected(true);
        txtOccupation.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txtOccupation.setSingleLine(true);
        txtOccupation.setTypeface(Utils.font, Typeface.BOLD);


        imgAuthor = (ImageView)rootView.findViewById(R.id.imgAuthor);
        imgAuthor.getLayoutParams().height = Utils.screenHeight / 4;
        imgAuthor.getLayoutParams().width = Utils.screenHeight / 4;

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
                        Fragment fragment = new QuotesFragment();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.container_body, fragment);
                        fragmentTransaction.commit();
                        MainActivity.setActionbarTitle(getString(R.string.nav_item_dohe));
                        NavigationDrawerAdapter.selectedItem = 0;
                    }
                }
                return false;
            }
        });
        return rootView;
    }

}
