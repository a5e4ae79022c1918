// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the banner view base. No ad server: loadAd hands back a placeholder ad (posted on the main thread, as
// the real SDK answers later), one solid colour with the word "Ad" in the view, and tells its AdListener
// the ad loaded, then its impression once the view is on screen; a test may set noFill, and then the
// listener is told "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseAdView extends ViewGroup {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Set by a test: every load answers "no fill". */
    public static volatile boolean noFill;

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;
    private boolean impressionPending;

    protected BaseAdView(@NonNull Context context) {
        super(context);
    }

    protected BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(@NonNull AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Nullable
    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(@Nullable AdListener adListener) {
        this.adListener = adListener;
    }

    @Nullable
    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** The placeholder ad goes into the view (unless noFill), then the listener (if any) hears of it. */
    public void loadAd(@NonNull AdRequest request) {
        MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            AdListener listener = adListener;
            if (noFill) {
                if (listener != null) {
                    listener.onAdFailedToLoad(LoadAdError.noFill());
                }
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
            removeAllViews();
            addView(placeholder);
            impressionPending = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
            reportImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    private void reportImpression() {
        AdListener listener = adListener;
        if (impressionPending && isAttachedToWindow() && listener != null) {
            impressionPending = false;
            listener.onAdImpression();
        }
    }

    /** Nothing was loaded, so there is no response. */
    @Nullable
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
        onPaidEventListener = null;
    }

    /** The ad's size in dp when one is set, else what the parent allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize != null && adSize.getWidth() > 0
                ? resolveSize(Math.round(adSize.getWidth() * density), widthMeasureSpec)
                : MeasureSpec.getSize(widthMeasureSpec);
        int height = adSize != null && adSize.getHeight() > 0
                ? resolveSize(Math.round(adSize.getHeight() * density), heightMeasureSpec)
                : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
