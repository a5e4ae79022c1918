// Stand-in for the Vungle (Liftoff) ads SDK's banner view (com.vungle.ads), which no reachable registry
// serves: a plain empty view; no ad is ever served, so load shows nothing.
package com.vungle.ads;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VungleBannerView extends FrameLayout {
    public VungleBannerView(@NonNull Context context) {
        super(context);
    }

    public void load(@Nullable String adMarkup) {
    }
}
