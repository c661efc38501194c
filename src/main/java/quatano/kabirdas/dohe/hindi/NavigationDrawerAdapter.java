/*
 * Shows the drawer titles in the platform's single-line row and paints the row whose position
 * equals the static selectedItem in the primary colour, leaving the other rows transparent.
 */
package quatano.kabirdas.dohe.hindi;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class NavigationDrawerAdapter extends ArrayAdapter<String>
{
    /**
     * Shared by every adapter instance; -1 matches no row, so then no row is highlighted.
     */
    public static int selectedItem = 0;

    public NavigationDrawerAdapter(Context context, String[] titles)
    {
        super(context, android.R.layout.simple_list_item_1, titles);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = super.getView(position, convertView, parent);
        // Set on every call, because convertView may be a recycled row that was highlighted
        // before.
        view.setBackgroundColor((position == selectedItem) ? getContext().getColor(R.color.colorPrimary) : Color.TRANSPARENT);
        return view;
    }
}
