/*
 * A RelativeLayout that keeps a full-size BelsarioImageView behind its other children as a
 * background. The image view is set up from theme attributes for a color, an image URL, a drawable
 * resource and a scale type. Drawable resources given by attribute are decoded at the display's
 * pixel size through ClipViewModel, using the application context from BelsarioContext. The public
 * setters forward to the image view, and setColor colors both the image view and the layout.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import tv.belsario.R;
import tv.belsario.api.BelsarioContext;
import tv.belsario.repackaged.ClipViewModel;

public class BackgroundLayer extends RelativeLayout {
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";
    // Indexed by the value of the scaleType attribute
    private static final ImageView.ScaleType[] SCALE_TYPES = new ImageView.ScaleType[]{
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
    };

    private BelsarioImageView imageView;

    public BackgroundLayer(Context context) {
        this(context,null);
    }

    public BackgroundLayer(Context context, AttributeSet attrs) {
        // The defStyleAttr passed in here reaches only the RelativeLayout constructor; this
        // class's own attributes always resolve against R.attr.vzb_backgroundLayerStyle.
        this(context, attrs,0);
    }

    public BackgroundLayer(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initImageView(context,attrs,R.attr.vzb_backgroundLayerStyle,0);
    }

    private void applyAttributes(Context context,
                                 AttributeSet attrs,
                                 int defStyleAttr,
                                 int defStyleRes){
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VZBBackgroundLayer, defStyleAttr, defStyleRes);
        final int count = a.getIndexCount();
        // vzb_color goes to the layout's own background, not to the image view, which is unlike
        // setColor.
        for(int i=0;i<count;++i){
            int attr = a.getIndex(i);
            if (R.styleable.VZBBackgroundLayer_vzb_color == attr) {
                setBackgroundColor(a.getColor(attr, Color.TRANSPARENT));
            } else if (R.styleable.VZBBackgroundLayer_vzb_imageUrl == attr) {
                String imgURL = a.getString(attr);
                setImageURL(imgURL);
            } else if (R.styleable.VZBBackgroundLayer_vzb_drawable == attr){
                // An unresolvable resource id falls back to 0.
                setImageResId(a.getResourceId(attr, 0));
            }
        }
        a.recycle();

        // scaleType is read raw from the AttributeSet, so only a value written directly on the
        // view counts, not one from a style. The default of -1 keeps CENTER_CROP. For example,
        // android:scaleType="centerCrop" arrives as 6 and maps to SCALE_TYPES[6], CENTER_CROP.
        if(attrs != null){
            int scaleIndex = attrs.getAttributeIntValue(ANDROID_NAMESPACE, "scaleType", -1);
            if(scaleIndex >= 0){
                imageView.setScaleType(SCALE_TYPES[scaleIndex]);
            }
        }

    }

    private void initImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
         imageView = new BelsarioImageView(context);
        // CENTER_CROP is the default, applied before any attribute can change it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // Index 0 places the image behind every child added later, including children inflated
        // from XML after the constructor returns.
        addView(imageView,0 , layoutParams);
        // Attributes are applied only after imageView exists, because they write to it.
        applyAttributes(context,attrs,defStyleAttr,defStyleRes);
    }

    private void setImageResId(int resId){
        // The decode target is the display's pixel size, for example 1080 x 1920 on a portrait
        // display with those metrics. Nothing is set when BelsarioContext has no context.
        Context appContext = BelsarioContext.getInstance().getContext();
        if(appContext!=null){
            Resources resources = appContext.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int targetWidth = displayMetrics.widthPixels;
            int targetHeight = displayMetrics.heightPixels;
            Bitmap bitmap = ClipViewModel.decodeResource(resources,resId, targetWidth,targetHeight);
            imageView.setImageBitmap(bitmap);
        }
    }

    public void setColor(int color){
        imageView.setBackgroundColor(color);
        setBackgroundColor(color);
    }

    public void setImageDrawable(Drawable drawable){
        imageView.setImageDrawable(drawable);
    }

    public void setImageDrawble(int resId){
        // Loads the resource directly, without the display-size decoding used for the vzb_drawable
        // attribute.
        imageView.setImageResource(resId);
    }

    public void setImageURL(String url){
        imageView.setImageUrl(url);
    }

}
