/*
 * Continuation that keeps PreloadingGoogleDomainMapper.mapToGoogleAdItem resumable: ad fields
 * gathered before a suspension, such as ids, headline, size, options, extras, content and the
 * native flag, stay in these fields until the call re-enters.
 */
package app.ads.mappers;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.ads.mappers.PreloadingGoogleDomainMapper", f = "PreloadingGoogleDomainMapper.kt", l = {38, 54, 73}, m = "mapToGoogleAdItem")
public final class MapToGoogleAdItemState extends ContinuationImpl {

    public boolean isNative;

    public int stateLabel;

    // Final and set once, so every resume returns to the same mapper instance that started the
    // call.
    public final PreloadingGoogleDomainMapper mapper;

    public Serializable adSize;

    public Object suspendResult;

    public Serializable extras;

    public String adId;

    public String adUnitId;

    public Object content;

    public Serializable options;

    public String headline;

    public Object result;

    public MapToGoogleAdItemState(PreloadingGoogleDomainMapper preloadingGoogleDomainMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = preloadingGoogleDomainMapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.suspendResult = result;
        // The sign bit marks a resumption; the first argument goes in as null, so the resumed call
        // works from this object alone.
        this.stateLabel |= Integer.MIN_VALUE;
        return mapper.mapToGoogleAdItem(null, this);
    }
}
