/*
 * A combine step that takes a page and a Boolean flag and returns a Boolean saying whether
 * captions may show for that page. invoke copies both inputs into a fresh instance and runs it at
 * once.
 */
package app.pager;

import com.torsano.domain.entities.pages.Page;

import model.PageType;
import app.storyteller6.AppGraph2;

import app.stories.pipeline.SettingsRepositoryImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PageVisibilityCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Page page;
    public boolean visible;

    public final StoryViewModel viewModel;

    public PageVisibilityCheck(StoryViewModel storyViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = storyViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PageVisibilityCheck pageVisibilityCheck = new PageVisibilityCheck(this.viewModel, (Continuation) obj3);
        pageVisibilityCheck.page = (Page) obj;
        pageVisibilityCheck.visible = ((Boolean) obj2).booleanValue();
        return pageVisibilityCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Page page = this.page;
        boolean z = this.visible;
        // Settings are fetched anew on each call, so a changed captions setting applies to the
        // next emission.
        boolean enabled = ((SettingsRepositoryImpl) ((AppGraph2) this.viewModel.getHostContext()).parentComponent.settingsProvider.get()).getSettings().getEnableCaptionsInStories();
        // True only for a page that is not a quiz, poll or ad, with the flag false, premium
        // content hidden and captions enabled. For example, a plain page with captions on but
        // premium content visible yields false.
        return page.getType() != PageType.QUIZ
                && page.getType() != PageType.POLL
                && !z
                && !this.viewModel.isPremiumContentVisible
                && !page.isAd()
                && enabled;
    }
}
