/*
 * Draws a single television whose icon, animated belsarioIcon and poster follow the inherited
 * show... state methods, plus an app store overlay that takes the icons' place. Each of the four
 * constructors inflates the layout and looks up the children, then tints them from the
 * VZBTelevisionView styleable when attributes are given. Posters loaded through sendCommand are
 * stored in posterBitmap and shown blurred while uiState is CONNECTING_TO_DEVICE and sharp
 * otherwise; the state methods reuse the stored bitmap. Showing a television icon hides the
 * overlay, and showing the overlay hides both icons.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import tv.belsario.R;
import tv.belsario.repackaged.BitmapBlur;
import tv.belsario.repackaged.UiUtils;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

public class BelsarioTelevisionView extends TelevisionView {

  // Constants
  private static final String TAG = "BelsarioTelevisionView";

  // UI elements

  private BelsarioImageView televisionImage;
  private BelsarioImageView televisionIcon;
  private BelsarioAnimatedIconView belsarioIcon;
  private BelsarioImageView televisionBackground;
  private BelsarioImageView televisionPoster;
  private ViewGroup appStoreOverlayContainer;
  private BelsarioImageView appStoreOverlay;
  private BelsarioImageView appStoreIcon;

  // Data elements
  private Bitmap posterBitmap;

  /**
   * With no attributes, applyStyleAttributes is skipped and the layout's own look stays.
   */
  public BelsarioTelevisionView(Context context) {
    super(context);
    initViews(context, null);
  }

  public BelsarioTelevisionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context, attrs);
  }

  public BelsarioTelevisionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context, attrs);
  }

  public BelsarioTelevisionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews(context, attrs);
  }

  // Public implementation

  public void showAppStoreOverlay(Drawable appStoreIcon) {
    // Both television icons are hidden so only the overlay shows; a later setTelevisionIcon hides
    // the overlay again.
    belsarioIcon.setVisibility(GONE);
    televisionIcon.setVisibility(GONE);

    appStoreOverlayContainer.setVisibility(VISIBLE);
    // The parameter shadows the field of the same name, hence this.appStoreIcon for the view; the
    // drawable gets none of the mutate and color filter that showIcon applies.
    this.appStoreIcon.setImageDrawableOptionalTint(appStoreIcon, false);
  }


  // ** Override methods **

  @Override
  public void setTelevisionPosterImage(String posterImageURL) {
    // posterBitmap is untouched, so showDefault later clears this image when sendCommand has
    // stored no bitmap.
    televisionPoster.setImageUrl(posterImageURL);
  }
  @Override
  public void setTelevisionPosterImage(Drawable posterImage) {
    televisionPoster.setImageDrawable(posterImage);
  }

  public void hideAppStoreOverlay() {
    // Only the container's visibility changes; the icon drawable stays set until the next
    // showAppStoreOverlay.
    appStoreOverlayContainer.setVisibility(GONE);
  }

  // Override methods
  @Override
  public void showDefault() {
    // Stops the animation and resets its style, then shows the stored poster unblurred.
    belsarioIcon.stopAnimation();
    belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.DEFAULT);
    resetPoster();
  }

  @Override
  public void showIdle() {
    // Do nothing
  }

  @Override
  public void showPoweringOn() {
    // Blurs the poster only if sendCommand has already stored a bitmap; otherwise the poster stays
    // as it is.
    belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.POWER_ON);
    belsarioIcon.startAnimation();
    showBlurredPoster();
  }

  @Override
  public void showConnecting() {
    // Same poster handling as showPoweringOn, differing only in the DEFAULT style.
    belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.DEFAULT);
    belsarioIcon.startAnimation();
    showBlurredPoster();
  }

  @Override
  public void showConnected() {
    belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.CONNECTED);
  }

  @Override
  public void setTelevisionIcon(Drawable icon) {
    // The overlay is hidden first, so an icon shown here replaces an open app store overlay;
    // belsarioIcon is hidden and no method here shows it again.
    hideAppStoreOverlay();
    belsarioIcon.setVisibility(GONE);
    televisionIcon.setVisibility(VISIBLE);
    televisionIcon.setImageDrawable(icon);
  }

  @Override
  public void showIcon(Drawable icon, int tintColorResId) {
    // The id parameter is reused to hold the resolved ARGB color, which SRC_ATOP paints only where
    // the mutated icon is opaque.
    tintColorResId = ContextCompat.getColor(getContext(), tintColorResId);
    icon.mutate().setColorFilter(tintColorResId, PorterDuff.Mode.SRC_ATOP);
    setTelevisionIcon(icon);
  }

  @Override
  public void showIconWithAlpha(Drawable icon, int tintColorResId, float alpha) {
    // Alpha from 0 to 1 is truncated into the drawable's 0 to 255 range, so 0.8 gives 204, and is
    // set before showIcon tints the same mutated drawable.
    icon.mutate().setAlpha((int) (alpha * 255));
    showIcon(icon, tintColorResId);
  }

  @Override
  public void sendCommand(String command, final ICommandCallback<Boolean> callback) {
    // The command is the bitmap source for televisionPoster.loadBitmap; only true or the error
    // reaches the caller.
    televisionPoster.loadBitmap(command, new ICommandCallback<Bitmap>() {
      @Override
      public void onSuccess(Bitmap bitmap) {
        setPosterBitmap(BelsarioTelevisionView.this, bitmap);
        // The choice follows the inherited uiState: CONNECTING_TO_DEVICE gets the blurred bitmap,
        // every other state the sharp one.
        if (uiState == ConnectionState.CONNECTING_TO_DEVICE) {
          showBlurredPosterOf(BelsarioTelevisionView.this);
        } else {
          resetPosterOf(BelsarioTelevisionView.this);
        }
        callback.onSuccess(true);
      }

      @Override
      public void onFailure(BelsarioError error) {
        // posterBitmap keeps its previous value on failure.
        callback.onFailure(error);
      }
    });
  }

  // Private implementation
  private void applyStyleAttributes(Context context, AttributeSet attrs) {
    // Every read is behind hasValue, so the -1 fallbacks are never returned; the array is recycled
    // once at the end.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable
            .VZBTelevisionView);

    if (a.hasValue(R.styleable
            .VZBTelevisionView_vzb_televisionColor)) {
      int color = a.getColor(R.styleable
              .VZBTelevisionView_vzb_televisionColor, -1);
      this.televisionImage.setTint(color);
    }

    if (a.hasValue(R.styleable
            .VZBTelevisionView_vzb_televisionAlpha)) {
      float alpha = a.getFloat(R.styleable
              .VZBTelevisionView_vzb_televisionAlpha, -1);
      this.televisionImage.setAlpha(alpha);
    }

    if (a.hasValue(R.styleable
            .VZBTelevisionView_vzb_televisionBackgroundColor)) {
      int color = a.getColor(R.styleable
              .VZBTelevisionView_vzb_televisionBackgroundColor, -1);
      this.televisionBackground.setTint(color);
    }

    // The overlay color and alpha go to appStoreOverlay, not to its container.
    if (a.hasValue(R.styleable
            .VZBTelevisionView_vzb_appStoreOverlayColor)) {
      int color = a.getColor(R.styleable
              .VZBTelevisionView_vzb_appStoreOverlayColor, -1);
      this.appStoreOverlay.setTint(color);
    }

    if (a.hasValue(R.styleable
            .VZBTelevisionView_vzb_appStoreOverlayAlpha)) {
      float alpha = a.getFloat(R.styleable
              .VZBTelevisionView_vzb_appStoreOverlayAlpha, -1);
      this.appStoreOverlay.setAlpha(alpha);
    }

    if (a.hasValue(R.styleable
            .VZBTelevisionView_vzb_belsarioIconColor)) {
      a.getColor(R.styleable
              .VZBTelevisionView_vzb_belsarioIconColor, -1);
    }

    a.hasValue(R.styleable
            .VZBTelevisionView_vzb_belsarioIconAlpha);

    a.recycle();
  }

  private void initViews(final Context context, AttributeSet attrs) {
    // getContext() is the context handed to super, and inflating with this as root attaches the
    // children here and returns this view.
    View view = View.inflate(getContext(), R.layout.vzb_view_belsario_television, this);
    televisionImage = view.findViewById(R.id.vzb_televisionView_television);
    televisionIcon = view.findViewById(R.id.vzb_televisionView_televisionIcon);
    belsarioIcon = view.findViewById(R.id.vzb_televisionView_belsarioIcon);
    televisionBackground = view.findViewById(R.id.vzb_televisionView_televisionBackground);
    televisionPoster = view.findViewById(R.id.vzb_televisionView_televisionPoster);
    appStoreOverlayContainer = view.findViewById(R.id.vzb_televisionView_appStoreOverlayContainer);
    appStoreOverlay = view.findViewById(R.id.vzb_televisionView_appStoreOverlay);
    appStoreIcon = view.findViewById(R.id.vzb_televisionView_appStoreIcon);

    // Children are looked up before styling because applyStyleAttributes tints them.
    if (attrs != null) {
      applyStyleAttributes(context, attrs);
    }
  }

  private void resetPoster() {
    // Clearing first leaves the poster empty when no bitmap is stored, dropping any image set
    // through setTelevisionPosterImage.
    televisionPoster.setImageDrawable(null);
    if (posterBitmap != null) {
      televisionPoster.setImageBitmap(posterBitmap);
    }
  }

  private void showBlurredPoster() {
    // No stored bitmap means no change; otherwise the blurred result is shown and posterBitmap
    // still holds the loaded bitmap for resetPoster.
    if (posterBitmap!= null) {
      Bitmap blurredBitmap = BitmapBlur.blur(posterBitmap);
      televisionPoster.setImageBitmap(blurredBitmap);
    }
  }

  /**
   * Within this class it is called only from sendCommand's success callback, which passes
   * BelsarioTelevisionView.this; posterBitmap stays null until then.
   */
  public static void setPosterBitmap(BelsarioTelevisionView belsarioTelevisionView, Bitmap posterBitmap) {
    belsarioTelevisionView.posterBitmap = posterBitmap;
  }

  public static void resetPosterOf(BelsarioTelevisionView belsarioTelevisionView) {
    belsarioTelevisionView.resetPoster();
  }

  public static void showBlurredPosterOf(BelsarioTelevisionView belsarioTelevisionView) {
    belsarioTelevisionView.showBlurredPoster();
  }
}
