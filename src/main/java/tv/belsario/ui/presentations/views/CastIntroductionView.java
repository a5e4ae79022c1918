/*
 * Stacks a header, a device list and action controls vertically, in that order, each full width
 * and as tall as its content. The header and the list are built in code with null attributes and a
 * zero default style. Each is wrapped in a ContextThemeWrapper whose style id is resolved from
 * this view's attributes or its default style attribute, so that overlay alone sets their look.
 * The action controls use the plain context. The getters hand out the children for the caller to
 * fill.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.LinearLayoutCompat;

import tv.belsario.R;
import tv.belsario.repackaged.AttributeResolver;

public class CastIntroductionView extends SpacedLinearLayout {
   private final HeaderStackView headerStackView;
   private final DeviceListView deviceListView;
   private final ActionControlsView actionControlsView;

   public CastIntroductionView(Context context) {
      this(context, (AttributeSet)null);
   }

   public CastIntroductionView(Context context, AttributeSet attrs) {
      this(context, attrs, R.attr.vzb_castIntroductionView);
   }

   public CastIntroductionView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setOrientation(VERTICAL);
      int headerStyle = AttributeResolver.resolveResourceId(R.styleable.VZBCastIntroductionView_vzb_headerStackViewStyle, context, attrs, R.styleable.VZBCastIntroductionView, defStyleAttr);
      this.headerStackView = new HeaderStackView(new ContextThemeWrapper(context, headerStyle), null, 0);
      this.headerStackView.setLayoutOption(1);
      this.addView(this.headerStackView, new LinearLayoutCompat.LayoutParams(-1, -2));
      int deviceListStyle = AttributeResolver.resolveResourceId(R.styleable.VZBCastIntroductionView_vzb_deviceListViewStyle, context, attrs, R.styleable.VZBCastIntroductionView, defStyleAttr);
      this.deviceListView = new DeviceListView(new ContextThemeWrapper(context, deviceListStyle), null, 0);
      this.deviceListView.setShowPhoneAsOption(false);
      // Caps the list at two and a half visible rows, so the third row is cut in half; the phone
      // is not offered as an option.
      this.deviceListView.setMaxNumberOfVisibleRow(2.5F);
      this.deviceListView.setRowLimitEnabled(true);
      this.addView(this.deviceListView, new LinearLayoutCompat.LayoutParams(-1, -2));
      this.actionControlsView = new ActionControlsView(context);
      this.actionControlsView.setLayoutOption(0);
      this.addView(this.actionControlsView, new LinearLayoutCompat.LayoutParams(-1, -2));
   }

   public ActionControlsView getActionControlsView() {
      return this.actionControlsView;
   }

   public DeviceListView getDeviceListView() {
      return this.deviceListView;
   }

   public HeaderStackView getHeaderStackView() {
      return this.headerStackView;
   }
}
