/*
 * Inflates a layout holding a BlurSourceView and a separate blur view, then configures both from
 * the VZBBlurLayer and VZBBlurSourceView attributes. Callers supply the source image through the
 * drawable or bitmap setters, show or hide the blur view with setBlurVisible, and switch on the
 * source view's parent-hierarchy flag with enableSource.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import tv.belsario.R;

public class BlurLayer extends FrameLayout {
    private BlurSourceView blurSource;
    private View blurView;

    public BlurLayer(Context context) {
        this(context, null);
    }

    public void enableSource(){
        // Sets the flag only to true; the constructor's attribute read is the only place that can
        // leave it false.
        blurSource.setUsesParentHierarchy(true);
    }

    public BlurLayer(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_blurLayerStyle);
    }

    public BlurLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.vzb_view_blur_layer, this);
        blurSource = findViewById(R.id.vzb_blur_layer_source);
        blurView = findViewById(R.id.vzb_blur_layer_blur);
        // context.obtainStyledAttributes also resolves theme values through defStyleAttr, which is
        // vzb_blurLayerStyle when inflated from XML without an explicit style.
        TypedArray blurLayerArray = context.obtainStyledAttributes(
                attrs, R.styleable.VZBBlurLayer, defStyleAttr,0);

        setOverlayColor(blurLayerArray.getColor(R.styleable.VZBBlurLayer_vzb_blurColor, getResources().getColor(android.R.color.transparent)));
        // The default radius is 10 dp converted to pixels, for example 20 px at a display density
        // of 2.0.
        setBlurRadius(blurLayerArray.getDimension(R.styleable.VZBBlurLayer_vzb_blurRadius, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics())));
        Drawable blurSourceDrawable = blurLayerArray.getDrawable(R.styleable.VZBBlurLayer_vzb_blurSource);

        // getDrawable returns null when vzb_blurSource is unset, and the source view then keeps
        // whatever image it already has.
        if(blurSourceDrawable != null){
            setBlurSourceDrawable(blurSourceDrawable);
        }

        // Defaults to true, so the blur view shows unless vzb_addBlur is false.
        setBlurVisible(blurLayerArray.getBoolean(R.styleable.VZBBlurLayer_vzb_addBlur, true));

        blurLayerArray.recycle();

        // Read with the layer's own attributes and style, this value replaces the one
        // BlurSourceView read from its own attributes during inflation.
        TypedArray blurSourceViewArray = context.obtainStyledAttributes(attrs, R.styleable.VZBBlurSourceView, defStyleAttr,0);
        blurSource.setUsesParentHierarchy(blurSourceViewArray.getBoolean(R.styleable.VZBBlurSourceView_vzb_usesParentActivityViewHierarchyAsSource, false));

        blurSourceViewArray.recycle();
    }

    public void setBlurVisible(boolean visible){
        // GONE rather than INVISIBLE, so a hidden blur view also takes no space in the layout.
        blurView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBlurSourceBitmap(Bitmap blurSourceBitmap) {
        blurSource.setImageBitmap(blurSourceBitmap);
    }

    public void setBlurSourceDrawable(Drawable blurSourceDrawable) {
        blurSource.setImageDrawable(blurSourceDrawable);
    }

    public void setBlurRadius(float blurRadius) {

    }

    public void setOverlayColor(int overlayColor) {

    }
}
