package enablement;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import app.framework.client.ServiceResponder;
import bindings.WebContentBinding;
import com.valsaro.dm.ms.R;
import com.valsaro.dm.ms.activities.VowifiEnablement;
import logging.Logger2;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The Wi-Fi calling enablement screen's startup, run on its background dispatcher: asks the device's mobile services
 * (the screen's router) for the enablement page of the screen's subscription, then on the main thread shows that page
 * as the web flow (state 2), or, when no page comes (no mobile services client, an error answer), leaves the screen
 * with the default result code.
 */
public final class EnablementStartup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VowifiEnablement activity;

    public EnablementStartup(VowifiEnablement activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EnablementStartup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return new EnablementStartup(this.activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final VowifiEnablement screen = this.activity;
        String url = null;
        try {
            Bundle request = new Bundle();
            request.putInt("smf_subscription_id", screen.subscriptionId);
            JSONObject answer = ((ServiceResponder) screen.router.getValue()).parseResponse(request);
            if (answer != null && answer.has("url")) {
                url = answer.getString("url");
            }
        } catch (Exception e) {
            Logger2.INSTANCE.w(e, "No enablement page for subscription %s", screen.subscriptionId);
        }
        screen.pendingUrl = url;
        if (url == null) {
            screen.lastResultCode = VowifiEnablement.DEFAULT_RESULT_CODE;
        }
        ((Handler) screen.stateHolder.getValue()).post(() -> show(screen));
        return Unit.INSTANCE;
    }

    private static void show(VowifiEnablement screen) {
        if (screen.isFinishing() || screen.isDestroyed()) {
            return;
        }
        if (screen.pendingUrl == null) {
            screen.finishWithResult(screen.lastResultCode, false);
            return;
        }
        EnablementViewModel model = (EnablementViewModel) screen.viewModel.getValue();
        WebContentBinding binding = WebContentBinding.inflate(screen.getLayoutInflater(), (ViewGroup) screen.findViewById(R.id.vmsc_container), true);
        // The page's own links stay in the web view, so back steps through its history.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        model.webBinding = binding;
        screen.webFlowState = 2;
        binding.webView.loadUrl(screen.pendingUrl);
    }
}
