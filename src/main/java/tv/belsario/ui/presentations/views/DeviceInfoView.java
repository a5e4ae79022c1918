/*
 * Shows one device as an icon, a friendly name and a type label, arranged by one of five layout
 * styles and drawn with either a brand icon or a tinted generic one. The constructors inflate the
 * views and read the styled attributes. Nothing device-specific appears until setDevice applies
 * the layout style, picks the icon and fills both texts. In the layout editor a sample icon and
 * name are shown instead. resizeIcon scales an icon bitmap that is already set.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.core.content.ContextCompat;

import tv.belsario.R;
import tv.belsario.repackaged.Device;
import tv.belsario.repackaged.UiUtils;
import tv.belsario.utils.Logger;

public class DeviceInfoView extends FrameLayout {
   /**
    * These values match the cases in applyLayoutStyle; layoutStyle defaults to 2, name and icon.
    */
   public static final int LAYOUT_NAME_ONLY = 0;
   public static final int LAYOUT_TEXT_ONLY = 1;
   public static final int LAYOUT_NAME_AND_ICON = 2;
   public static final int LAYOUT_FULL = 3;
   public static final int LAYOUT_ICON_ONLY = 4;
   private SquareImageView icon;
   private ViewGroup textContainer;
   private BelsarioTextView friendlyName;
   private BelsarioTextView deviceType;
   private Device device;
   private int layoutStyle = 2;
   private int iconStyle = 1;
   private float genericIconLeftMargin;
   private float textLeftMargin;
   private Drawable genericIcon;
   private int iconColor;
   /**
    * iconStyle values: 0 draws genericIcon with an optional tint; 1, the default, and any other
    * value ask UiUtils for a per-device icon.
    */
   public static final int ICON_GENERIC = 0;
   public static final int ICON_BRAND = 1;

   public DeviceInfoView(Context context) {
      this(context, (AttributeSet)null);
   }

   public DeviceInfoView(Context context, AttributeSet attrs) {
      this(context, attrs, R.attr.vzb_deviceInfoViewStyle);
   }

   public DeviceInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initViews(context, attrs, defStyleAttr, 0);
   }

   public DeviceInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      // This overload passes the defStyleAttr it is given on to initViews.
      this.initViews(context, attrs, defStyleAttr, defStyleRes);
   }

   private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VZBDeviceInfoView, defStyleAttr, defStyleRes);
      // Only attributes that are actually set are visited, so unset ones keep the field defaults:
      // layout 2, brand icon, no generic icon, color 0 and zero margins.
      int count = array.getIndexCount();

      for(int position = 0; position < count; ++position) {
         int index = array.getIndex(position);
         if (R.styleable.VZBDeviceInfoView_vzb_layoutStyle == index) {
            this.layoutStyle = array.getInt(R.styleable.VZBDeviceInfoView_vzb_layoutStyle, 2);
         } else if (R.styleable.VZBDeviceInfoView_vzb_iconStyle == index) {
            this.iconStyle = array.getInt(R.styleable.VZBDeviceInfoView_vzb_iconStyle, 1);
         } else if (R.styleable.VZBDeviceInfoView_vzb_genericDeviceIcon == index) {
            this.genericIcon = ContextCompat.getDrawable(this.getContext(), array.getResourceId(R.styleable.VZBDeviceInfoView_vzb_genericDeviceIcon, R.drawable.vzb_ic_media_route_on_mono_dark));
         } else if (R.styleable.VZBDeviceInfoView_vzb_deviceIconColor == index) {
            this.iconColor = array.getColor(R.styleable.VZBDeviceInfoView_vzb_deviceIconColor, -1);
         } else if (R.styleable.VZBDeviceInfoView_vzb_genericDeviceIconLeftMargin == index) {
            this.genericIconLeftMargin = array.getDimension(R.styleable.VZBDeviceInfoView_vzb_genericDeviceIconLeftMargin, 0.0F);
         } else if (R.styleable.VZBDeviceInfoView_vzb_textContainerLeftMarginForTextOnlyTypes == index) {
            this.textLeftMargin = array.getDimension(R.styleable.VZBDeviceInfoView_vzb_textContainerLeftMarginForTextOnlyTypes, 0.0F);
         }
      }

      // Applied after the loop because attributes arrive in no fixed order, so the final icon
      // style and margin are both known here. The cast requires the icon's parent to be a
      // LinearLayout.
      if (this.iconStyle == 0) {
         LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams)this.icon.getLayoutParams();
         iconParams.leftMargin = (int)this.genericIconLeftMargin;
      }

      // Returns the TypedArray to the system pool; it must not be read after this.
      array.recycle();
   }

   private void initViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      LayoutInflater.from(this.getContext()).inflate(R.layout.vzb_view_device_info, this);
      this.icon = (SquareImageView)this.findViewById(R.id.deviceinfo_icon);
      this.textContainer = (ViewGroup)this.findViewById(R.id.deviceinfo_text_container);
      this.friendlyName = (BelsarioTextView)this.findViewById(R.id.deviceinfo_friendly_name);
      this.deviceType = (BelsarioTextView)this.findViewById(R.id.deviceinfo_device_type);
      // Must follow the view lookups, since a generic icon style sets a margin on icon.
      this.readAttributes(context, attrs, defStyleAttr, defStyleRes);
      // Preview only: the layout editor gets a sample icon and name because no device is set
      // there.
      if (this.isInEditMode()) {
         this.applyLayoutStyle();
         this.icon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.vzb_ic_roku_active));
         this.friendlyName.setText("Roku device");
      }

   }

   private void applyLayoutStyle() {
      switch(this.layoutStyle) {
      case 0:
         this.icon.setVisibility(GONE);
         this.friendlyName.setVisibility(VISIBLE);
         this.deviceType.setVisibility(GONE);
         ((LinearLayout.LayoutParams)this.textContainer.getLayoutParams()).leftMargin = (int)this.textLeftMargin;
         break;
      case 1:
         this.icon.setVisibility(GONE);
         this.friendlyName.setVisibility(VISIBLE);
         this.deviceType.setVisibility(VISIBLE);
         ((LinearLayout.LayoutParams)this.textContainer.getLayoutParams()).leftMargin = (int)this.textLeftMargin;
         break;
      case 2:
         this.icon.setVisibility(VISIBLE);
         this.friendlyName.setVisibility(VISIBLE);
         this.deviceType.setVisibility(GONE);
         break;
      case 3:
         this.icon.setVisibility(VISIBLE);
         this.friendlyName.setVisibility(VISIBLE);
         this.deviceType.setVisibility(VISIBLE);
         break;
      case 4:
         this.icon.setVisibility(VISIBLE);
         this.friendlyName.setVisibility(GONE);
         this.deviceType.setVisibility(GONE);
         // Style 4 centers the whole container in this frame, gravity 17 being Gravity.CENTER. Any
         // value outside 0 to 4 leaves visibility unchanged.
         FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams)((LinearLayout)this.findViewById(R.id.deviceinfo_container)).getLayoutParams();
         containerParams.gravity = 17;
      }

   }

   public void setDevice(Device device) {
      // A null device is logged and dropped, leaving the previous device and its views as they
      // were.
      if (device == null) {
         Logger.w("DeviceInfoView", "Trying to set device to null, ignoring");
      } else {
         this.device = device;
         this.applyLayoutStyle();
         this.updateIcon();
         this.friendlyName.setText(this.device.friendlyName);
         this.deviceType.setText(this.device.getType().getDisplayName());
      }

   }

   private void updateIcon() {
      if (this.iconStyle != 0) {
         this.icon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), UiUtils.getDeviceIcon(this.device)));
      } else {
         // A color of 0 skips tinting; that happens when the attribute is unset or set to
         // transparent.
         if (this.iconColor != 0) {
            this.genericIcon.setTint(this.iconColor);
         }

         this.icon.setImageDrawable(this.genericIcon);
      }

   }

   public void resizeIcon(float scale) {
      int height = this.icon.getHeight();
      int width = this.icon.getWidth();
      // The width follows the height, so the icon stays square: a 48 px icon with scale 1.5
      // becomes 72 by 72. The icon must already be laid out, because its height is 0 before
      // layout.
      int size = (int)((float)height * scale);
      this.icon.getLayoutParams().height = size;
      this.icon.getLayoutParams().width = size;
      Logger.v("DeviceInfoView", String.format("resizing device icon from H-W %d, %d to %d %d", height, width, size, size));
      // The cast requires a BitmapDrawable. The bitmap is scaled by its own height into a square,
      // without filtering, and replaces the drawable.
      Bitmap bitmap = ((BitmapDrawable)this.icon.getDrawable()).getBitmap();
      int bitmapSize = (int)((float)bitmap.getHeight() * scale);
      Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmapSize, bitmapSize, false);
      this.icon.setImageBitmap(scaledBitmap);
   }

   /**
    * Kept in source only by its retention policy; it declares no members.
    */
   @Retention(RetentionPolicy.SOURCE)
   public @interface DeviceInfoLayoutType {
   }
}
