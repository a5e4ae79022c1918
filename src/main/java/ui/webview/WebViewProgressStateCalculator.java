package ui.webview;

import android.webkit.WebResourceRequest;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;

import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

/**
 * Same load rule as WebViewLoadStateCalculator but read from a different progress holder.
 */
public final class WebViewProgressStateCalculator implements Function0 {

    public final v9.p_2 progressState;

    public WebViewProgressStateCalculator(v9.p_2 progressState) {
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        MutableState state = progressState.b;
        v9.b_2 value = (v9.b_2) state.getValue();
        if (value instanceof v9.b_2.c_2) {
            // A page past 65% progress already counts as loaded
            if (((v9.b_2.c_2) value).a > 0.65F) {
                return LoadState.LOADED;
            }
            return LoadState.LOADING;
        }
        if (!((v9.b_2) state.getValue() instanceof v9.b_2.a_2)) {
            return LoadState.LOADING;
        }
        SnapshotStateList<v9.d_2> errors = progressState.e;
        if (!errors.isEmpty()) {
            ListIterator<v9.d_2> iterator = errors.listIterator();
            while (true) {
                if (iterator.hasNext()) {
                    v9.d_2 webViewError = iterator.next();
                    // A main-frame request with a negative error code turns the result into ERROR;
                    // everything else finishing yields LOADED.
                    if (webViewError.b.getErrorCode() < 0) {
                        WebResourceRequest request = webViewError.a;
                        if (request != null) {
                            if (request.isForMainFrame()) {
                                return LoadState.ERROR;
                            }
                        }
                    }
                } else {
                    return LoadState.LOADED;
                }
            }
        }
        return LoadState.LOADED;
    }
}
