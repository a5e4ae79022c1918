/*
 * Shows an ad companion card driven by repeated AppStatus updates. The first update after
 * construction, or after clear, starts one image fetch, and a successful fetch sets the bitmap and
 * binds a click-through. Later updates slide the card in once it is GONE, an image is present and
 * the position is past 1, and they refresh the remaining-time text while the card is visible.
 * canLoad and hasContent together limit this to one fetch per cycle; clear resets them and hides
 * the card.
 */
package tv.belsario.ui.presentations.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import tv.belsario.R;
import tv.belsario.repackaged.AppStatus;
import tv.belsario.repackaged.UiUtils;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.StringUtils;
import tv.belsario.utils.BelsarioError;

public class BelsarioCompanionCardView extends FrameLayout {

    private static final String TAG = BelsarioCompanionCardView.class.getSimpleName();

    BelsarioImageView imageView;
    BelsarioTextView textView;

    /**
     * Cleared before the fetch begins, so updates that arrive while the request is still pending
     * do not start a second fetch.
     */
    boolean canLoad = true;
    /**
     * Set when a fetch starts; clear uses it so that only the first clear of a cycle animates out.
     */
    boolean hasContent = true;

    public BelsarioCompanionCardView(Context context) {
        super(context);
        initViews();
    }

    public BelsarioCompanionCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BelsarioCompanionCardView(
            Context context, AttributeSet attrs, int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public BelsarioCompanionCardView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        View root = inflate(getContext(), R.layout.vzb_view_companion_card, this);
        imageView = root.findViewById(R.id.companion_image);
        textView = root.findViewById(R.id.companion_text);
    }

    /**
     * A null or empty URL, or the literal "UNKNOWN", counts as no image.
     */
    private boolean hasImageUrl(AppStatus appStatus) {
        // Logs the whole status at verbose level on each fetch attempt.
        Logger.v(TAG, appStatus.toString());
        return appStatus.companionImageUrl != null &&
                !appStatus.companionImageUrl.isEmpty() &&
                !appStatus.companionImageUrl.equals("UNKNOWN");
    }

    public void update(AppStatus appStatus) {
        if (canLoad) {
            canLoad = false;
            hasContent = true;
            setImageAndClickThrough(appStatus);
        }
        if (shouldShow(appStatus)) {
            show();
        }
        // Example: duration 30 and position 12 pass 18 to getDisplayTimeText, which is shown after
        // "Ad: ".
        if (getVisibility() == VISIBLE) {
            textView.setText(
                    "Ad: " + StringUtils.getDisplayTimeText(appStatus.duration - appStatus.position)
            );
        }
    }

    private void setImageAndClickThrough(AppStatus appStatus) {
        if (hasImageUrl(appStatus)) {
            Logger.v(TAG, "Fetching companion card");
            // The callback captures the appStatus of the update that started the fetch, so the
            // click-through uses that status rather than later ones.
            UiUtils.fetchBitmap(appStatus.companionImageUrl, new ICommandCallback<Bitmap>() {
                @Override
                public void onSuccess(Bitmap result) {
                    Logger.v(TAG, "Companion card fetched");
                    imageView.setImageBitmap(result);
                    // The click listener is bound only after the bitmap arrives; on failure
                    // nothing is set and no click-through is attached.
                    bindClickThrough(BelsarioCompanionCardView.this, appStatus);
                }

                @Override
                public void onFailure(BelsarioError error) {
                    // no-op
                }
            });
        } else {
            Logger.v(TAG, "Companion card not available");
        }
    }

    /**
     * Example: a GONE card with a loaded image shows at position 2 but keeps waiting at position
     * 1.
     */
    private boolean shouldShow(AppStatus appStatus) {
        return getVisibility() == GONE &&
                imageView.getDrawable() != null &&
                appStatus.position > 1;
    }

    private void setClickListener(AppStatus appStatus) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click-through target is taken from appStatus.appName, parsed as a URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        appStatus.appName
                ));
                // CATEGORY_BROWSABLE limits the match to activities that can be opened from a
                // link.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.e(TAG, "Did not find an activity to open the companion click-through");
                }
            }
        });
    }

    public static void bindClickThrough(BelsarioCompanionCardView view, AppStatus appStatus) {
        view.setClickListener(appStatus);
    }

    private void animateIn() {
        Animation animation = AnimationUtils.loadAnimation(
                getContext(),
                R.anim.vzb_slide_in_bottom
        );
        // These durations override whatever durations the animation resources declare.
        animation.setDuration(500);
        startAnimation(animation);
    }

    private void animateOut() {
        Animation animation = AnimationUtils.loadAnimation(
                getContext(),
                R.anim.vzb_slide_out_bottom
        );
        animation.setDuration(300);
        startAnimation(animation);
    }

    private void show() {
        Logger.v(TAG, "showing companion card");
        // The card is made visible first so the slide-in animation runs on a view that is drawn.
        this.setVisibility(VISIBLE);
        animateIn();
    }

    public void clear() {
        Logger.v(TAG, "Clearing companion card");
        // Repeated clears without a new load skip the animation and only keep the card GONE.
        if (hasContent) {
            hasContent = false;
            canLoad = true;
            animateOut();
        }
        setVisibility(GONE);
    }

}
