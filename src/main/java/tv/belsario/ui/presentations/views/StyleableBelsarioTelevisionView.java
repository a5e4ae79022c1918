/*
 * Shows a television figure whose icon area reflects the connection state, with an app-store
 * overlay that can replace the icons. Construction inflates the layout and, when attributes are
 * present, tints the television and the overlay image. Posters are set directly or loaded through
 * sendCommand, which caches the bitmap in posterBitmap for the state methods to show sharp or
 * blurred. The overlay and the icons are switched against each other: showing the overlay hides
 * both icons, and setting a television icon hides the overlay.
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

import tv.belsario.R;
import tv.belsario.repackaged.BitmapBlur;
import tv.belsario.repackaged.UiUtils;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

/**
 * A basic television view with belsario connection state feedback.
 */
public class StyleableBelsarioTelevisionView extends TelevisionView {
    private static final String TAG = "StyleableBelsarioTelevisionView";

    private BelsarioImageView television;

    private BelsarioImageView televisionIcon;

    private BelsarioAnimatedIconView belsarioIcon;

    private BelsarioImageView televisionPoster;

    /**
     * Parent of the overlay image and the app-store icon; the overlay methods show and hide them
     * together through this container.
     */
    private ViewGroup appStoreOverlayContainer;
    private BelsarioImageView appStoreOverlay;
    private BelsarioImageView appStoreIcon;

    /**
     * Bitmap from the last successful sendCommand, null before that; the reset and blur helpers
     * read it.
     */
    private Bitmap posterBitmap;

    public StyleableBelsarioTelevisionView(Context context) {
        super(context);
        initView(context, null);
    }
    public StyleableBelsarioTelevisionView(Context context,
                                         AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public StyleableBelsarioTelevisionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet);
    }

    /**
     * Reads a single styleable set. Each value is applied only when present, so the white and -1
     * fallbacks are not used for missing attributes.
     */
    private void readStyledAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.VZBTelevisionView);
        int televisionColorId = R.styleable.VZBTelevisionView_vzb_televisionColor;
        if (typedArray.hasValue(televisionColorId)){
            int color = typedArray.getColor(televisionColorId, 0xFFFFFFFF);
            television.setTint(color);
        }
        int televisionAlphaId = R.styleable.VZBTelevisionView_vzb_televisionAlpha;
        if (typedArray.hasValue(televisionAlphaId)){
            float alpha = typedArray.getFloat(televisionAlphaId,-1);
            television.setAlpha(alpha);
        }

        // Colour and alpha go to the overlay image only, not to the container or to the app-store
        // icon.
        int appStoreOverlayColorId = R.styleable.VZBTelevisionView_vzb_appStoreOverlayColor;
        if (typedArray.hasValue(appStoreOverlayColorId)){
            int color = typedArray.getColor(appStoreOverlayColorId, 0xFFFFFFFF);
            appStoreOverlay.setTint(color);
        }
        int appStoreOverlayAlphaId = R.styleable.VZBTelevisionView_vzb_appStoreOverlayAlpha;
        if (typedArray.hasValue(appStoreOverlayAlphaId)){
            float alpha =typedArray.getFloat(appStoreOverlayAlphaId,-1);
            appStoreOverlay.setAlpha(alpha);
        }

        int belsarioIconColorId = R.styleable.VZBTelevisionView_vzb_belsarioIconColor;
        if (typedArray.hasValue(belsarioIconColorId)){
            typedArray.getColor(belsarioIconColorId, 0xFFFFFFFF);
        }
        int belsarioIconAlphaId = R.styleable.VZBTelevisionView_vzb_belsarioIconAlpha;
        if (typedArray.hasValue(belsarioIconAlphaId)){
        }


        // The array must not be used after it is recycled.
        typedArray.recycle();

    }

    /**
     * The children are looked up before readStyledAttributes, which writes to them.
     */
    private void initView(Context context, AttributeSet attributeSet) {
        View view = View.inflate(getContext(), R.layout.vzb_view_belsario_television_styleable, this);
        television = (BelsarioImageView)view.findViewById(R.id.vzb_televisionView_television);
        televisionIcon = (BelsarioImageView)view.findViewById(R.id.vzb_televisionView_televisionIcon);
        belsarioIcon = (BelsarioAnimatedIconView) view.findViewById(R.id.vzb_televisionView_belsarioIcon);
        televisionPoster = (BelsarioImageView) view.findViewById(R.id.vzb_televisionView_televisionPoster);
        appStoreOverlayContainer = (ViewGroup)view.findViewById(R.id.vzb_televisionView_appStoreOverlayContainer);
        appStoreOverlay = (BelsarioImageView)view.findViewById(R.id.vzb_televisionView_appStoreOverlay);
        appStoreIcon = (BelsarioImageView)view.findViewById(R.id.vzb_televisionView_appStoreIcon);
        if (attributeSet!=null){
            readStyledAttributes(context, attributeSet);
        }
    }

    @Override
    public void setTelevisionPosterImage(String posterUrl){
        televisionPoster.setImageUrl(posterUrl);
    }
    @Override
    public void setTelevisionPosterImage(Drawable drawable){
        televisionPoster.setImageDrawable(drawable);
    }

    /**
     * Clears first, so the poster ends empty when no bitmap has been cached.
     */
    private void resetPosterImage(){
        televisionPoster.setImageDrawable(null); // clear the current poster image
        if (posterBitmap != null){
            televisionPoster.setImageBitmap(posterBitmap);
        }
    }

    /**
     * Show the blurred poster image when connecting or poweringOn
     */
    private void showBlurredPoster(){
        // With no cached bitmap nothing changes; otherwise a new blurred copy replaces the current
        // poster on each call.
        if (posterBitmap!=null){
            Bitmap blurred = BitmapBlur.blur(posterBitmap);
            televisionPoster.setImageBitmap(blurred);
        }
    }

    @Override
    public void showIdle() {
    }
    /**
     * Both icons are hidden and the icon drawable is set without tint (false), so it keeps its own
     * colours while the overlay image carries the styled tint.
     */
    public void showAppStoreOverlay(Drawable overlayIconDrawable) {
        belsarioIcon.setVisibility(GONE);
        televisionIcon.setVisibility(GONE);
        appStoreOverlayContainer.setVisibility(VISIBLE);
        appStoreIcon.setImageDrawableOptionalTint(overlayIconDrawable, false);
    }
    /**
     * Only the container is hidden. The icons hidden by showAppStoreOverlay come back only through
     * setTelevisionIcon, and that restores the television icon, not the animated one.
     */
    public void hideAppStoreOverlay(){
        appStoreOverlayContainer.setVisibility(GONE);
    }

    @Override
    public void setTelevisionIcon(Drawable drawable){
        // Setting an icon always ends the app-store overlay state first.
        hideAppStoreOverlay();
        belsarioIcon.setVisibility(GONE);
        televisionIcon.setImageDrawable(drawable);
        televisionIcon.setVisibility(VISIBLE);
    }

    @Override
    public void showIcon(Drawable iconDrawable, int tintColor){
        // tintColor goes through UiUtils.resolveThemeValue before use, so callers pass an id that
        // this helper accepts.
        int color = UiUtils.resolveThemeValue(getContext(), tintColor);
        iconDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        setTelevisionIcon(iconDrawable);
    }


    @Override
    public void showIconWithAlpha(Drawable iconDrawable, int tintColor, float alpha) {
        // alpha is a 0..1 fraction scaled to 0..255, for example 0.75 becomes 191, and it is
        // applied to the same mutated drawable that showIcon then tints.
        iconDrawable.mutate().setAlpha((int)(255*alpha));
        showIcon(iconDrawable, tintColor);
    }

    @Override
    public void sendCommand(final String url, final ICommandCallback<Boolean> callback) {
        televisionPoster.loadBitmap(url, new ICommandCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap value) {
                posterBitmap = value;
                // Only CONNECTING_TO_DEVICE selects the blurred copy; every other state gets the
                // sharp bitmap.
                if (uiState == ConnectionState.CONNECTING_TO_DEVICE) {
                    showBlurredPoster();
                } else {
                    resetPosterImage();
                }
                callback.onSuccess(true);
            }

            @Override
            public void onFailure(BelsarioError error) {
                callback.onFailure(error);
            }
        });

    }

    @Override
    public void showDefault() {
        // The animation is stopped before the style resets, and the sharp cached poster is then
        // restored.
        belsarioIcon.stopAnimation();
        belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.DEFAULT);
        resetPosterImage();
    }

    @Override
    public void showPoweringOn(){
        // The style must be set before the animation starts so the power-on style is the one that
        // runs.
        belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.POWER_ON);

        belsarioIcon.startAnimation();
        showBlurredPoster();
    }

    @Override
    public void showConnecting() {
        // Same style as the default state, but animated and with the poster blurred.
        belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.DEFAULT);
        belsarioIcon.startAnimation();
        showBlurredPoster();
    }

    @Override
    public void showConnected() {
        // Changes only the style; the animation keeps running or stays stopped as before, and the
        // poster is not touched.
        belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.CONNECTED);
    }
}
