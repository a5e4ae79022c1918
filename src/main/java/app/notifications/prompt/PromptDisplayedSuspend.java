/*
 * Suspend lambda that logs an overlay-view analytics event. create stores the Syntax scope in a
 * new instance, and invoke then runs invokeSuspend. invokeSuspend reads the current
 * TelvaRixViewState from that scope. It builds a property map from fixed screen and layout strings
 * plus the model's title and subtitle. It sends the event through the view model's analytics
 * logger.
 */
package app.notifications.prompt;

import java.util.Map;

import analytics.AnalyticsEvent;
import app.notifications4.TelvaRixScreenModel;
import app.notification10.OnboardingAnalytics;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.orbitmvi.orbit.syntax.Syntax;

@DebugMetadata(c = "com.lanvora.content.features.read.telvarix.viewmodel.TelvaRixViewModel$onPromptToBeDisplayed$1", f = "TelvaRixViewModel.kt", l = {}, m = "invokeSuspend")
public final class PromptDisplayedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create before invokeSuspend reads it back as the Syntax scope.
    public Object scope;

    public final TelvaRixViewModel viewModel;

    public PromptDisplayedSuspend(TelvaRixViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PromptDisplayedSuspend promptDisplayedSuspend = new PromptDisplayedSuspend(viewModel, continuation);
        // The scope is stored on the new instance, not on this one, because invoke runs
        // invokeSuspend on the result of create.
        promptDisplayedSuspend.scope = obj;
        return promptDisplayedSuspend;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PromptDisplayedSuspend) create((Syntax) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast matches what invoke passes to create: the Syntax given as the first argument.
        Syntax flowScope = (Syntax) this.scope;
        OnboardingAnalytics onboardingAnalytics = viewModel.getAnalyticsLogger();
        TelvaRixScreenModel telvaRixScreenModel = ((TelvaRixViewState) flowScope.getState()).getModel();
        // Keys are fixed strings. Header and message are read from the model at the moment the
        // lambda runs, so they reflect the state then, not when the lambda was built.
        Map properties = MapsKt.mapOf(new Pair<>("screen", "article_feed:all"), new Pair<>("layout_type", "notifications galdefen prompt"), new Pair<>("header", telvaRixScreenModel.getTitle()), new Pair<>("message", telvaRixScreenModel.getSubtitle()));
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("c_overlay_view", properties);
        // The event goes straight to the strategy object held by the logger, under the name
        // c_overlay_view.
        onboardingAnalytics.firebaseAnalyticsStrategy.track(analyticsEvent);
        return Unit.INSTANCE;
    }
}
