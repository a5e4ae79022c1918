/*
 * Shows the device list in a bottom sheet that rests collapsed at a peek height. That height fits
 * up to 6.5 rows plus the header, phone row, help button and dismiss image. The constructor
 * installs its layout through the parent's setContentView and registers sheetCallback, which the
 * parent forwards every slide and state change to. On each slide the list and a counter weight
 * view share the room, so the list grows as the sheet expands. setDevices, insets changes and
 * reaching the collapsed state rerun refreshLayout to remeasure the peek and resize both views.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import tv.belsario.R;
import tv.belsario.repackaged.Device;
import tv.belsario.utils.Logger;

public class DeviceListBottomSheetView extends BottomSheetLayout {
   private static final String TAG = "DeviceListBottomSheet";
   private static final float MAX_COLLAPSED_ROWS = 6.5F;
   private DeviceListView deviceListView;
   private ListView listView;
   private View header2;
   private View deviceListHeader;
   private View localDeviceView;
   private View helpButton;
   private View counterWeightView;
   /**
    * Any value other than -1 from setHelpButtonHeight replaces the measured help button height in
    * the peek sum.
    */
   private int helpButtonHeight = -1;
   private AppCompatImageView dismissImage;
   private LinearLayoutCompat contentContainer;
   private BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
      public void onSlide(View bottomSheet, float slideOffset) {
         // Example with 10 rows of 80 px: the collapsed count is 6.5, the list 520 px and the
         // counter weight min(280, space above the peek). At offset 0.5 the counter drops to 140
         // and the list grows to 660. With 6.5 rows or fewer, the counter is 0.
         float collapsedCount = DeviceListBottomSheetView.this.getCollapsedDeviceCount();
         int availableSpace = DeviceListBottomSheetView.this.getRootViewHeight() - DeviceListBottomSheetView.this.measurePeekHeight(collapsedCount);
         int listHeight = (int)(Math.min((float)DeviceListBottomSheetView.this.deviceListView.getListItemCount(), collapsedCount) * (float)DeviceListBottomSheetView.this.deviceListView.getListViewItemHeight());
         int counterHeight = Math.min((int)(((float)DeviceListBottomSheetView.this.deviceListView.getListItemCount() - collapsedCount) * (float)DeviceListBottomSheetView.this.deviceListView.getListViewItemHeight()), availableSpace);
         if (slideOffset > 0.0F) {
            // Moves the counter weight's height into the list as the sheet expands
            listHeight += counterHeight - (int)((float)counterHeight - (float)counterHeight * slideOffset);
            counterHeight = (int)((float)counterHeight - (float)counterHeight * slideOffset);
         }

         DeviceListBottomSheetView.this.listView.getLayoutParams().height = listHeight;
         DeviceListBottomSheetView.this.counterWeightView.getLayoutParams().height = counterHeight;
         // Changing height on the params alone does not relayout, hence both requestLayout calls.
         DeviceListBottomSheetView.this.listView.requestLayout();
         DeviceListBottomSheetView.this.counterWeightView.requestLayout();
         Logger.v("DeviceListBottomSheet", "onSlide: " + slideOffset + ", list = " + listHeight + ", counter = " + counterHeight + ", availableSpace = " + availableSpace);
      }

      public void onStateChanged(View bottomSheet, int newState) {
         String stateName = DeviceListBottomSheetView.this.stateName(newState);
         Logger.d("DeviceListBottomSheet", "onStateChanged: " + stateName);
         if (stateName.equals("COLLAPSED")) {
            DeviceListBottomSheetView.this.refreshLayout();
         }

      }
   };

   public DeviceListBottomSheetView(Context context) {
      this(context, (AttributeSet)null);
   }

   public DeviceListBottomSheetView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public DeviceListBottomSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Calls the parent's version directly because this class overrides setContentView to do
      // nothing. It also registers the insets receiver and calls prepareView.
      super.setContentView(R.layout.vzb_view_device_list_bottom_sheet);
      this.header2 = this.getHeaderView();
      this.deviceListView = (DeviceListView)this.findViewById(R.id.device_list_view);
      this.deviceListHeader = this.deviceListView.getHeaderView();
      this.listView = this.deviceListView.getListView();
      this.listView.setDividerHeight(-1);
      this.localDeviceView = this.deviceListView.getLocalDeviceView();
      this.helpButton = this.deviceListView.getHelpButton();
      this.counterWeightView = this.findViewById(R.id.bottom_sheet_counter_weight_view);
      this.dismissImage = (AppCompatImageView)this.findViewById(R.id.vzb_content_dismiss);
      this.contentContainer = (LinearLayoutCompat)this.findViewById(R.id.vzb_bottom_sheet_content_container);
      this.setupPeekHeight();
   }

   @Override
   public void prepareView() {
      this.postDelayed(new Runnable() {
         public void run() {
            // State 4 starts the sheet collapsed at the peek height instead of expanded.
            DeviceListBottomSheetView.this.getBottomSheetBehavior().setState(4);
         }
      }, 100L);
   }

   private void setupPeekHeight() {
      this.addSlideCallback(this.sheetCallback);
      Logger.i("DeviceListBottomSheet", "Refresh peek height");
      this.refreshPeekHeight();
   }

   private int measurePeekHeight(float rowCount) {
      // Each part is measured unconstrained, so a height exists before first layout; below, the
      // larger of the laid-out and measured heights is used, as getHeight is 0 until layout.
      this.header2.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
      this.deviceListHeader.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
      this.localDeviceView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
      this.helpButton.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
      this.dismissImage.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
      int sheetHeaderHeight = Math.max(this.header2.getHeight(), this.header2.getMeasuredHeight());
      int listHeaderHeight = Math.max(this.deviceListHeader.getHeight(), this.deviceListHeader.getMeasuredHeight());
      int listHeight = (int)((float)this.deviceListView.getListViewItemHeight() * rowCount);
      int phoneViewHeight = Math.max(this.localDeviceView.getHeight(), this.localDeviceView.getMeasuredHeight());
      int measuredHelpButtonHeight = Math.max(this.helpButton.getHeight(), this.helpButton.getMeasuredHeight());
      int dismissImageHeight = Math.max(this.dismissImage.getHeight(), this.dismissImage.getMeasuredHeight());
      int bottomInset = this.contentContainer.getPaddingBottom();
      Logger.i("DeviceListBottomSheet", "bottomSheetHeaderHeight = " + sheetHeaderHeight + ",headerHeight = " + listHeaderHeight + "," + "listViewHeight = " + listHeight + ",phoneViewHeight = " + phoneViewHeight + ",helpButtonHeight = " + measuredHelpButtonHeight + "," + "mHelpButtonHeight = " + this.helpButtonHeight
               + "," + "dismissImageHeight = " + dismissImageHeight + ",bottomInset = " + bottomInset);
      int effectiveHelpButtonHeight = measuredHelpButtonHeight;
      if (this.helpButtonHeight != -1) {
         effectiveHelpButtonHeight = this.helpButtonHeight;
      }

      // Example: header 100, list header 50, 6.5 rows of 80 = 520, phone row 80, help button 60,
      // dismiss 40 and bottom padding 20 give 870.
      int totalHeight = sheetHeaderHeight + listHeaderHeight + listHeight + phoneViewHeight + effectiveHelpButtonHeight + dismissImageHeight + bottomInset;
      Logger.i("DeviceListBottomSheet", "Total Height = " + totalHeight);
      return totalHeight;
   }

   private void refreshPeekHeight() {
      int peekHeight = this.measurePeekHeight(this.getCollapsedDeviceCount());
      // A result of 0 leaves the previous peek height in place.
      if (peekHeight != 0) {
         this.getBottomSheetBehavior().setPeekHeight(peekHeight);
      }

      Logger.d("DeviceListBottomSheet", "RefreshPeekHeight: " + peekHeight);
   }

   public void setDevices(ArrayList<Device> devices) {
      this.deviceListView.updateDevices(devices);
      this.refreshLayout();
   }

   public DeviceListView getDeviceListView() {
      return this.deviceListView;
   }

   private float getCollapsedDeviceCount() {
      // With many devices the peek shows half of the seventh row; 3 devices give 3.
      return Math.min((float)this.deviceListView.getListItemCount(), 6.5F);
   }

   public void setHelpButtonHeight(int height) {
      this.helpButtonHeight = height;
   }

   private int getRootViewHeight() {
      // Returns the laid-out height from getHeight, not the measured one, so it is 0 before
      // layout.
      this.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
      return this.getHeight();
   }

   @Override
   public void setContentView(int layoutId) {
   }

   private String stateName(int state) {
      String name;
      switch(state) {
      case 1:
         name = "DRAGGING";
         break;
      case 2:
         name = "SETTLING";
         break;
      case 3:
         name = "EXPANDED";
         break;
      case 4:
         name = "COLLAPSED";
         break;
      case 5:
         name = "HIDDEN";
         break;
      default:
         name = "UNKNOWN";
      }

      return name;
   }

   public void refreshLayout() {
      this.refreshPeekHeight();
      int state = this.getBottomSheetBehavior().getState();
      float offset;
      // In the dragging, settling and hidden states, only the peek height is updated.
      if (state != 3 && state != 4) {
         return;
      }

      if (state == 3) {
         offset = 1.0F;
      } else {
         offset = 0.0F;
      }

      // Replays the slide at offset 1 or 0 straight to sheetCallback, so list and counter sizes
      // follow the current row count; the dimmer and other callbacks are not touched.
      this.sheetCallback.onSlide(this, offset);
   }

   @Override
   public void onInsetsChanged() {
      super.onInsetsChanged();
      // Remeasures after insets are reapplied, since the peek sum includes the container's bottom
      // padding.
      this.refreshLayout();
   }
}
