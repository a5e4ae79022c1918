/*
 * Supplies list rows that each wrap a DeviceListItemView showing one Device. Whenever the data
 * changes, it resizes the host ListView to fit either the whole list or a number of rows set by
 * scaleFactor.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;

import tv.belsario.R;

/**
 * Adaptor for the devices list
 *
 */
public class DeviceListAdapter3 extends BaseItemListAdapter {

	/**
	 * Stored as the row root's tag so that a recycled row can reach its item view without
	 * searching the view tree.
	 */
	public class ViewHolder {
		public DeviceListItemView deviceView;
	}

	public DeviceListAdapter3(Context context, ListView listView, ArrayList<Device> items,
			int theme) {
		super(context, listView, items, theme);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// A new row gets a themed item view inside a FrameLayout root; a recycled row reuses the
		// holder kept in its tag.
		if (convertView == null) {

			// Inflate view once per tile
			holder = new ViewHolder();
			holder.deviceView = new DeviceListItemView(new ContextThemeWrapper(this.getContext(),
					this.viewType));
			FrameLayout rootView = new FrameLayout(this.getContext());
			rootView.setId(R.id.vzb_deviceListItem_rootView);
			rootView
					.addView(holder.deviceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
			rootView.setTag(holder);
			convertView = rootView;

		} else {

			holder = (ViewHolder) convertView.getTag();

		}

		Device device = getItem(position);

		holder.deviceView.setDevice(device);

		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {

		// Nothing to measure if we have no items
		if (getItems().isEmpty()) {
			super.notifyDataSetChanged();
			return;
		}

		// Dance to resize our listview to match the full list size or scaleFactor number of elements,
		// depending on how the list was built.
		View view = this.getView(0, null, this.getListView());

		if ((view != null) && (this.getListView() != null)) {
			// measure(0, 0) means UNSPECIFIED in both dimensions, so the row reports its natural
			// height.
			view.measure(0, 0);
			int h = view.getMeasuredHeight();

			// Example: scaleFactor 2.5 gives a ceiling of 3. With 2 items the list wraps its
			// content. With 5 items and a 100-pixel row, the height becomes 250 pixels, or two and
			// a half rows. A scaleFactor of -1 always wraps.
			if ((-1 == scaleFactor) || (getItems().size() < Math.ceil(scaleFactor))) {
				this.getListView().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
				this.getListView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
			}
			else {
				this.getListView().getLayoutParams().height = (int) (h * scaleFactor);
			}

			this.getListView().requestLayout();
		}

		super.notifyDataSetChanged();

	}

}
