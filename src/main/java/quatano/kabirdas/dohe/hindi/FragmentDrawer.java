/*
 * Builds the navigation drawer as a bare ListView with two rows, the dohe list and the author
 * page, backed by a NavigationDrawerAdapter kept in a static field. A tap passes the row position
 * to MainActivity.displayView, which swaps the body fragment and records the selection, and then
 * the adapter redraws so the highlight moves to the tapped row.
 */
package quatano.kabirdas.dohe.hindi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

public class FragmentDrawer extends Fragment
{
    /**
     * Replaced on every onCreateView, so it always refers to the drawer list built most recently.
     */
    public static NavigationDrawerAdapter adapter;

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {
        ListView listView = new ListView(getActivity());
        adapter = new NavigationDrawerAdapter(getActivity(), new String[] { getString(R.string.nav_item_dohe), getString(R.string.nav_item_author) });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                ((MainActivity) getActivity()).displayView(position);
                // Must come after displayView, which sets the selected index that the rows read
                // when they are redrawn.
                adapter.notifyDataSetChanged();
            }
        });
        return listView;
    }
}
