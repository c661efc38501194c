/*
 * Drives MainActivity under Robolectric and checks what the user sees: the dohe list on start, the
 * pager opening at a tapped doha, the drawer switching to the author page, recreation, back
 * handling and ads. The helpers idle the main looper before they read views, so posted fragment
 * transactions are applied first.
 */
package quatano.kabirdas.dohe.hindi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.*;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * JUnit makes a new instance for each test, so each test starts from a newly created activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View shown(int id)
    {
        idle();
        // Searches only inside the body container, so it finds views of whichever fragment is
        // shown there now.
        return activity.findViewById(R.id.container_body).findViewById(id);
    }

    private String text(View view)
    {
        return ((TextView) view).getText().toString();
    }

    private ListView drawer()
    {
        // Each call toggles the panel through the home item, so calling it a second time closes
        // the drawer again.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        ViewGroup panel = (ViewGroup) activity.findViewById(R.id.fragment_navigation_drawer);
        return (ListView) ((ViewGroup) panel.getChildAt(0)).getChildAt(0);
    }

    private int highlighted(int item)
    {
        // The background read here is the ColorDrawable that NavigationDrawerAdapter.getView sets.
        return ((ColorDrawable) drawer().getChildAt(item).getBackground()).getColor();
    }

    private void pickAuthor()
    {
        ListView drawer = drawer();
        // Position 1 is the author row.
        drawer.performItemClick(drawer.getChildAt(1), 1, 1);
    }

    private void back()
    {
        idle();
        // Sends a full press, down then up, because Activity handles back only when the key is
        // released.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private String page(ViewPager pager)
    {
        idle();
        int i = 0;
        // The pager holds several page views at once; the one shown is the child whose left edge
        // equals the current index times the pager width. For example, index 2 on a 480-pixel
        // pager sits at 960.
        while (pager.getChildAt(i).getLeft() != pager.getCurrentItem() * pager.getWidth())
        {
            i++;
        }
        return text(pager.getChildAt(i));
    }

    @Test
    public void startShowsTheDoheList()
    {
        assertEquals("Dohe", activity.getActionBar().getTitle());
        ListView list = (ListView) shown(R.id.listView);
        // Five rows, one for each doha in Utils' table.
        assertEquals(5, list.getChildCount());
        assertEquals(Utils.getQuotes().get(2).getQuote(), text(list.getChildAt(2).findViewById(R.id.textView)));
        Canvas canvas = new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
        list.getChildAt(2).findViewById(R.id.imageView).getBackground().draw(canvas);
        // Row 2's icon draws "3", so the labels count from one.
        assertEquals("3", shadowOf(canvas).getDrawnTextEvent(0).text);
        assertEquals(0xFFFF5722, highlighted(0));
    }

    @Test
    public void aTappedRowOpensOnItsDohaAndPagesOn()
    {
        ((ListView) shown(R.id.listView)).getChildAt(2).performClick();
        var started = shadowOf(activity).getNextStartedActivityForResult();
        // Only the low 16 bits are compared, because FragmentActivity puts the index of a
        // requesting fragment in the upper bits.
        assertEquals(100, started.requestCode & 0xffff);
        PageViewActivity reader = Robolectric.buildActivity(PageViewActivity.class, started.intent).setup().get();
        ViewPager pager = (ViewPager) ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0);
        // Opening at index 2 scrolls the pager by two page widths.
        assertEquals(2 * pager.getWidth(), pager.getScrollX());
        assertEquals(Utils.getQuotes().get(2).getQuote(), page(pager));
        // A right key press advances the pager one page, to index 3.
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(Utils.getQuotes().get(3).getQuote(), page(pager));
    }

    @Test
    public void theDrawerOpensTheAuthorPage()
    {
        pickAuthor();
        assertEquals("Kabir Das", text(shown(R.id.txtName)));
        assertEquals("Author", activity.getActionBar().getTitle());
        // displayView hides the drawer after the tap.
        assertFalse(activity.findViewById(R.id.fragment_navigation_drawer).isShown());
        assertEquals(0xFFFF5722, highlighted(1));
        shown(R.id.txtWikipedia).performClick();
        var browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Kabir", browser.getDataString());
    }

    @Test
    public void aTurnedScreenKeepsOneDrawer()
    {
        // On recreation the drawer fragment is restored from saved state and not added again, so
        // the panel holds one child.
        var turned = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(1, ((ViewGroup) turned.findViewById(R.id.fragment_navigation_drawer)).getChildCount());
    }

    @Test
    public void backGoesFromTheAuthorPageToTheListThenLeaves()
    {
        pickAuthor();
        back();
        assertNotNull(shown(R.id.listView));
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachScreenShowsTheBannerAndAFullScreenAd()
    {
        pickAuthor();
        assertTrue(((ViewGroup) shown(R.id.adView)).getChildAt(0) instanceof AdView);
        // Two dialogs are expected after visiting both screens, one full-screen ad for each.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
