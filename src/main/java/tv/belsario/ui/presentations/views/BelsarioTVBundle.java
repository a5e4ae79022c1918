/*
 * Draws a television-and-phone picture whose television icon, animated belsarioIcon and poster
 * change as the inherited show... state methods are called. Each of the three constructors
 * inflates the layout and looks up the child views, then tints them from two styleable sets when
 * XML attributes are given. A poster arrives through sendCommand, which loads it with
 * televisionPoster, stores it in posterBitmap and shows it blurred or sharp by the inherited
 * uiState. The state methods later reuse that stored bitmap. Icons passed to the tinting methods
 * are mutated before a color filter or alpha is applied.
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

public class BelsarioTVBundle extends TelevisionView {

    // Constants
    private static final String TAG = "BelsarioTVBundle";

    // UI elements
    private BelsarioImageView televisionImage;
    private BelsarioImageView televisionIcon;
    private BelsarioAnimatedIconView belsarioIcon;
    private BelsarioImageView televisionPoster;
    private BelsarioImageView televisionBackground;
    private BelsarioImageView phone;
    private BelsarioImageView phoneIcon;
    private BelsarioImageView phoneBackground;
    private BelsarioImageView supportedDevices;
    private BelsarioImageView leaderChain;

    // Data elements
    private Bitmap posterBitmap;

    /**
     * Created from code with no attributes, so initViews skips applyStyleAttributes and the
     * layout's own colors stay.
     */
    public BelsarioTVBundle(Context context) {
        super(context);
        initViews(context, null);
    }

    /**
     * initViews runs after super, and the attrs passed here are the only source of the XML tints
     * and phone icon.
     */
    public BelsarioTVBundle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public BelsarioTVBundle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    // Public implementation

    /**
     * <p>Sets the phone icon from a drawable resource</p>
     *
     * @param drawableRes Resource value for Drawable
     */
    public void setPhoneIcon(int drawableRes) {
        // Resolves the resource through UiUtils.getThemeDrawable, then hands the result to the
        // Drawable overload, which puts it on phoneIcon.
        Drawable phoneIcon = UiUtils.getThemeDrawable(getContext(), drawableRes);
        setPhoneIcon(phoneIcon);
    }

    // ** Override methods **

    @Override
    public void showDefault() {
        // Stops the animation before resetting its style, then swaps a blurred poster back to the
        // stored sharp bitmap through resetPoster.
        belsarioIcon.stopAnimation();
        belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.DEFAULT);
        resetPoster();
    }

    @Override
    public void showIdle() {
        // Only the television icon is hidden; belsarioIcon, the poster and the phone keep their
        // current state.
        televisionIcon.setVisibility(GONE);
    }

    @Override
    public void showPoweringOn() {
        // The poster is blurred only if sendCommand has already stored a bitmap; otherwise it is
        // left as it is.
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
        // Only the style changes; the animation keeps running or stays stopped, and the poster is
        // not touched.
        belsarioIcon.setStyle(BelsarioAnimatedIconView.AnimationStyle.CONNECTED);
    }

    @Override
    public void showIcon(Drawable icon, int tintColorResId) {
        // The resource id parameter is overwritten with the resolved ARGB color, so from here on
        // it holds a color, not an id.
        tintColorResId = ContextCompat.getColor(getContext(), tintColorResId);
        // mutate() keeps the tint off other drawables sharing this one's state, and SRC_ATOP
        // paints the color only where the icon is opaque, keeping its shape.
        icon.mutate().setColorFilter(tintColorResId, PorterDuff.Mode.SRC_ATOP);
        // setTelevisionIcon hides belsarioIcon, so the tinted icon takes the animated icon's
        // place.
        setTelevisionIcon(icon);
    }

    /**
     * Tints exactly as showIcon does but targets phoneIcon and leaves the television side alone.
     */
    public void setPhoneIconColor(Drawable icon, int tintColorResId) {
        tintColorResId = ContextCompat.getColor(getContext(), tintColorResId);
        icon.mutate().setColorFilter(tintColorResId, PorterDuff.Mode.SRC_ATOP);
        setPhoneIcon(icon);
    }

    @Override
    public void showIconWithAlpha(Drawable icon, int tintColorResId, float alpha) {
        // Alpha runs from 0 to 1 and is scaled to the drawable's 0 to 255 range, so 0.5 becomes
        // 127. It is set on a mutated copy, so drawables that share state with this one keep theirs.
        icon.mutate().setAlpha((int) (alpha * 255));
        // Alpha is set first; showIcon then adds the color filter, and both land on the same
        // mutated drawable.
        showIcon(icon, tintColorResId);
    }

    public void showSupportedDevices() {
        // Both television-side icons are hidden before the supported-devices image is shown; no
        // other method here changes supportedDevices' visibility.
        belsarioIcon.setVisibility(GONE);
        televisionIcon.setVisibility(GONE);

        supportedDevices.setVisibility(VISIBLE);
    }

    @Override
    public void setTelevisionIcon(Drawable icon) {
        // No method in this class sets belsarioIcon VISIBLE again once it is hidden here.
        belsarioIcon.setVisibility(GONE);
        televisionIcon.setImageDrawable(icon);
        televisionIcon.setVisibility(VISIBLE);
    }

    public void setPhoneIcon(Drawable icon) {
        phoneIcon.setImageDrawable(icon);
    }

    @Override
    public void setTelevisionPosterImage(String posterUrl) {
        // posterBitmap is not updated here, so a later showDefault clears this image when
        // sendCommand has stored no bitmap.
        televisionPoster.setImageUrl(posterUrl);
    }

    @Override
    public void setTelevisionPosterImage(Drawable posterImage) {
        televisionPoster.setImageDrawable(posterImage);
    }

    @Override
    public void sendCommand(String command, final ICommandCallback<Boolean> callback) {
        // The command string is the source passed to televisionPoster.loadBitmap; the Boolean
        // callback learns only success or the error, not the bitmap.
        televisionPoster.loadBitmap(command, new ICommandCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // Stored before the display is chosen, so the blur and reset helpers read the new
                // bitmap.
                setPosterBitmap(BelsarioTVBundle.this, bitmap);
                // Example: a load finishing while uiState is CONNECTING_TO_DEVICE shows the
                // blurred bitmap; in any other state the sharp one is shown.
                if (uiState == ConnectionState.CONNECTING_TO_DEVICE) {
                    showBlurredPosterOf(BelsarioTVBundle.this);
                } else {
                    resetPosterOf(BelsarioTVBundle.this);
                }
                // Reported after the poster is updated, so the caller is told only once the new
                // image is set on the view.
                callback.onSuccess(true);
            }

            @Override
            public void onFailure(BelsarioError error) {
                // On failure posterBitmap and the displayed poster stay as they were.
                callback.onFailure(error);
            }
        });
    }

    // Private implementation
    private void applyStyleAttributes(Context context, AttributeSet attrs) {
        // First pass reads the VZBTelevisionView attributes also used by BelsarioTelevisionView;
        // each read is guarded by hasValue, so the -1 fallbacks are never returned.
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

        if (a.hasValue(R.styleable
                .VZBTelevisionView_vzb_belsarioIconColor)) {
            a.getColor(R.styleable
                    .VZBTelevisionView_vzb_belsarioIconColor, -1);
        }

        if (a.hasValue(R.styleable
                .VZBTelevisionView_vzb_belsarioIconAlpha)) {
            a.getFloat(R.styleable
                    .VZBTelevisionView_vzb_belsarioIconAlpha, -1);
        }

        // Recycled before a is reassigned by the second obtainStyledAttributes call; the first
        // array must not be used after this.
        a.recycle();

        // Second pass reads the bundle-only attributes for the phone, its background and icon, the
        // supported-devices image and the chain.
        a = context.obtainStyledAttributes(attrs, R.styleable.VZBTelevisionBundle);

        if (a.hasValue(R.styleable
                .VZBTelevisionBundle_vzb_phoneColor)) {
            int color = a.getColor(R.styleable
                    .VZBTelevisionBundle_vzb_phoneColor, -1);
            this.phone.setTint(color);
        }

        if (a.hasValue(R.styleable
                .VZBTelevisionBundle_vzb_phoneAlpha)) {
            float alpha = a.getFloat(R.styleable
                    .VZBTelevisionBundle_vzb_phoneAlpha, -1);
            this.phone.setAlpha(alpha);
        }

        if (a.hasValue(R.styleable
                .VZBTelevisionBundle_vzb_phoneBackgroundColor)) {
            int color = a.getColor(R.styleable
                    .VZBTelevisionBundle_vzb_phoneBackgroundColor, -1);
            this.phoneBackground.setTint(color);
        }

        if (a.hasValue(R.styleable
                .VZBTelevisionBundle_vzb_phoneIcon)) {
            // An icon given in XML replaces whatever drawable the layout put on phoneIcon.
            Drawable drawable = a.getDrawable(R.styleable
                    .VZBTelevisionBundle_vzb_phoneIcon);
            this.phoneIcon.setImageDrawable(drawable);
        }

        if (a.hasValue(R.styleable
                .VZBTelevisionBundle_vzb_phoneIconColor)) {
            int color = a.getColor(R.styleable
                    .VZBTelevisionBundle_vzb_phoneIconColor, -1);
            this.phoneIcon.setTint(color);
        }

        if (a.hasValue(R.styleable
                .VZBTelevisionBundle_vzb_supportedDevicesColor)) {
            int color = a.getColor(R.styleable
                    .VZBTelevisionBundle_vzb_supportedDevicesColor, -1);
            this.supportedDevices.setTint(color);
        }

        if (a.hasValue(R.styleable
                .VZBTelevisionBundle_vzb_leaderChainColor)) {
            int color = a.getColor(R.styleable
                    .VZBTelevisionBundle_vzb_leaderChainColor, -1);
            this.leaderChain.setTint(color);
        }

        a.recycle();
    }

    private void initViews(final Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout's children to this view and returns this
        // view, so the lookups below search its subtree.
        View view = View.inflate(context, R.layout.vzb_view_tv_bundle, this);

        televisionImage = view.findViewById(R.id.vzb_televisionBundle_television);
        televisionIcon = view.findViewById(R.id.vzb_televisionBundle_televisionIcon);
        televisionPoster = view.findViewById(R.id.vzb_televisionBundle_televisionPoster);
        televisionBackground = view.findViewById(R.id.vzb_televisionBundle_televisionBackground);
        belsarioIcon = view.findViewById(R.id.vzb_televisionBundle_belsarioIcon);
        phone = view.findViewById(R.id.vzb_televisionBundle_phone);
        phoneIcon = view.findViewById(R.id.vzb_televisionBundle_phoneIcon);
        phoneBackground = view.findViewById(R.id.vzb_televisionBundle_phoneBackground);
        supportedDevices = view.findViewById(R.id.vzb_televisionBundle_supportedDevices);
        leaderChain = view.findViewById(R.id.vzb_televisionBundle_chain);

        // Lookups must come first: applyStyleAttributes tints these fields and would hit null
        // otherwise.
        if (attrs != null) {
            applyStyleAttributes(context, attrs);
        }
    }

    private void resetPoster() {
        // Clearing first means that, with no stored bitmap, the poster ends up empty, dropping any
        // image set through setTelevisionPosterImage.
        televisionPoster.setImageDrawable(null);
        if (posterBitmap != null) {
            televisionPoster.setImageBitmap(posterBitmap);
        }
    }

    private void showBlurredPoster() {
        // With no stored bitmap the poster is left as it is; otherwise BitmapBlur.blur runs on
        // each call and its result is shown, while posterBitmap still refers to the loaded bitmap.
        if (posterBitmap != null) {
            Bitmap blurredBitmap = BitmapBlur.blur(posterBitmap);
            televisionPoster.setImageBitmap(blurredBitmap);
        }
    }

    /**
     * posterBitmap holds the last bitmap handed to sendCommand's success callback, which calls
     * this with BelsarioTVBundle.this, and is null until then; resetPoster and showBlurredPoster
     * both read it.
     */
    public static void setPosterBitmap(BelsarioTVBundle belsarioTVBundle, Bitmap posterBitmap) {
        belsarioTVBundle.posterBitmap = posterBitmap;
    }

    public static void resetPosterOf(BelsarioTVBundle belsarioTVBundle) {
        belsarioTVBundle.resetPoster();
    }

    public static void showBlurredPosterOf(BelsarioTVBundle belsarioTVBundle) {
        belsarioTVBundle.showBlurredPoster();
    }
}
