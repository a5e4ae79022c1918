/*
 * Shows a player body made of an image, an overlay that tracks the image and centres a video
 * status view over it, playback buttons centred on the image, and video and audio seek bars, all
 * sized and placed by hand in onMeasure and onLayout on top of what the constraints give.
 * Construction inflates the layout, adds the status view to the overlay, reads styled attributes,
 * builds all three control widgets, shows only those named in a widget array, then sets the
 * default image. loadImageUrl hands a URL to UiUtils.fetchBitmap and posts the outcome to the
 * view's queue, where a bitmap replaces the default image only if its width-to-height ratio is
 * within the allowed maximum. The intrinsic size of whichever drawable is shown is kept in two
 * fields that onMeasure reads to size the image. Video status updates are fanned out to the status
 * view, the playback buttons and the video seek bar.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import java.util.Objects;

import tv.belsario.R;
import tv.belsario.api.BelsarioContext;
import tv.belsario.api.session.VideoStatus;
import tv.belsario.repackaged.Device;
import tv.belsario.repackaged.UiUtils;
import tv.belsario.repackaged.VideoStatusListener;
import tv.belsario.repackaged.VideoStatusView;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;

/**
 * Implements VideoStatusListener so a player can push status into the whole layout through one
 * object.
 */
public class BodyPlayerLayout extends ConstraintLayout implements VideoStatusListener {

    /**
     * Receives the result of one fetch and keeps the URL it was made for, so the loaded-image
     * runnable can tag the image view with it. Both outcomes are posted to the view rather than
     * touching views here, so view changes run on the thread that serves the view's queue.
     */
    class ImageLoadCallback implements ICommandCallback<Bitmap> {

        private String url;

        ImageLoadCallback(@NonNull String url) {
            this.url = url;
        }

        @Override
        public void onFailure(BelsarioError error) {
            // Failure is folded into the null-bitmap path, so an error and an empty result both
            // end in restoring the default image.
            onSuccess(null);
        }

        @Override
        public void onSuccess(@Nullable Bitmap bitmap) {

            if (bitmap == null) {
                Logger.v(TAG, "Failed to download the image from the URL: " + url);
                BodyPlayerLayout.this.post(new BitmapLoadFailedRunnable(ImageLoadCallback.this));
                return;
            }
            // Success only posts the bitmap; the aspect-ratio check and any image change happen in
            // the runnable.
            BodyPlayerLayout.this.post(new BitmapLoadedRunnable(ImageLoadCallback.this, bitmap));
        }
    }

    /**
     * Applies a downloaded bitmap if its shape is allowed, then applies the dimmer colour either
     * way.
     */
    class BitmapLoadedRunnable implements Runnable {

        ImageLoadCallback outer;
        Bitmap bitmap;

        public BitmapLoadedRunnable(ImageLoadCallback imageLoadCallback, Bitmap bitmap) {
            outer = imageLoadCallback;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The 1f factor forces float division. Example: 1920 by 1080 gives about 1.78, above
            // the default maximum of 1, so the default image stays; 800 by 800 gives 1.0 and is
            // accepted.
            float aspectRatio = 1f * width / height;

            Logger.d(TAG, "Bitmap loaded bitmap width = " + width + " bitmap height = " + height
                    + " bitmap aspect ratio = " + aspectRatio + " max allowed aspect ratio = "
                    + imageMaxAspectRatio);

            if (aspectRatio <= imageMaxAspectRatio) {
                // The accepted image's intrinsic size is stored below for onMeasure, which sets
                // the image's real size from that ratio with exact specs.
                imageView.getLayoutParams().height = ConstraintLayout.LayoutParams.WRAP_CONTENT;

                imageView.setImageBitmap(bitmap);
                // The tag records which URL the shown image came from.
                imageView.setTag(outer.url);
                drawableIntrinsicWidth = imageView.getDrawable().getIntrinsicWidth();
                drawableIntrinsicHeight = imageView.getDrawable().getIntrinsicHeight();
                Logger.d(TAG, "Image loaded drawableIntrinsicWidth = " + drawableIntrinsicWidth +
                        ", drawableIntrinsicHeight = " + drawableIntrinsicHeight);
            } else {
                Logger.d(TAG, "Aspect ratio does not meet the criteria. Sticking to the default image.");
            }

            // Set the dimmer after loading the image from the URL
            if (imageOverlayDimmerColor != -1) {
                // Runs whether or not the bitmap was accepted, and is skipped only while the
                // colour holds the -1 value read as the attribute default.
                overlayContainer.setBackgroundColor(imageOverlayDimmerColor);
            }
        }
    }

    /**
     * Restores the default image after a failed fetch; when no default drawable is configured
     * updateDefaultImage does nothing and the current image stays.
     */
    class BitmapLoadFailedRunnable implements Runnable {

        ImageLoadCallback outer;

        public BitmapLoadFailedRunnable(ImageLoadCallback imageLoadCallback) {
            outer = imageLoadCallback;
        }

        @Override
        public void run() {
            updateDefaultImage();
        }
    }

    private static final String TAG = "BodyPlayerLayout";

    /**
     * Measured and laid out to the exact rectangle of the image, so the status view centred inside
     * it sits over the image.
     */
    private ConstraintLayout overlayContainer;
    private VideoStatusView videoStatusView;
    private PlayerControlsView playbackControlsView;
    private VideoControlSeekBar videoControlsSeekBar;
    private AudioControlSeekBar audioControlsSeekBar;
    private BelsarioImageView imageView;

    /**
     * Intrinsic size of the drawable now shown, written by updateDefaultImage and the
     * loaded-bitmap runnable and read by onMeasure for the image's aspect ratio.
     */
    private int drawableIntrinsicWidth;
    private int drawableIntrinsicHeight;

    /**
     * For the resource id, tint, alpha and dimmer colour, -1 is the value read when the attribute
     * is absent and is checked as not configured.
     */
    private int defaultImageResId;
    private int defaultImageTint;
    private float defaultImageAlpha;
    /**
     * Largest width-to-height ratio a downloaded bitmap may have to replace the default image; 1
     * when the attribute is absent.
     */
    private float imageMaxAspectRatio;
    private int imageOverlayDimmerColor;
    /**
     * When true and the audio seek bar is visible, onLayout puts the bar above the image instead
     * of below the video seek bar.
     */
    private boolean showAudioControlsAboveImage;
    /**
     * Resolves the theme's actionBarSize to pixels, or 0 when the theme does not define it;
     * initialize uses the result only in its log line.
     */
    private int resolveActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, this.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public BodyPlayerLayout(Context context) {
        // Passes no attributes, so only the default style attribute and the theme supply values.
        this(context, null);
    }

    public BodyPlayerLayout(Context context, AttributeSet attrs) {
        // Uses vzb_bodyPlayerLayoutStyle as the default style attribute.
        this(context, attrs, R.attr.vzb_bodyPlayerLayoutStyle);
    }

    public BodyPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initialize receives 0 as the default style resource, so only the style attribute and the
        // theme can supply defaults.
        initialize(context, attrs, defStyleAttr, 0);
    }

    /**
     * Reads the styled attributes into fields, then builds the control widgets from the widget
     * list. It must run after the layout is inflated and the overlay is found, because setWidgets
     * constrains the video seek bar to the overlay container, and before updateDefaultImage, which
     * reads the default image fields.
     */
    private void applyAttributeSet(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Logger.d(TAG, "applyAttributeSet");
        // Processing custom attributes and styles (begins)
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VZBBodyPlayerLayout, defStyleAttr, defStyleRes);
        defaultImageResId = styledAttributes.getResourceId(R.styleable.VZBBodyPlayerLayout_vzb_defaultImageDrawable, -1);
        defaultImageTint = styledAttributes.getColor(R.styleable.VZBBodyPlayerLayout_vzb_defaultImageDrawableTint, -1);
        defaultImageAlpha = styledAttributes.getFloat(R.styleable.VZBBodyPlayerLayout_vzb_defaultImageDrawableAlpha, -1);
        imageMaxAspectRatio = styledAttributes.getFloat(R.styleable.VZBBodyPlayerLayout_vzb_imageMaxAllowedAspectRatio, 1f);
        imageOverlayDimmerColor = styledAttributes.getColor(R.styleable.VZBBodyPlayerLayout_vzb_imageOverlayDimmerColor, -1);
        showAudioControlsAboveImage = styledAttributes.getBoolean(R.styleable.VZBBodyPlayerLayout_vzb_showAudioControlsSeekbarAboveImage, false);

        // Falls back to the built-in default widget array when the attribute is absent.
        int widgetArrayResId = styledAttributes.getResourceId(R.styleable.VZBBodyPlayerLayout_vzb_widgetList, R.array.belsario_v3_player_control_widgets_default);
        setWidgets(widgetArrayResId);

        // Recycled only after every read, since a TypedArray must not be used once recycled.
        styledAttributes.recycle();
        // Processing custom attributes and styles (ends)
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        // Inflates into this view so the image and overlay container exist before anything looks
        // them up.
        LayoutInflater.from(context).inflate(R.layout.vzb_layout_body_player, this);
        int actionBarHeight = resolveActionBarHeight(context);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        StringBuilder paddingLayoutBuilder = new StringBuilder();
        paddingLayoutBuilder.append("paddingLeft = ").append(paddingLeft)
                .append(" paddingTop = ").append(paddingTop)
                .append(" paddingRight = ").append(paddingRight)
                .append(" paddingBottom = ").append(paddingBottom)
                .append(" actionBarHeight = ").append(actionBarHeight);
        String paddingLayoutStr = paddingLayoutBuilder.toString();
        Logger.d(TAG, paddingLayoutStr);
        // Re-applies the padding just read, leaving it unchanged.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        imageView = findViewById(R.id.body_player_image);

        overlayContainer = findViewById(R.id.body_player_overlay_container);
        // Created in code and given a fixed id, which ConstraintSet needs to address it.
        videoStatusView = new VideoStatusView(context);
        videoStatusView.setId(R.id.vzb_body_player_layout_video_status);
        // The constraints below decide the final placement.
        LayoutParams videoStatusParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        overlayContainer.addView(videoStatusView, videoStatusParams);

        // Cloning the overlay's current constraints before adding four connections keeps those of
        // its other children; pinning all four sides centres the wrap-content status view in the
        // overlay.
        ConstraintSet constraintSet2 = new ConstraintSet();
        constraintSet2.clone(overlayContainer);
        constraintSet2.connect(videoStatusView.getId(), ConstraintSet.TOP, overlayContainer.getId(), ConstraintSet.TOP);
        constraintSet2.connect(videoStatusView.getId(), ConstraintSet.BOTTOM, overlayContainer.getId(), ConstraintSet.BOTTOM);
        constraintSet2.connect(videoStatusView.getId(), ConstraintSet.START, overlayContainer.getId(), ConstraintSet.START);
        constraintSet2.connect(videoStatusView.getId(), ConstraintSet.END, overlayContainer.getId(), ConstraintSet.END);
        constraintSet2.applyTo(overlayContainer);

        // Attributes are read only now, after inflation and the status view, because setWidgets
        // needs overlayContainer.
        applyAttributeSet(context, attrs, defStyleAttr, defStyleRes);
        // Shows the default image, if configured, so onMeasure has an intrinsic size before the
        // first measure.
        updateDefaultImage();
    }

    public void loadImageUrl(String url) {
        Logger.d(TAG, "loadImageURL with url = " + url);
        // A null or empty URL is ignored and the current image stays; each accepted call makes a
        // new callback bound to its own URL.
        if (imageView != null && !TextUtils.isEmpty(url)) {
            UiUtils.fetchBitmap(url, new ImageLoadCallback(url));
        }
    }


    @Override
    public void onVideoStatus(final VideoStatus videoStatus) {
        // Forwards to the status view, playback buttons and video seek bar, skipping any that are
        // null; the audio seek bar is not among them.
        if (videoStatusView != null) {
            videoStatusView.onVideoStatus(videoStatus);
        }

        if (playbackControlsView != null) {
            playbackControlsView.onVideoStatus(videoStatus);
        }

        if (videoControlsSeekBar != null) {
            videoControlsSeekBar.onVideoStatus(videoStatus);
        }
    }

    @Override
    public void onVideoStatusMessage(VideoStatusMessage videoStatusMessage) {
        // Same fan-out as onVideoStatus, for sync messages.
        if (videoStatusView != null) {
            videoStatusView.onVideoStatusMessage(videoStatusMessage);
        }

        if (playbackControlsView != null) {
            playbackControlsView.onVideoStatusMessage(videoStatusMessage);
        }

        if (videoControlsSeekBar != null) {
            videoControlsSeekBar.onVideoStatusMessage(videoStatusMessage);
        }
    }

    /**
     * Does nothing unless a default drawable id was configured.
     */
    private void updateDefaultImage() {
        if (defaultImageResId != -1) {
            // mutate() gives this drawable its own state, so the tint and alpha below do not
            // change other drawables from the same resource; requireNonNull throws if the resource
            // cannot be loaded.
            Drawable drawable = Objects.requireNonNull(ContextCompat.getDrawable(getContext(), defaultImageResId)).mutate();

            if (defaultImageTint != -1) {
                drawable.setTint(defaultImageTint);
            }

            if (defaultImageAlpha != -1) {
                // Alpha is a 0 to 1 fraction scaled to 0 to 255 and truncated: 0.5 gives 127.
                drawable.setAlpha((int) (defaultImageAlpha * 255));
            }

            imageView.setImageDrawable(drawable);
            // Overwrites the size left by any downloaded bitmap, so the next onMeasure fits the
            // image to the default drawable's ratio.
            drawableIntrinsicWidth = drawable.getIntrinsicWidth();
            drawableIntrinsicHeight = drawable.getIntrinsicHeight();
            Logger.d(TAG, "default image loaded - drawableIntrinsicWidth = " + drawableIntrinsicWidth +
                    ", drawableIntrinsicHeight = " + drawableIntrinsicHeight);
            imageView.setTag(getResources().getString(defaultImageResId));
        }
    }

    /**
     * Builds the playback buttons and both seek bars and shows only those whose ids appear in the
     * given array resource.
     */
    private void setWidgets(@ArrayRes int widgetArrayResId) {
        TypedArray typedArray = null;
        try {
            // Attempting to fetch the widget array from the resources of the parent application.
            typedArray = BelsarioContext.getInstance().getContext().getResources().obtainTypedArray(widgetArrayResId);
        } catch (Exception e) {
            // If an exception occurs (e.g., resource not found in the parent application),
            // fallback to using Belsario SDK's own resources.
            Logger.w(TAG, "Widget array not specified in application's resources, defaulting to Belsario SDK's resources");
            // The fallback reads the same id from this view's own context resources; an exception
            // from this second lookup is not caught.
            typedArray = getContext().getResources().obtainTypedArray(widgetArrayResId);
        }
        int size = typedArray.length();
        int[] array = new int[size];
        for (int i = 0; i < size; i++) {
            // Entries that are not resource ids read as android.R.id.empty, which matches no
            // widget below and is skipped.
            array[i] = typedArray.getResourceId(i, android.R.id.empty);
        }
        typedArray.recycle();

        // All three widgets are created and added whatever the list holds, so onMeasure and
        // onLayout can read them without null checks; each starts GONE and only listed ones are
        // shown.
        addPlaybackControls(R.id.vzb_player_control_playback_buttons);
        addAudioControlsSeekBar(R.id.vzb_player_control_audio_seek_bar);
        addVideoControlsSeekBar(R.id.vzb_player_control_video_seek_bar);

        playbackControlsView.setVisibility(View.GONE);
        audioControlsSeekBar.setVisibility(View.GONE);
        videoControlsSeekBar.setVisibility(View.GONE);

        // Enable the passed widgets
        for (int i = 0; i < size; i++) {
            // An empty list leaves every widget hidden; a repeated id just sets the same view
            // visible again.
            int widget = array[i];
            View viewToEnable = null;
            if (R.id.vzb_player_control_playback_buttons == widget) {
                viewToEnable = playbackControlsView;
            } else if (R.id.vzb_player_control_audio_seek_bar == widget) {
                viewToEnable = audioControlsSeekBar;
            } else if (R.id.vzb_player_control_video_seek_bar == widget) {
                viewToEnable = videoControlsSeekBar;
            } else {
                // Ignore unknown widget ids
                continue;
            }

            viewToEnable.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout lets ConstraintLayout place children from their constraints; the code
        // below then lays out the audio bar, image, overlay, playback buttons and video bar again
        // at hand-computed positions that replace those. The vertical stack is optional audio bar,
        // image, video bar, then the audio bar when it is not above.
        super.onLayout(changed, left, top, right, bottom);

        final int widthLayout = getMeasuredWidth();
        final int heightLayout = getMeasuredHeight();

        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();
        final int widthLayoutUsable = widthLayout - paddingLeft - paddingRight;
        final int heightLayoutUsable = heightLayout - paddingTop - paddingBottom;

        // These sizes come from onMeasure, which re-measured these children after super.onMeasure.
        final int audioControlsSeekBarWidth = audioControlsSeekBar.getMeasuredWidth();
        final int audioControlsSeekBarHeight = audioControlsSeekBar.getMeasuredHeight();
        final int videoControlsSeekBarWidth = videoControlsSeekBar.getMeasuredWidth();
        final int videoControlsSeekBarHeight = videoControlsSeekBar.getMeasuredHeight();
        final int imageWidth = imageView.getMeasuredWidth();
        final int imageHeight = imageView.getMeasuredHeight();
        final int playbackControlsViewWidth = playbackControlsView.getMeasuredWidth();
        final int playbackControlsViewHeight = playbackControlsView.getMeasuredHeight();

        StringBuilder layoutBuilder = new StringBuilder();
        layoutBuilder.append("onLayout() measuredWidth = ").append(widthLayout)
                .append("\nmeasuredHeight = ").append(heightLayout)
                .append("\npaddingLeft = ").append(paddingLeft)
                .append("\npaddingTop = ").append(paddingTop)
                .append("\npaddingRight = ").append(paddingRight)
                .append("\npaddingBottom = ").append(paddingBottom)
                .append("\nusableWidth = ").append(widthLayoutUsable)
                .append("\nusableHeight = ").append(heightLayoutUsable);

        String layoutStr = layoutBuilder.toString();
        Logger.v(TAG, layoutStr);

        // Layout the audioControlsSeekBar on top
        int audioControlsSeekBarLeft = paddingLeft;
        // Left is the start padding; the bar was measured to exactly the usable width, so it spans
        // from padding to padding.
        int audioControlsSeekBarTop = 0;
        int audioControlsSeekBarRight = audioControlsSeekBarLeft + audioControlsSeekBarWidth;
        int audioControlsSeekBarBottom = 0;

        if (showAudioControlsAboveImage && audioControlsSeekBar.getVisibility() == VISIBLE) {
            // Vertically centres the whole stack within the padded area. Example: height
            // 1000, audio 50, video 40, image 600, padding 20 and 20, gives (1000 - (690 - 20 + 20)) /
            // 2 = 155.
            audioControlsSeekBarTop = (heightLayout - (audioControlsSeekBarHeight + videoControlsSeekBarHeight + imageHeight - paddingTop + paddingBottom)) / 2;
            audioControlsSeekBarBottom = audioControlsSeekBarTop + audioControlsSeekBarHeight;
            audioControlsSeekBar.layout(audioControlsSeekBarLeft, audioControlsSeekBarTop,
                    audioControlsSeekBarRight, audioControlsSeekBarBottom);

            layoutBuilder = new StringBuilder();
            layoutBuilder.append("onLayout()")
                    .append("\naudioControlsSeekBarWidth = ").append(audioControlsSeekBarWidth)
                    .append("\naudioControlsSeekBarHeight = ").append(audioControlsSeekBarHeight)
                    .append("\naudioControlsSeekBarLeft = ").append(audioControlsSeekBarLeft)
                    .append("\naudioControlsSeekBarTop = ").append(audioControlsSeekBarTop)
                    .append("\naudioControlsSeekBarRight = ").append(audioControlsSeekBarRight)
                    .append("\naudioControlsSeekBarBottom = ").append(audioControlsSeekBarBottom);

            layoutStr = layoutBuilder.toString();
            Logger.v(TAG, layoutStr);
        }

        // Layout the imageView as the next component
        int imageLeft = (widthLayout - imageWidth) / 2;
        // Without the bar above, the image top uses the same centring formula, so the audio height
        // still counts. Example: height 1000, audio 50, video 40, image 600, padding 20 and 20
        // gives 155, so the image spans 155 to 755, the video bar 755 to 795 and the audio bar 795
        // to 845.
        int imageTop = showAudioControlsAboveImage && audioControlsSeekBar.getVisibility() == VISIBLE ?
                audioControlsSeekBarBottom : (heightLayout - (audioControlsSeekBarHeight + videoControlsSeekBarHeight + imageHeight - paddingTop + paddingBottom)) / 2;
        // imageLeft centres in the full measured width, not the usable width; width 1080 and image
        // 700 give left 190 and right 890.
        int imageRight = imageLeft + imageWidth;
        int imageBottom = imageTop + imageHeight;
        imageView.layout(imageLeft, imageTop, imageRight, imageBottom);

        layoutBuilder = new StringBuilder();
        layoutBuilder.append("onLayout()")
                .append("\nimageWidth = ").append(imageWidth)
                .append("\nimageHeight = ").append(imageHeight)
                .append("\nimageLeft = ").append(imageLeft)
                .append("\nimageTop = ").append(imageTop)
                .append("\nimageRight = ").append(imageRight)
                .append("\nimageBottom = ").append(imageBottom);

        layoutStr = layoutBuilder.toString();
        Logger.v(TAG, layoutStr);

        // Match the overlay container's layout to image's layout
        overlayContainer.layout(imageLeft, imageTop, imageRight, imageBottom);

        // Layout playbackControlsView at the middle of the image
        int playbackControlsViewLeft = (widthLayoutUsable - playbackControlsViewWidth) / 2 + paddingLeft;
        // Centred over the image vertically and within the usable width horizontally. Example:
        // image top 155, image height 600 and buttons 100 high give top 155 + 250 = 405.
        int playbackControlsViewTop = (imageHeight - playbackControlsViewHeight) / 2 + imageTop;
        int playbackControlsViewRight = playbackControlsViewLeft + playbackControlsViewWidth;
        int playbackControlsViewBottom = playbackControlsViewTop + playbackControlsViewHeight;
        playbackControlsView.layout(playbackControlsViewLeft, playbackControlsViewTop, playbackControlsViewRight, playbackControlsViewBottom);

        layoutBuilder = new StringBuilder();
        layoutBuilder.append("onLayout()")
                .append("\nplaybackControlsViewWidth = ").append(playbackControlsViewWidth)
                .append("\nplaybackControlsViewHeight = ").append(playbackControlsViewHeight)
                .append("\nplaybackControlsViewLeft = ").append(playbackControlsViewLeft)
                .append("\nplaybackControlsViewTop = ").append(playbackControlsViewTop)
                .append("\nplaybackControlsViewRight = ").append(playbackControlsViewRight)
                .append("\nplaybackControlsViewBottom = ").append(playbackControlsViewBottom);

        layoutStr = layoutBuilder.toString();
        Logger.v(TAG, layoutStr);

        // Layout the videoControlsSeekBar as the next component
        int videoControlsSeekBarLeft = (widthLayoutUsable - videoControlsSeekBarWidth) / 2 + paddingLeft;
        // Starts at the image's bottom edge and is centred in the usable width by its own measured
        // width, which may be narrower since it was measured AT_MOST.
        int videoControlsSeekBarTop = imageBottom;
        int videoControlsSeekBarRight = videoControlsSeekBarLeft + videoControlsSeekBarWidth;
        int videoControlsSeekBarBottom = videoControlsSeekBarTop + videoControlsSeekBarHeight;
        videoControlsSeekBar.layout(videoControlsSeekBarLeft, videoControlsSeekBarTop, videoControlsSeekBarRight, videoControlsSeekBarBottom);

        layoutBuilder = new StringBuilder();
        layoutBuilder.append("onLayout()")
                .append("\nvideoControlsSeekBarWidth = ").append(videoControlsSeekBarWidth)
                .append("\nvideoControlsSeekBarHeight = ").append(videoControlsSeekBarHeight)
                .append("\nvideoControlsSeekBarLeft = ").append(videoControlsSeekBarLeft)
                .append("\nvideoControlsSeekBarTop = ").append(videoControlsSeekBarTop)
                .append("\nvideoControlsSeekBarRight = ").append(videoControlsSeekBarRight)
                .append("\nvideoControlsSeekBarBottom = ").append(videoControlsSeekBarBottom);

        layoutStr = layoutBuilder.toString();
        Logger.v(TAG, layoutStr);

        // Layout the remaining component(s)
        audioControlsSeekBarLeft = paddingLeft;
        // These positions are computed in both cases but applied only in the branch below; when
        // the bar is above the image it keeps the position set earlier.
        audioControlsSeekBarTop = videoControlsSeekBarBottom;
        audioControlsSeekBarRight = audioControlsSeekBarLeft + audioControlsSeekBarWidth;
        audioControlsSeekBarBottom = audioControlsSeekBarTop + audioControlsSeekBarHeight;

        if (!showAudioControlsAboveImage && audioControlsSeekBar.getVisibility() == VISIBLE) {
            audioControlsSeekBar.layout(audioControlsSeekBarLeft, audioControlsSeekBarTop,
                    audioControlsSeekBarRight, audioControlsSeekBarBottom);

            layoutBuilder = new StringBuilder();
            layoutBuilder.append("onLayout()")
                    .append("\naudioControlsSeekBarWidth = ").append(audioControlsSeekBarWidth)
                    .append("\naudioControlsSeekBarHeight = ").append(audioControlsSeekBarHeight)
                    .append("\naudioControlsSeekBarLeft = ").append(audioControlsSeekBarLeft)
                    .append("\naudioControlsSeekBarTop = ").append(audioControlsSeekBarTop)
                    .append("\naudioControlsSeekBarRight = ").append(audioControlsSeekBarRight)
                    .append("\naudioControlsSeekBarBottom = ").append(audioControlsSeekBarBottom);

            layoutStr = layoutBuilder.toString();
            Logger.v(TAG, layoutStr);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // super.onMeasure settles this view's own size from its spec and constraints; the children
        // that matter are then measured again from the usable area, and this view's size is
        // reported unchanged at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int widthLayout = getMeasuredWidth();
        final int heightLayout = getMeasuredHeight();

        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();
        final int widthLayoutUsable = widthLayout - paddingLeft - paddingRight;
        final int heightLayoutUsable = heightLayout - paddingTop - paddingBottom;

        StringBuilder layoutBuilder = new StringBuilder();
        layoutBuilder.append("onMeasure()")
                .append("\nmeasuredWidth = ").append(widthLayout)
                .append("\nmeasuredHeight = ").append(heightLayout)
                .append("\npaddingLeft = ").append(paddingLeft)
                .append("\npaddingTop = ").append(paddingTop)
                .append("\npaddingRight = ").append(paddingRight)
                .append("\npaddingBottom = ").append(paddingBottom)
                .append("\nusableWidth = ").append(widthLayoutUsable)
                .append("\nusableHeight = ").append(heightLayoutUsable);

        String layoutStr = layoutBuilder.toString();
        Logger.v(TAG, layoutStr);

        int childWidthMeasureSpec;
        int childHeightMeasureSpec;

        // Let videoControlsSeekBar independently determine the the width and height specs.
        if (videoControlsSeekBar.getVisibility() == VISIBLE) {
            childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthLayoutUsable, MeasureSpec.AT_MOST);
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightLayoutUsable, MeasureSpec.AT_MOST);
            videoControlsSeekBar.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }

        // Let audioControlsSeekBar take up all the width available and independently determine
        // the height spec
        if (audioControlsSeekBar.getVisibility() == VISIBLE) {
            childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthLayoutUsable, MeasureSpec.EXACTLY);
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightLayoutUsable, MeasureSpec.AT_MOST);
            audioControlsSeekBar.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }

        // Heights are read even for a bar that is not visible, so a hidden bar subtracts whatever
        // measured height it holds.
        int videoControlsSeekBarHeight = videoControlsSeekBar.getMeasuredHeight();
        int audioControlsSeekBarHeight = audioControlsSeekBar.getMeasuredHeight();

        // Falls back to a square ratio when either intrinsic size is not positive. Drawables
        // without an intrinsic size report -1.
        float drawableAspectRatio = 1f;
        if (drawableIntrinsicHeight > 0 && drawableIntrinsicWidth > 0) {
            drawableAspectRatio = 1.0f * drawableIntrinsicWidth / drawableIntrinsicHeight;
        }

        // Fit the image into the height left by the seek bars, keeping it within the usable width
        int heightAvailableForImage = heightLayoutUsable - videoControlsSeekBarHeight - audioControlsSeekBarHeight;
        int imageWidth = Math.min((int) (heightAvailableForImage * drawableAspectRatio), widthLayoutUsable);
        int imageHeight = Math.min((int) (imageWidth / drawableAspectRatio), heightAvailableForImage);

        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY);
        childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(imageHeight, MeasureSpec.EXACTLY);
        imageView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        // The overlay gets the same exact specs as the image so onLayout can give both the same
        // rectangle.
        overlayContainer.measure(childWidthMeasureSpec, childHeightMeasureSpec);

        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthLayoutUsable, MeasureSpec.AT_MOST);
        childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightLayoutUsable, MeasureSpec.AT_MOST);
        // AT_MOST lets the buttons keep their own size, which onLayout uses to centre them over
        // the image.
        playbackControlsView.measure(childWidthMeasureSpec, childHeightMeasureSpec);

        // Reports the size super.onMeasure computed; re-measuring children does not change this
        // view's own dimensions.
        setMeasuredDimension(widthLayout, heightLayout);
    }

    /**
     * Passes the device's deviceData to the audio seek bar; a null device is ignored.
     */
    public void setDevice(Device deviceInstance) {
        if (deviceInstance != null && this.audioControlsSeekBar != null) {
            this.audioControlsSeekBar.setDeviceController(deviceInstance.deviceData);
        }
    }

    /**
     * Adds the buttons to this layout constrained to all four parent sides; onLayout then moves
     * them to a position centred over the image.
     */
    private void addPlaybackControls(@IdRes int viewId) {
        playbackControlsView = new PlayerControlsView(getContext());
        playbackControlsView.setId(viewId);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(playbackControlsView, params);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.connect(playbackControlsView.getId(), ConstraintSet.TOP, getId(), ConstraintSet.TOP);
        constraintSet.connect(playbackControlsView.getId(), ConstraintSet.BOTTOM, getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(playbackControlsView.getId(), ConstraintSet.START, getId(), ConstraintSet.START);
        constraintSet.connect(playbackControlsView.getId(), ConstraintSet.END, getId(), ConstraintSet.END);
        constraintSet.applyTo(this);
    }

    /**
     * Constrained to the bottom and sides of this layout and styled by vzb_seekBarAudioStyleV3;
     * onLayout sets its vertical position from showAudioControlsAboveImage.
     */
    private void addAudioControlsSeekBar(@IdRes int viewId) {
        audioControlsSeekBar = new AudioControlSeekBar(getContext(), null, R.attr.vzb_seekBarAudioStyleV3);
        audioControlsSeekBar.setId(viewId);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(audioControlsSeekBar, params);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.connect(audioControlsSeekBar.getId(), ConstraintSet.BOTTOM, getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(audioControlsSeekBar.getId(), ConstraintSet.START, getId(), ConstraintSet.START);
        constraintSet.connect(audioControlsSeekBar.getId(), ConstraintSet.END, getId(), ConstraintSet.END);
        constraintSet.applyTo(this);
    }

    /**
     * Its bottom is tied to the overlay container, so overlayContainer must be found before this
     * runs, which initialize ensures by calling applyAttributeSet after findViewById.
     */
    private void addVideoControlsSeekBar(@IdRes int viewId) {
        videoControlsSeekBar = new VideoControlSeekBar(getContext(), null, R.attr.vzb_videoControlSeekBarStyleV3);
        videoControlsSeekBar.setId(viewId);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(videoControlsSeekBar, params);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.connect(videoControlsSeekBar.getId(), ConstraintSet.BOTTOM, overlayContainer.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(videoControlsSeekBar.getId(), ConstraintSet.START, getId(), ConstraintSet.START);
        constraintSet.connect(videoControlsSeekBar.getId(), ConstraintSet.END, getId(), ConstraintSet.END);
        constraintSet.applyTo(this);
    }

    /**
     * Forwards the listener to the playback buttons, which exist even when hidden, so a listener
     * can be set whether or not the buttons are listed in the widget array.
     */
    public void setOnVideoControlButtonClickListener(PlayerControlsView.VideoControlButtonClickListener listener) {
        if (playbackControlsView != null) {
            playbackControlsView.setOnVideoControlButtonClickListener(listener);
        }
    }

    /**
     * Forwards the position listener to the video seek bar, which likewise exists whether or not
     * it is shown.
     */
    public void setOnVideoPositionChangeListener(VideoControlSeekBar.PositionChangeListener listener) {
        if (videoControlsSeekBar != null) {
            videoControlsSeekBar.setOnVideoPositionChangeListener(listener);
        }
    }
}
