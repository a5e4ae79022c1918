/*
 * Serves as the cleanup result of a Compose disposable effect for one ad. On dispose it follows
 * the ad metadata to its native ad, and from there to that ad's player-action callback, and sends
 * it a new Finished action. If either link is null, nothing is sent.
 */
package app.player4;

import androidx.compose.runtime.DisposableEffectResult;
import com.torsano.domain.ads.entities.StorytellerPlayerAction;
import com.torsano.domain.entities.ads.StandardAdMetaData;
import com.torsano.domain.entities.ads.StorytellerStandardAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Notifies the ad that playback has finished.
 */
public final class FinishedDisposable implements DisposableEffectResult {
    public final StandardAdMetaData adData;

    public FinishedDisposable(StandardAdMetaData adData) {
        this.adData = adData;
    }

    @Override
    public final void dispose() {
        StorytellerStandardAd.NativeStandardAd nativeAd = this.adData.getNativeAd();
        if (nativeAd != null) {
            Function1<StorytellerPlayerAction, Unit> onPlayerAction = nativeAd.getOnPlayerAction();
            if (onPlayerAction != null) {
                onPlayerAction.invoke((new StorytellerPlayerAction.Finished()));
            }
        }
    }
}
