/*
 * Connects the ads controller to the clip pager when the effect runs. It builds two handlers over
 * the same pager state and coroutine scope and binds them to the controller, passing null for the
 * two remaining slots. With no controller it does nothing and returns Unit.
 */
package app.clip.list;

import app.ui.components.ButtonGroupController;
import pager.ClipPager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ClipsAdsCoroutine - Effect coroutine for ads.
 */
public final class ClipsAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ButtonGroupController ads;
    public final CoroutineScope clipsList;
    public final androidx.compose.foundation.pager.PagerState pager;

    public ClipsAdsCoroutine(ButtonGroupController ads, CoroutineScope clipsList, androidx.compose.foundation.pager.PagerState pager, Continuation continuation) {
        super(2, continuation);
        this.ads = ads;
        this.clipsList = clipsList;
        this.pager = pager;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object any, @NotNull Continuation continuation) {
        CoroutineScope clipsList = this.clipsList;
        androidx.compose.foundation.pager.PagerState pager = this.pager;

        // Each new instance keeps the same controller, scope and pager, so a rerun binds fresh
        // handlers over the same objects.
        return new ClipsAdsCoroutine(this.ads, clipsList, pager, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        return ((ClipsAdsCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        ButtonGroupController ads = this.ads;
        // ads may be null; then no handlers are created or bound.
        if (ads != null) {
            // ReloadAction gets the pager wrapped in a ClipPager, while PrefetchAction takes the
            // raw pager state; both receive clipsList, the scope passed in by the caller.
            ReloadAction trackAd = new ReloadAction(new ClipPager(this.pager), this.clipsList);
            PrefetchAction handlePagerSelectionChanged = new PrefetchAction(this.pager, this.clipsList);
            // Both handlers share the pager and scope: down moves to the next clip, up to the previous one.
            ads.bind(trackAd, handlePagerSelectionChanged, null, null);
        }
        return Unit.INSTANCE;
    }
}
