// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no reachable registry serves:
// the interstitial ad. No ad server: load hands back a placeholder ad (posted on the main thread),
// which shows as a full-screen dialog of one solid colour with the word "Ad"; a test may set
// noFill, and then load tells the callback "no fill".
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    /** Set by a test: every load answers "no fill". */
    public static volatile boolean noFill;

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request,
            @NonNull InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                loadCallback.onAdFailedToLoad(
                        new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
            } else {
                loadCallback.onAdLoaded(new PlaceholderAd());
            }
        });
    }

    @Nullable
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback);

    public abstract void setOnPaidEventListener(@Nullable OnPaidEventListener listener);

    @Nullable
    public abstract ResponseInfo getResponseInfo();

    public abstract void show(@NonNull Activity activity);

    /** The placeholder ad: shown once, as a full-screen dialog; its dismissal ends it. */
    private static final class PlaceholderAd extends InterstitialAd {
        private FullScreenContentCallback callback;

        @Nullable
        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
            // No paid event: the placeholder earns nothing.
        }

        @Nullable
        @Override
        public ResponseInfo getResponseInfo() {
            return null;
        }

        @Override
        public void show(@NonNull Activity activity) {
            TextView content = new TextView(activity);
            content.setText("Ad");
            content.setTextColor(Color.WHITE);
            content.setTextSize(48);
            content.setGravity(Gravity.CENTER);
            content.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(content);
            content.setOnClickListener(view -> {
                if (callback != null) callback.onAdClicked();
            });
            dialog.setOnDismissListener(d -> {
                if (callback != null) callback.onAdDismissedFullScreenContent();
            });
            dialog.show();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        }
    }
}
