/*
 * Stateless AdSource typed to BaseAdView, exposed as one shared INSTANCE.
 */
package ads.compose;

import com.google.android.gms.ads.BaseAdView;

import ads.core.AdSource;

import org.jetbrains.annotations.NotNull;

public final class BaseAdViewSource extends AdSource<BaseAdView> {
    @NotNull
    public static final BaseAdViewSource INSTANCE = new BaseAdViewSource();
}
