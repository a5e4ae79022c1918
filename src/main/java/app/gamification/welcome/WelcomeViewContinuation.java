/*
 * Continuation used when WelcomeViewTracker.sendViewEvent suspends. On resumption, invokeSuspend
 * saves the delivered value and sets the label's sign bit to mark a resumption. It then calls
 * sendViewEvent again with this same object, so execution continues from the state recorded in
 * label.
 */
package app.gamification.welcome;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        m = "onWelcomeView",
        f = "GamificationWelcomeTracker.kt",
        c = "com.lanvora.lib.gamification.presentation.welcome.GamificationWelcomeTracker",
        l = 16
)
public final class WelcomeViewContinuation extends ContinuationImpl {
        public int label;

        @NotNull
        public final WelcomeViewTracker tracker;
        public Object result;

        public WelcomeViewContinuation(@NotNull WelcomeViewTracker tracker, ContinuationImpl continuation) {
                super(continuation);
                this.tracker = tracker;
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NotNull Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return this.tracker.sendViewEvent(this);
        }
}
