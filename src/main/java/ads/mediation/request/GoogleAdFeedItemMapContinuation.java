/*
 * Continuation that lets AdResponseBuilder.buildResponse suspend and later resume. Before
 * suspending, the builder's intermediate strings, layout mode, provider, serializable values, int
 * and flag can be parked in these public fields. On resumption, invokeSuspend records the
 * delivered value and calls buildResponse again with this same object.
 */
package ads.mediation.request;

import ads.config3.AdSdkProvider;

import app.feed.model.LayoutMode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        m = "map",
        f = "GoogleAdFeedItemMapper.kt",
        c = "com.lanvora.lib.data.repository.modular.mappers.entity.ad.GoogleAdFeedItemMapper",
        l = {43, 58, 77}
)
public final class GoogleAdFeedItemMapContinuation extends ContinuationImpl {
        public int label;

        // State kept across suspension points of the mapper
        public String firstText;
        public LayoutMode layoutMode;
        public String secondText;
        public AdSdkProvider sdkProvider;
        public Object pendingValue;
        public String thirdText;
        public String fourthText;
        public Serializable firstSerializable;
        public Serializable secondSerializable;
        public String fifthText;
        public int savedInt;
        public boolean savedFlag;

        public Object result;

        @NotNull
        public final AdResponseBuilder mapper;

        public GoogleAdFeedItemMapContinuation(@NotNull AdResponseBuilder mapper, ContinuationImpl continuation) {
                super(continuation);
                this.mapper = mapper;
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NotNull Object result) {
                this.result = result;
                // Setting the sign bit marks the call as a resumption, while the label's other
                // bits still say which suspension point to continue from.
                this.label |= Integer.MIN_VALUE;
                // The four arguments are null here, so only this continuation, with its saved
                // fields and result, carries state into the re-entered call.
                return this.mapper.buildResponse(null, null, null, null, this);
        }
}
