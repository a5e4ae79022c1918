/*
 * Combines a show flag with the current page to choose which action to display. When the flag is
 * set and the page's action is of type SHEET with a URL, it first starts preloading that URL
 * through the view model's webViewPreloader. It then returns the action's displayAction, or null
 * when the flag is off or the page has no action. invoke builds a fresh resolver for each pair of
 * values and runs it at once.
 */
package app.pager;

import com.torsano.domain.entities.Action;
import com.torsano.domain.entities.pages.Page;
import app.settings.entities.ActionType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PageActionResolver extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean showAction;
    public Page page;
    public final StoryViewModel state;

    public PageActionResolver(StoryViewModel state, Continuation sourceCont) {
        super(3, sourceCont);
        this.state = state;
    }

    @Override
    public final Object invoke(Object showArg, Object pageArg, Object continuationArg) {
        boolean show = (Boolean) showArg;
        Page current = (Page) pageArg;
        PageActionResolver resolver = new PageActionResolver(this.state, (Continuation) continuationArg);
        resolver.showAction = show;
        resolver.page = current;
        return resolver.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean show = this.showAction;
        Page current = this.page;
        // With the flag off, the page is never read, so no preload happens and the result is null.
        if (show) {
            Action action = current.getAction();
            ActionType actionType = action != null ? action.type : null;
            ActionType sheet = ActionType.SHEET;
            StoryViewModel owner = this.state;
            // A page without an action gives a null type, which fails this check, so nothing is
            // preloaded.
            if (actionType == sheet) {
                String url = current.getAction().url;
                // A SHEET action without a URL skips the preload but can still return its
                // displayAction below.
                if (url != null) {
                    owner.webViewPreloader.preload(url);
                }
            }

            // Example: show is true and the action is a SHEET with a URL, so the URL is preloaded
            // and its displayAction is returned. If show is false, the result is null.
            Action currentAction = current.getAction();
            if (currentAction != null) {
                return currentAction.displayAction;
            }
        }
        return null;
    }
}
