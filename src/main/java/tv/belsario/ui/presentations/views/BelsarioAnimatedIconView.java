/*
 * Shows a two-layer icon whose foreground can animate over a tinted background, both image views
 * coming from an inflated layout. Colors and alpha read from XML or theme attributes during
 * construction are kept in fields so that setStyle can reapply them to each new pair of drawables
 * it loads from an AnimationStyle. startAnimation and stopAnimation act only when the current
 * foreground drawable is an AnimationDrawable, and they show or hide the foreground along with it.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import tv.belsario.R;

public class BelsarioAnimatedIconView extends FrameLayout {

    /**
     * Kept so that setStyle can retint replacement drawables; white is used when vzb_iconColor is
     * absent.
     */
    private int backgroundColor = Color.WHITE;
    private int accentColor = Color.WHITE;
    /**
     * 1 is fully opaque; it changes only when vzb_iconAlpha is set.
     */
    private float iconAlpha = 1;
    private BelsarioImageView foregroundView;
    private BelsarioImageView backgroundView;
    /**
     * Starts at DEFAULT, so calling setStyle(DEFAULT) before any other style returns early and
     * leaves the drawables the layout inflated.
     */
    private AnimationStyle style = AnimationStyle.DEFAULT;

    public BelsarioAnimatedIconView(Context context) {
        this(context, null);
    }

    public BelsarioAnimatedIconView(Context context, AttributeSet attrs) {
        // Passing this attr lets the theme supply default values for the styleable.
        this(context, attrs, R.attr.vzb_animatedBelsarioIconStyle);
    }

    public BelsarioAnimatedIconView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        inflateViews(context, attrs, defStyleAttr);
    }

    private void inflateViews(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as root attaches the layout's children to this frame; both image
        // views must exist before applyAttributes tints them.
        View layout = inflate(getContext(), R.layout.vzb_view_belsario_icon, this);
        foregroundView = layout.findViewById(R.id.foreground);
        backgroundView = layout.findViewById(R.id.background);
        applyAttributes(context, attrs, defStyleAttr);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.VZBBelsarioAnimatedIconView,
                defStyleAttr,
                0
        );

        // Each attribute is guarded by hasValue, so an unset one leaves both the field default and
        // the layout's own tint in place.
        if (typedArray.hasValue(R.styleable.VZBBelsarioAnimatedIconView_vzb_iconColor)) {
            backgroundColor = typedArray.getColor(
                    R.styleable.VZBBelsarioAnimatedIconView_vzb_iconColor,
                    Color.WHITE
            );
            backgroundView.setTint(backgroundColor);
        }
        if (typedArray.hasValue(R.styleable.VZBBelsarioAnimatedIconView_vzb_iconAlpha)) {
            // The -1 fallback cannot be returned here because hasValue already confirmed a value.
            iconAlpha = typedArray.getFloat(
                    R.styleable.VZBBelsarioAnimatedIconView_vzb_iconAlpha,
                    -1
            );
            backgroundView.setAlpha(iconAlpha);
        }
        if (typedArray.hasValue(R.styleable.VZBBelsarioAnimatedIconView_vzb_iconColorAccent)) {
            accentColor = typedArray.getColor(
                    R.styleable.VZBBelsarioAnimatedIconView_vzb_iconColorAccent,
                    Color.WHITE
            );
            foregroundView.setTint(accentColor);
        }
        typedArray.recycle();
    }

    public void startAnimation() {
        Drawable foregroundDrawable = foregroundView.getDrawable();
        if (foregroundDrawable == null) return;
        // Any other drawable type leaves the foreground's visibility and state as they are.
        if (foregroundDrawable instanceof AnimationDrawable) {
            foregroundView.setVisibility(VISIBLE);
            AnimationDrawable animationDrawable =
                    ((AnimationDrawable) foregroundDrawable);
            // The running check means a repeated startAnimation call leaves a running animation
            // alone.
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }
    }

    public void stopAnimation() {
        Drawable foregroundDrawable = foregroundView.getDrawable();
        if (foregroundDrawable == null) return;
        if (foregroundDrawable instanceof AnimationDrawable) {
            foregroundView.setVisibility(GONE);
            ((AnimationDrawable) foregroundDrawable).stop();
        }
    }

    public void setStyle(AnimationStyle style) {
        // Enum constants are singletons, so identity comparison is enough to skip reloading the
        // same style.
        if (this.style == style) return;

        foregroundView.setImageDrawable(
                ContextCompat.getDrawable(getContext(), style.foregroundRes)
        );
        // The stored accent color, background color and alpha are applied to each freshly loaded
        // drawable so the look set from attributes carries over across style changes.
        foregroundView.setTint(accentColor);

        backgroundView.setImageDrawable(
                ContextCompat.getDrawable(getContext(), style.backgroundRes)
        );
        backgroundView.setTint(backgroundColor);
        backgroundView.setAlpha(iconAlpha);

        // The style is recorded only after both layers have been replaced.
        this.style = style;
    }

    /**
     * Each constant pairs a foreground drawable resource with the background resource drawn behind
     * it.
     */
    public enum AnimationStyle {
        DEFAULT(
                R.drawable.vzb_belsario_icon_connecting,
                R.drawable.vzb_ic_belsario_animated_logo_background
        ),
        POWER_ON(
                R.drawable.vzb_belsario_icon_powering_on,
                R.drawable.vzb_ic_belsario_animated_power
        ),
        CONNECTED(
                R.drawable.vzb_ic_belsario_animated_logo_fill,
                R.drawable.vzb_ic_belsario_animated_logo_background
        );

        int foregroundRes;
        int backgroundRes;

        AnimationStyle(int foregroundRes, int backgroundRes) {
            this.foregroundRes = foregroundRes;
            this.backgroundRes = backgroundRes;
        }
    }
}
