/*
 * Keeps the suspended state of fetching a banner from modules. The ad context, request info,
 * collection id, module iterator and current module are held between steps. Resuming stores the
 * result, sets the sign bit of label while keeping its step bits, and re-enters
 * fetchBannerFromModules with null arguments and itself.
 */
package app.storyteller.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo;
import com.torsano.domain.ads.ports.AdContext;
import com.torsano.domain.ads.ports.StorytellerModule;

import java.util.Iterator;

public final class PlayAdContinuation extends ContinuationImpl {
    public ClipBottomBannerAdService savedService;
    public AdContext adContext;
    public StorytellerAdRequestInfo.ClipsAdRequestInfo requestInfo;
    public String collectionId;
    /**
     * Together with module, holds the loop position while the call is suspended.
     */
    public Iterator moduleIterator;
    public StorytellerModule module;
    public Object result;
    public int label;
    public final ClipBottomBannerAdService service;

    public PlayAdContinuation(ClipBottomBannerAdService clipBottomBannerAdService, ContinuationImpl continuation) {
        super(continuation);
        this.service = clipBottomBannerAdService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchBannerFromModules(null, null, null, this);
    }
}
