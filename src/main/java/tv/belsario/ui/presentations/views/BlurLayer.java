package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import tv.belsario.ResourceIds;

/**
 * Stacks a blur source image with an optional blur view from the inflated layout.
 */
public class BlurLayer extends FrameLayout {
    private BlurSourceView blurSource;
    private View blurView;

    public BlurLayer(Context context) {
        this(context, null);
    }

    public void enableSource(){
        blurSource.setUsesParentHierarchy(true);
    }

    public BlurLayer(Context context, AttributeSet attrs) {
        this(context, attrs, ResourceIds.attr.vzb_blurLayerStyle);
    }

    public BlurLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating before the findViewById calls is required; otherwise both fields would be
        // null.
        View.inflate(context, ResourceIds.layout.vzb_view_blur_layer, this);
        blurSource = findViewById(ResourceIds.ViewIds.vzb_blur_layer_source);
        blurView = findViewById(ResourceIds.ViewIds.vzb_blur_layer_blur);
        TypedArray blurLayerArray = context.obtainStyledAttributes(
                attrs, ResourceIds.styleable.VZBBlurLayer, defStyleAttr,0);

        setOverlayColor(blurLayerArray.getColor(ResourceIds.styleable.VZBBlurLayer_vzb_blurColor, getResources().getColor(android.R.color.transparent)));
        // The default radius is 10dp converted to pixels for the current display.
        setBlurRadius(blurLayerArray.getDimension(ResourceIds.styleable.VZBBlurLayer_vzb_blurRadius, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics())));
        Drawable blurSourceDrawable = blurLayerArray.getDrawable(ResourceIds.styleable.VZBBlurLayer_vzb_blurSource);

        if(blurSourceDrawable != null){
            setBlurSourceDrawable(blurSourceDrawable);
        }

        setBlurVisible(blurLayerArray.getBoolean(ResourceIds.styleable.VZBBlurLayer_vzb_addBlur, true));

        blurLayerArray.recycle();

        // Read after the blur layer attributes; it overwrites any earlier usesParentHierarchy
        // state on the source, including the value the child read for itself.
        TypedArray blurSourceViewArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.VZBBlurSourceView, defStyleAttr,0);
        blurSource.setUsesParentHierarchy(blurSourceViewArray.getBoolean(ResourceIds.styleable.VZBBlurSourceView_vzb_usesParentActivityViewHierarchyAsSource, false));

        blurSourceViewArray.recycle();
    }

    public void setBlurVisible(boolean visible){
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
