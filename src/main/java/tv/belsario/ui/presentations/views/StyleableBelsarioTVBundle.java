/*
 * Shows a television figure with a phone icon, a supported-devices image and a chain image, all
 * inflated from one layout, and steps them through the connection states the TelevisionView
 * superclass calls. Each constructor inflates the layout and, when XML attributes are given,
 * applies tints and alpha from two styleable sets. A poster can be set directly or fetched through
 * sendCommand, which caches the loaded bitmap in posterBitmap. The state methods then show that
 * bitmap sharp or blurred, so the poster shown depends on which state method ran last and on
 * whether a load has finished.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import tv.belsario.R;
import tv.belsario.repackaged.BitmapBlur;
import tv.belsario.repackaged.UiUtils;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

/**
 * A styleable television view bundled with a phone icon, a supported-devices
 * image and a leader chain.
 */
public class StyleableBelsarioTVBundle extends TelevisionView {
    private static final String TAG = "StyleableBelsarioTVBundle";

    private BelsarioImageView television;

    private BelsarioImageView televisionIcon;

    /**
     * Target of both the direct poster setters and the bitmap load in sendCommand; the state
     * methods replace its content.
     */
    private BelsarioImageView televisionPoster;
    private BelsarioAnimatedIconView belsarioIcon;
    private BelsarioImageView phoneIcon;
    private BelsarioImageView supportedDevices;
    private BelsarioImageView chain;

    /**
     * Last bitmap delivered by sendCommand, null until the first successful load; while null the
     * reset helper leaves the poster empty and the blur helper leaves it unchanged.
     */
    private Bitmap posterBitmap;


    /**
     * Code-only construction passes null attributes, so no styled attribute is read and the
     * layout's own look is kept.
     */
    public StyleableBelsarioTVBundle(Context context) {
        super(context);
        initView(context, null);
    }
    public StyleableBelsarioTVBundle(Context context,
                                   AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public StyleableBelsarioTVBundle(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet);
    }

    /**
     * The children must be looked up before readStyledAttributes runs, because that method tints
     * and adjusts these fields directly.
     */
    private void initView(Context context, AttributeSet attributeSet) {
        View view = View.inflate(context, R.layout.vzb_view_tv_bundle_styleable, this);
        television = (BelsarioImageView)view.findViewById(R.id.vzb_televisionBundle_television);
        televisionIcon = (BelsarioImageView)view.findViewById(R.id.vzb_televisionBundle_televisionIcon);
        televisionPoster = (BelsarioImageView)view.findViewById(R.id.vzb_televisionBundle_televisionPoster);
        belsarioIcon = (BelsarioAnimatedIconView)view.findViewById(R.id.vzb_televisionBundle_belsarioIcon);
        phoneIcon = (BelsarioImageView)view.findViewById(R.id.vzb_televisionBundle_phoneIcon);
        supportedDevices = (BelsarioImageView)view.findViewById(R.id.vzb_televisionBundle_supportedDevices);
        chain = (BelsarioImageView)view.findViewById(R.id.vzb_televisionBundle_chain);
        if (attributeSet!=null){
            readStyledAttributes(context, attributeSet);
        }

    }

    /**
     * Reads two styleable sets in turn and recycles each TypedArray before obtaining the next.
     * Each attribute is applied only when hasValue reports it present, so the fallbacks (opaque
     * white for colours, -1 for alpha) are never used for a missing attribute.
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
            // The value goes to View.setAlpha, which takes a 0..1 fraction; for example 0.5 draws
            // the television half transparent.
            float alpha = typedArray.getFloat(televisionAlphaId,-1);
            television.setAlpha(alpha);
        }
        int belsarioIconColorId = R.styleable.VZBTelevisionView_vzb_belsarioIconColor;
        if (typedArray.hasValue(belsarioIconColorId)){
            typedArray.getColor(belsarioIconColorId, 0xFFFFFFFF);
        }
        int belsarioIconAlphaId = R.styleable.VZBTelevisionView_vzb_belsarioIconAlpha;
        if (typedArray.hasValue(belsarioIconAlphaId)){
            typedArray.getFloat(belsarioIconAlphaId, -1);
        }
        // A recycled TypedArray must not be read again, which is why the second set gets a fresh
        // array below.
        typedArray.recycle();

        typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.VZBTelevisionBundle);
        int phoneIconId = R.styleable.VZBTelevisionBundle_vzb_phoneIcon;
        if (typedArray.hasValue(phoneIconId)){
            // Set before the phone tint further down is applied, so a custom icon and a custom
            // colour can be combined.
            Drawable drawable = typedArray.getDrawable(phoneIconId);
            phoneIcon.setImageDrawable(drawable);
        }
        int phoneIconColorId = R.styleable.VZBTelevisionBundle_vzb_phoneIconColor;
        if (typedArray.hasValue(phoneIconColorId)){
            int color = typedArray.getColor(phoneIconColorId, 0xFFFFFFFF);
            phoneIcon.setTint(color);
        }
        int supportedDevicesColorId = R.styleable.VZBTelevisionBundle_vzb_supportedDevicesColor;
        if (typedArray.hasValue(supportedDevicesColorId)){
            int color = typedArray.getColor(supportedDevicesColorId, 0xFFFFFFFF);
            supportedDevices.setTint(color);
        }
        int leaderChainColorId = R.styleable.VZBTelevisionBundle_vzb_leaderChainColor;
        if (typedArray.hasValue(leaderChainColorId)){
            int color = typedArray.getColor(leaderChainColorId, 0xFFFFFFFF);
            chain.setTint(color);
        }
        typedArray.recycle();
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
     * Clearing first means that with no cached bitmap the poster ends up empty rather than still
     * showing a blurred copy from a connecting state.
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
        if (posterBitmap!=null){
            // A new blurred copy is made on each call, while the cached source stays sharp so
            // resetPosterImage can restore it.
            Bitmap blurred = BitmapBlur.blur(posterBitmap);
            televisionPoster.setImageBitmap(blurred);
        }
    }

    @Override
    public void showIdle() {
        // Only the television icon is hidden; the animated icon keeps its current visibility.
        televisionIcon.setVisibility(GONE);
    }

    /**
     * Hides both icons so that only the supported-devices image is shown in their place.
     */
    public void showSupportedDevices() {
        belsarioIcon.setVisibility(GONE);
        televisionIcon.setVisibility(GONE);
        supportedDevices.setVisibility(VISIBLE);
    }

    /**
     * Set phoneIcon from a drawable resource
     */

    public void setPhoneIcon(int resId) {
        // The id is resolved against the current theme through UiUtils and then passed to the
        // drawable overload.
        setPhoneIcon(UiUtils.getThemeDrawable(getContext(), resId));
    }
    public void setPhoneIcon(Drawable drawable) {
        phoneIcon.setImageDrawable(drawable);
    }

    @Override
    public void setTelevisionIcon(Drawable drawable){
        // The animated icon is hidden whenever a static television icon is shown.
        belsarioIcon.setVisibility(GONE);
        televisionIcon.setImageDrawable(drawable);
        televisionIcon.setVisibility(VISIBLE);
    }

    @Override
    public void showIcon(Drawable iconDrawable, int tintColor){
        // tintColor is a colour resource id rather than a colour value; ContextCompat turns it
        // into the actual colour.
        int color = ContextCompat.getColor(getContext(), tintColor);
        // mutate gives this drawable its own state, so the colour filter does not spread to other
        // drawables loaded from the same resource. SRC_ATOP paints the colour only where the icon
        // is opaque.
        iconDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        setTelevisionIcon(iconDrawable);
    }
    /**
     * Same tinting as showIcon, but the result becomes the phone icon.
     */
    public void tintPhoneIcon(Drawable iconDrawable, int tintColor){
        int color = ContextCompat.getColor(getContext(), tintColor);
        iconDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        setPhoneIcon(iconDrawable);
    }


    @Override
    public void showIconWithAlpha(Drawable iconDrawable, int tintColor, float alpha) {
        // alpha is a 0..1 fraction scaled to the 0..255 drawable range, for example 0.4 becomes
        // 102. It is set on the same mutated drawable that showIcon then tints.
        iconDrawable.mutate().setAlpha((int)(255*alpha));
        showIcon(iconDrawable, tintColor);
    }

    @Override
    public void sendCommand(final String url, final ICommandCallback<Boolean> callback) {
        televisionPoster.loadBitmap(url, new ICommandCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap value) {
                posterBitmap = value;
                // Only the inherited uiState value CONNECTING_TO_DEVICE selects the blurred copy
                // here; any other state shows the sharp bitmap.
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
        // The animation is stopped before the style is switched back, then the sharp poster is
        // restored, or the poster is cleared when none is cached.
        belsarioIcon.stopAnimation();
        belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.DEFAULT);
        resetPosterImage();
    }

    @Override
    public void showPoweringOn(){
        // The style is set before startAnimation, so the animation that starts uses the power-on
        // style.
        belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.POWER_ON);

        belsarioIcon.startAnimation();
        showBlurredPoster();
    }

    @Override
    public void showConnecting() {
        // Uses the same style as showDefault, but animated, and with the poster blurred.
        belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.DEFAULT);
        belsarioIcon.startAnimation();
        showBlurredPoster();
    }

    @Override
    public void showConnected() {
        // Only the style changes: the animation is neither started nor stopped, and the poster
        // stays as the previous state left it, for example blurred after showConnecting.
        belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.CONNECTED);
    }
}
