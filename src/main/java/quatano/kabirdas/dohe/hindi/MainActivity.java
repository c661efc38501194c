/*
 * Hosts the app's one screen: a body container that shows either the quotes list or the author
 * page, and a drawer panel that the action bar's home button shows and hides. onCreate fills
 * Utils' static screen size and font before any fragment is shown. It also keeps a static
 * reference to itself, so setActionbarTitle can be called without an instance. displayView is the
 * single place that switches pages: it replaces the body fragment, sets the title and the drawer's
 * selected index, and hides the drawer.
 */
package quatano.kabirdas.dohe.hindi;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.View;

import quatano.kabirdas.dohe.hindi.author.AuthorFragment;
import quatano.kabirdas.dohe.hindi.quotes.QuotesFragment;

public class MainActivity extends FragmentActivity
{
    /**
     * Set in onCreate; setActionbarTitle throws a NullPointerException if it runs before any
     * MainActivity has been created.
     */
    private static MainActivity mainActivity;
    private View drawerView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;

        Utils.screenWidth = getResources().getDisplayMetrics().widthPixels;
        Utils.screenHeight = getResources().getDisplayMetrics().heightPixels;
        Utils.font = Typeface.SERIF;

        getActionBar().setDisplayHomeAsUpEnabled(true);
        drawerView = findViewById(R.id.fragment_navigation_drawer);

        // the drawer first: QuotesFragment refreshes its adapter; a recreated activity gets its drawer back from the saved state
        if (savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_navigation_drawer, new FragmentDrawer()).commit();
        }
        // Runs on every creation, recreation included, so a turned screen starts again on the dohe
        // list at position 0.
        displayView(0);
    }

    public static void setActionbarTitle(String title)
    {
        mainActivity.getActionBar().setTitle(title);
    }

    public void displayView(int position)
    {
        // Any position other than 0 shows the author page, so both 1 and -1 give an
        // AuthorFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_body, (position == 0) ? new QuotesFragment() : new AuthorFragment()).commit();
        setActionbarTitle(getString((position == 0) ? R.string.nav_item_dohe : R.string.nav_item_author));
        // Read by NavigationDrawerAdapter.getView for the highlight and by onBackPressed to decide
        // whether back may leave.
        NavigationDrawerAdapter.selectedItem = position;
        drawerView.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            drawerView.setVisibility((drawerView.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // the fragments' key listeners set -1 on the dohe list, where back leaves
        if (NavigationDrawerAdapter.selectedItem == -1)
        {
            super.onBackPressed();
        }
    }
}
