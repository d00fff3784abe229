/*
 * Item-click listener whose handler does nothing; DataListView sets it only when there are rows,
 * so taps on rows have no effect.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

//相当于一个空的监听器
final class NoopItemClickListener implements AdapterView.OnItemClickListener
{
    final DataListView owner;

    NoopItemClickListener(DataListView dataList)
    {
        this.owner = dataList;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
    }
}
