package tv.belsario.repackaged;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Base adapter of the device lists: holds the devices, the list view it fills, the theme its
 * rows are built with (viewType) and the number of rows the list shows before it scrolls
 * (scaleFactor, -1 for no limit).
 */
public abstract class BaseItemListAdapter extends BaseAdapter {

    private final Context context;
    private final ListView listView;
    private ArrayList<Device> items;
    protected final int viewType;
    protected float scaleFactor = -1;

    public BaseItemListAdapter(Context context, ListView listView, ArrayList<Device> items, int viewType) {
        this.context = context;
        this.listView = listView;
        this.items = items != null ? items : new ArrayList<Device>();
        this.viewType = viewType;
    }

    public Context getContext() {
        return context;
    }

    public ListView getListView() {
        return listView;
    }

    public ArrayList<Device> getItems() {
        return items;
    }

    public void setItems(ArrayList<Device> items) {
        this.items = items != null ? items : new ArrayList<Device>();
        notifyDataSetChanged();
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Device getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
