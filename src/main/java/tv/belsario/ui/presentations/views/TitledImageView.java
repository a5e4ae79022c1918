/*
 * Shows an image with a title and an optional subtitle inside a RelativeLayout container, and
 * resizes that container to the image's aspect ratio. onMeasure computes a target width from the
 * measured image height and the drawable's intrinsic proportions. onLayout writes that size into
 * the container's params and requests one more layout pass, guarded by needsLayout so the request
 * is not repeated on the pass it causes. Calls that change content, such as setting text, loading
 * an image or adding an overlay, clear needsLayout so the next layout applies the size again.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import tv.belsario.R;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * An image view with a title and a subtitle.
 */
public class TitledImageView extends FrameLayout {

    public static final String TAG = "TitledImageView";

    private BelsarioTextView titleView;

    private BelsarioTextView subtitleView;

    private BelsarioImageView imageView;

    private RelativeLayout container;

    /**
     * Drawable resource from attributes, or -1 when none is set, in which case applyDefaultImage
     * does nothing.
     */
    int defaultImageRes;

    /**
     * -1 means no tint. Because -1 is also the int form of opaque white (0xFFFFFFFF), an opaque
     * white tint is never applied.
     */
    int defaultImageTint;

    /**
     * A 0..1 fraction applied as drawable alpha, or -1 for none.
     */
    float defaultImageAlpha;

    /**
     * false means the container size still has to be pushed and a relayout requested; onLayout
     * sets it to true after doing so.
     */
    boolean needsLayout;

    /**
     * Computed in onMeasure and applied in onLayout. It stays 0 until an image with a drawable is
     * measured taller than 0, and until then onLayout writes 0 into the container params.
     */
    int containerHeight; //in px

    int containerWidth; // in px

    /**
     * Passes null attributes on, so the theme's vzb_titledImageViewStyle still provides the
     * defaults.
     */
    public TitledImageView(Context context) {
        this(context, null);
    }

    /**
     * Fills in placeholder text and coloured backgrounds so the layout can be seen in a layout
     * editor; it is called only when isInEditMode is true.
     */
    private void populateSampleContent(){
        titleView.setText("Star Wars");
        titleView.setBackgroundColor(Color.parseColor("#63C675"));
        setSubTitle("Rogue Squadron");
        subtitleView.setBackgroundColor(Color.parseColor("#C64E52"));
        imageView.setBackgroundColor(Color.parseColor("#2379C6"));
    }

    public TitledImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_titledImageViewStyle);
    }

    /**
     * Resolving through the theme means values come from the XML attributes first, then from the
     * style attribute, then from the style resource. Each of the three settings falls back to -1,
     * which later code reads as not set.
     */
    private void readStyledAttributes(Context context, AttributeSet attrs, int defStyleAttr,
                                      int defStyleRes) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.VZBTitledImageView, defStyleAttr, defStyleRes);
        defaultImageRes = -1;
        defaultImageRes = typedArray.getResourceId(
                R.styleable.VZBTitledImageView_vzb_defaultImageDrawable, -1);

        defaultImageTint = -1; // passthrough color
        defaultImageTint = typedArray.getColor(
                R.styleable.VZBTitledImageView_vzb_defaultImageDrawableTint, -1);

        defaultImageAlpha = -1; // no alpha
        defaultImageAlpha = typedArray.getFloat(R.styleable.VZBTitledImageView_vzb_defaultImageDrawableAlpha, -1);
        typedArray.recycle();
    }

    /**
     * Every constructor ends here.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.vzb_view_titled_image, this);
        titleView = (BelsarioTextView)findViewById(R.id.titledimage_title);
        subtitleView = (BelsarioTextView) findViewById(R.id.titledimage_subtitle);
        // The subtitle starts at zero height, so it takes no space until setSubTitle gives it
        // text.
        ViewGroup.LayoutParams params = subtitleView.getLayoutParams();
        params.height = 0;
        imageView = (BelsarioImageView) findViewById(R.id.titledimage_image);
        container = (RelativeLayout)findViewById(R.id.titledimage_container);
        // Attributes must be read before applyDefaultImage, which depends on the three default
        // fields.
        readStyledAttributes(context, attrs, defStyleAttr, defStyleRes);
        applyDefaultImage();
        if (isInEditMode()){
            populateSampleContent();
        }
    }

    /**
     * initView always receives the titled-image style attribute and no default style resource.
     */
    public TitledImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, R.attr.vzb_titledImageViewStyle, 0);
    }

    /**
     * Add a view on top of this titledImageView, adjusted to the image size.
     * @param centeredOverlay the view to add
     */
    public void addCenteredOverlay(View centeredOverlay){
        // Keeps the overlay's own width and height when it already has layout params, and
        // otherwise wraps its content. All four edges are aligned with the image so the overlay
        // sits over the image bounds.
        ViewGroup.LayoutParams params = centeredOverlay.getLayoutParams();

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                params != null ? params.width : LayoutParams.WRAP_CONTENT,
                params != null ? params.height : LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.ALIGN_TOP, imageView.getId());
        rlp.addRule(RelativeLayout.ALIGN_RIGHT, imageView.getId());
        rlp.addRule(RelativeLayout.ALIGN_BOTTOM, imageView.getId());
        rlp.addRule(RelativeLayout.ALIGN_LEFT, imageView.getId());
        addChildView(centeredOverlay, rlp);
    }

    /**
     * Add a view on top of image view at bottom-right.
     * @param bottomRightOverlay the view to add
     */
    public void addBottomRightOverlay(View bottomRightOverlay){
        // A 56dp default is converted to pixels using the display density, for example 112 px at
        // density 2.0. The overlay's own layout params replace it when present.
        int overWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        int overHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = bottomRightOverlay.getLayoutParams();
        if (params!=null){
            overWidth = params.width;
            overHeight = params.height;
        }
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                overWidth, overHeight);
        // Pinned to the container's bottom-right corner; onLayout sizes the container to the
        // image.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addChildView(bottomRightOverlay, rlp);
    }

    /**
     * Clearing needsLayout makes the next onLayout push the size again and request a relayout for
     * the new child.
     */
    private void addChildView(View childView, RelativeLayout.LayoutParams rlp) {
        needsLayout = false;
        container.addView(childView, rlp);
    }

    /**
     * Does nothing for a null view or an empty URL. On success the image height switches to wrap
     * content, the URL is stored as the tag, and clearing needsLayout lets onLayout resize the
     * container for the new aspect ratio. On failure the current image, possibly the default one,
     * stays.
     */
    public void loadImage(final String url){
        if (imageView != null && !TextUtils.isEmpty(url)){
            imageView.loadBitmap(url, new ICommandCallback<Bitmap>() {
                @Override
                public void onSuccess(Bitmap value) {
                    needsLayout = false;
                    imageView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                    imageView.setImageBitmap(value);
                    imageView.setTag(url);
                }

                @Override
                public void onFailure(BelsarioError error) {
                    //do nothing -- keep the current image
                }
            });
        }
    }

    /**
     * mutate keeps the tint and alpha on this instance only. The tag is set from the same resource
     * id, just as loadImage tags the image with its URL.
     */
    private void applyDefaultImage() {
        if (defaultImageRes != -1){
            Drawable defaultDrawable = getResources().getDrawable(defaultImageRes).mutate();
            if (defaultImageTint!=-1){
                defaultDrawable.setTint(defaultImageTint);
            }
            if (defaultImageAlpha!=-1){
                // For example, an alpha of 0.5 becomes 127 on the 0..255 scale.
                defaultDrawable.setAlpha((int)(255*defaultImageAlpha));
            }

            imageView.setImageDrawable(defaultDrawable);
            imageView.setTag(getResources().getString(defaultImageRes));
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs the normal layout first, then copies the size from onMeasure into the container
        // params. Changing params alone does not trigger a new layout, so a request is made once
        // per cleared needsLayout; setting the flag first stops the pass it triggers from asking
        // again.
        super.onLayout(changed, l, t, r, b);

        Logger.v(TAG, String.format("onLayout() Measured container %d x %d",
                containerHeight, containerWidth));
        container.getLayoutParams().height = containerHeight;
        container.getLayoutParams().width = containerWidth;
        if (!needsLayout) {
            needsLayout = true;
            container.requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the measured image height times intrinsic width divided by intrinsic
        // height, in integer arithmetic. For example, height 300 with a 1600×900 drawable gives
        // 300*1600/900 = 533. The step is skipped when there is no drawable or the measured height
        // is 0, which keeps the previous size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Logger.v(TAG, String.format("onMeasure() ImageView %d x %d",
                imageView.getMeasuredHeight(), imageView.getMeasuredWidth()));

        // Size the container to the image's aspect ratio.
        if (imageView.getDrawable()!=null && imageView.getMeasuredHeight() > 0){
            containerHeight = imageView.getMeasuredHeight();
            containerWidth = containerHeight *
                    imageView.getDrawable().getIntrinsicWidth()/imageView.getDrawable().getIntrinsicHeight();
            Logger.v(TAG, String.format("onMeasure() Image container width = %d", containerWidth));
        }

    }
    /**
     * Null or empty text collapses the subtitle to zero height but leaves its old text and its
     * visibility as they were.
     */
    public void setSubTitle(String title) {
        if (subtitleView != null){

            needsLayout = false;
            if (title != null && !title.isEmpty()){
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(title);
                ViewGroup.LayoutParams params = subtitleView.getLayoutParams();
                params.height = LayoutParams.WRAP_CONTENT;
            }else { // no sub title
                ViewGroup.LayoutParams params = subtitleView.getLayoutParams();
                params.height = 0;
            }
        }

    }
    /**
     * Clears needsLayout so the container size is pushed again after the title text changes.
     */
    public void setTitle(String title) {
        if (titleView != null){
            needsLayout = false;
            titleView.setText(title);
        }
    }
}
