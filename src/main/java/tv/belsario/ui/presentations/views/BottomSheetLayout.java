/*
 * Hosts caller content in a hideable Material bottom sheet with a dimmer, a drag indicator and a
 * blur layer, and reports when the sheet is hidden. The constructor inflates the frame, rounds the
 * content's top corners and starts the sheet hidden. setContentView then adds the content, applies
 * cached insets, listens for insets broadcasts and calls prepareView, which expands the sheet 100
 * ms later. Each slide updates the dim level, indicator and blur, then forwards to callbacks added
 * with addSlideCallback. Reaching the hidden state, by a swipe or a tap on the dimmer, fires the
 * presentation listener.
 */
package tv.belsario.ui.presentations.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.belsario.R;
import tv.belsario.repackaged.EdgeUtils;
import tv.belsario.utils.Logger;

public class BottomSheetLayout extends BasePresentationView {
   private final String logTag = "BottomSheetLayout";
   private View header;
   private DraggableIdentificationView draggableIndicator;
   private BottomSheetBehavior sheetBehavior;
   private DimmerLayer dimmerLayer;
   /**
    * Fed by notifySlide and notifyStateChanged in insertion order; duplicates are kept, and each
    * copy is called.
    */
   private final List<BottomSheetBehavior.BottomSheetCallback> slideCallbacks = new ArrayList();
   private BlurLayer blurLayer;
   /**
    * On each insets broadcast it reapplies cached insets first, then calls the onInsetsChanged
    * hook so subclasses react after the insets are in place.
    */
   private BroadcastReceiver insetsReceiver = new BroadcastReceiver() {
      public void onReceive(Context context, Intent intent) {
         Logger.d(BottomSheetLayout.this.logTag, "onReceive: " + intent.getAction() + " - " + intent.getExtras());
         applyCachedInsets();
         onInsetsChanged();
      }
   };
   private BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
      // slideOffset follows the library's range: -1 when hidden, 0 at the peek height and 1 when
      // expanded. This layout's own views update before subscribers are called.
      public void onSlide(View bottomSheet, float slideOffset) {
         BottomSheetLayout.this.setDimmerLayerAlphaWithOffset(slideOffset);
         BottomSheetLayout.this.draggableIndicator.refresh();
         BottomSheetLayout.this.blurLayer.enableSource();
         BottomSheetLayout.this.notifySlide(bottomSheet, slideOffset);
      }

      public void onStateChanged(View bottomSheet, int newState) {
         Logger.v(BottomSheetLayout.this.logTag, "onStateChanged => newState = " + newState);
         BottomSheetLayout.this.notifyStateChanged(bottomSheet, newState);
         // State 5 is the library's hidden state; subscribers hear the change first, then the
         // presentation listener gets its event if one is set.
         if (5 == newState) {
            BasePresentationView.ViewEventListener listener = BottomSheetLayout.this.getListener();
            if (listener != null) {
               listener.onEvent();
            }
         }

      }
   };

   public BottomSheetLayout(Context context) {
      this(context, (AttributeSet)null);
   }

   public BottomSheetLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      inflate(context, R.layout.vzb_bottom_sheet_layout, this);
      this.dimmerLayer = (DimmerLayer)this.findViewById(R.id.vzb_bottom_sheet_dimmer_layer);
      this.dimmerLayer.setOnClickListener(new OnClickListener() {
         public void onClick(View view) {
            BottomSheetLayout.this.sheetBehavior.setState(5);
         }
      });
      this.header = this.findViewById(R.id.vzb_bottom_sheet_header);
      this.draggableIndicator = (DraggableIdentificationView)this.findViewById(R.id.vzb_bottom_sheet_draggable_indicator);
      this.blurLayer = (BlurLayer)this.findViewById(R.id.vzb_bottom_sheet_content_blur_layer);
      this.applyContentOutline();
      this.setupBottomSheet();
   }

   @Override
   public void prepareView() {
      // Posts a switch to state 3, expanded, 100 ms later; until then the sheet stays in the
      // hidden state set by setupBottomSheet. Subclasses override this to pick another starting
      // state.
      this.postDelayed(new Runnable() {
         public void run() {
            BottomSheetLayout.this.sheetBehavior.setState(3);
         }
      }, 100L);
   }

   private void applyCachedInsets() {
      ViewGroup container = (ViewGroup)this.findViewById(R.id.vzb_bottom_sheet_content_container);
      // Does nothing until EdgeUtils holds cached insets, or when the content container is absent.
      if (EdgeUtils.getInsets() != null && container != null) {
         Logger.d(this.logTag, "onViewCreated: Applying cached insets: " + EdgeUtils.getInsets());
         EdgeUtils.applyInsets(container, 0, 0, 0, 0, false, false, false, true, false);
      }

   }

   private void applyContentOutline() {
      View content = this.findViewById(R.id.vzb_bottom_sheet_content);
      content.setOutlineProvider(new ViewOutlineProvider() {
         public void getOutline(View view, Outline outline) {
            // The rectangle extends 35 px below the view, so with clipping only the top two
            // corners show the 35 px radius; the bottom corners fall outside the view and stay
            // square.
            outline.setRoundRect(0, 0, view.getWidth(), (int)((float)view.getHeight() + 35.0F), 35.0F);
         }
      });
      content.setClipToOutline(true);
   }

   private void registerInsetsReceiver() {
      Logger.d(this.logTag, "setContentView: Unregistering receiver first");
      // Unregistering first keeps a single registration when setContentView runs more than once,
      // so each broadcast is handled once.
      this.unregisterInsetsReceiver();
      Logger.d(this.logTag, "setContentView: Registering receiver for insets changed event");
      IntentFilter filter = new IntentFilter("tv.belsario.action.INSETS_CHANGED");
      if (this.getContext() != null) {
         LocalBroadcastManager.getInstance(this.getContext()).registerReceiver(this.insetsReceiver, filter);
      }

   }

   private void setupBottomSheet() {
      this.sheetBehavior = BottomSheetBehavior.from(this.findViewById(R.id.vzb_bottom_sheet_bottom_sheet));
      BottomSheetBehavior.BottomSheetCallback callback = this.behaviorCallback;
      // Replaces every callback registered on the behavior with this layout's own callback,
      // including any the library added itself.
      this.sheetBehavior.setBottomSheetCallback(callback);
      this.sheetBehavior.setHideable(true);
      this.sheetBehavior.setSkipCollapsed(false);
      this.sheetBehavior.setState(5);
   }

   private void unregisterInsetsReceiver() {
      if (this.getContext() != null) {
         LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(this.insetsReceiver);
      }

   }

   private void notifySlide(View bottomSheet, float slideOffset) {
      // Dispatch walks the list with its iterator, so a callback must not add or remove callbacks
      // while it is being called, or ArrayList throws ConcurrentModificationException.
      Iterator<BottomSheetBehavior.BottomSheetCallback> iterator = this.slideCallbacks.iterator();

      while(iterator.hasNext()) {
         BottomSheetBehavior.BottomSheetCallback callback = iterator.next();
         callback.onSlide(bottomSheet, slideOffset);
      }

   }

   private void notifyStateChanged(View bottomSheet, int newState) {
      Iterator<BottomSheetBehavior.BottomSheetCallback> iterator = this.slideCallbacks.iterator();

      while(iterator.hasNext()) {
         BottomSheetBehavior.BottomSheetCallback callback = iterator.next();
         callback.onStateChanged(bottomSheet, newState);
      }

   }

   /**
    * Empty hook that runs after each insets broadcast, once the cached insets have been reapplied.
    */
   public void onInsetsChanged() {
   }

   public void removeSlideCallback(BottomSheetBehavior.BottomSheetCallback callback) {
      // Removes only the first matching entry, so a callback added twice stays registered once.
      this.slideCallbacks.remove(callback);
   }

   public void addSlideCallback(BottomSheetBehavior.BottomSheetCallback callback) {
      this.slideCallbacks.add(callback);
   }

   private void setDimmerLayerAlphaWithOffset(float offset) {
      // Alpha stays at its maximum from the peek height upward. While hiding, the offset runs from
      // 0 to -1 and alpha falls linearly: with a maximum of 0.6, an offset of -0.5 gives 0.3 and
      // -1 gives 0.
      float alpha = this.dimmerLayer.getAlphaMax();
      if (offset < 0.0F) {
         alpha *= 1.0F + offset;
      }

      this.dimmerLayer.setAlpha(alpha);
   }

   public BottomSheetBehavior getBottomSheetBehavior() {
      return this.sheetBehavior;
   }

   public View getHeaderView() {
      return this.header;
   }

   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      Logger.d(this.logTag, "onDetachedFromWindow, unregistering receiver");
      this.unregisterInsetsReceiver();
   }

   @Override
   public void setContentView(int layoutId) {
      // Inflating without a parent means the root's layout attributes are not applied, and addView
      // gives it default params. Insets are applied once the content is in place, then prepareView
      // starts showing the sheet.
      View content = View.inflate(this.getContext(), layoutId, (ViewGroup)null);
      ((ViewGroup)this.findViewById(R.id.vzb_bottom_sheet_content_container)).addView(content);
      this.applyCachedInsets();
      this.registerInsetsReceiver();
      this.prepareView();
   }

}
