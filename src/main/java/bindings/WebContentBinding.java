package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.valsaro.dm.ms.R;

/**
 * View binding of layout vmsc_web_content (the page of the Wi-Fi calling enablement web flow), whose root is the
 * web view.
 */
public final class WebContentBinding implements ViewBinding {
    @NonNull
    public final WebView webView;

    private WebContentBinding(@NonNull WebView webView) {
        this.webView = webView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return webView;
    }

    @NonNull
    public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vmsc_web_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new WebContentBinding((WebView) root);
    }
}
