/*
 * Activity that runs an enablement flow for one subscription. It reads the subscription id from
 * the launch intent and starts its startup work on the IO dispatcher in the lifecycle scope. The
 * state holder, view model, router and event manager are each created on first access. While the
 * web flow is shown, a back press steps back through the web view's history. Otherwise the screen
 * closes with result code 101 and a slide animation.
 */
package com.valsaro.dm.ms.activities;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.telephony.SubscriptionManager;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import enablement.EnablementStartup;
import enablement.EnablementViewModel;
import enablement.RouterInitializer;
import enablement.StateHolderInitializer;
import enablement.ViewModelInitializer;

import bindings.WebContentBinding;

import com.valsaro.dm.diareporting.events.EventManager;
import com.valsaro.dm.ms.R;

import androidx.activity.EdgeToEdge;

import logging.Logger2;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VowifiEnablement extends FragmentActivity {
    public static final int DEFAULT_RESULT_CODE = 0;

    public final Lazy stateHolder = LazyKt.lazy(new StateHolderInitializer(0));

    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());

    public final Lazy router = LazyKt.lazy(new RouterInitializer(this, 0));

    public final Lazy eventManager = LazyKt.lazy(() -> eventManager_delegate$lambda$0(this));
    /**
     * Starts as the system default subscription; onCreate replaces it from the intent extras.
     */
    public int subscriptionId = SubscriptionManager.getDefaultSubscriptionId();

    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    public volatile int lastResultCode = -600;
    public String pendingUrl;
    public int webFlowState;

    public static final EventManager eventManager_delegate$lambda$0(VowifiEnablement this$0) {
        return EventManager.Companion.get(this$0);
    }

    /**
     * Resolves the lazy event manager for code outside the class, creating it on the first call.
     */
    public static final EventManager access$getEventManager(VowifiEnablement this$0) {
        return (EventManager) this$0.eventManager.getValue();
    }

    /**
     * Sets result code i, swaps in the slide animations only when z is true, then finishes.
     */
    public final void finishWithResult(int i, boolean z) {
        setResult(i);
        if (z) {
            overridePendingTransition(R.anim.fast_slide_up, R.anim.fast_slide_down);
        }
        finish();
    }

    @Override
    @Deprecated
    public final void onBackPressed() {
        final EnablementViewModel model = (EnablementViewModel) this.viewModel.getValue();
        // While the web flow is shown, step back through its history before leaving the screen
        if (this.webFlowState == 2) {
            WebContentBinding binding = model.webBinding;
            // Steps back only when the web view has history, otherwise it falls through to closing
            // the screen.
            if (binding != null && ((WebView) binding.webView).canGoBack()) {
                Logger2.INSTANCE.getClass();
                WebContentBinding currentBinding = model.webBinding;
                if (currentBinding != null) {
                    ((WebView) currentBinding.webView).goBack();
                }
                // Returning keeps the activity open after going back one page.
                return;
            }
        }
        finishWithResult(101, true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.vmsc_activity_vowifi_enablement);
        Bundle extras = getIntent().getExtras();
        this.subscriptionId = (extras == null || !extras.containsKey("smf_subscription_id")) ? SubscriptionManager.getDefaultSubscriptionId() : extras.getInt("smf_subscription_id", SubscriptionManager.getDefaultSubscriptionId());
        Logger2.INSTANCE.getClass();
        // The startup job runs on the IO dispatcher and is cancelled when the lifecycle scope ends
        // with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), this.dispatcher, CoroutineStart.DEFAULT, new EnablementStartup(this, null));
    }
}
