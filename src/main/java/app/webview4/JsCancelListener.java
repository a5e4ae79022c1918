/*
 * Dialog cancel listener that cancels the pending JavaScript dialog result so the page's script
 * call can return. With a null result it does nothing.
 */
package app.webview4;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelListener implements DialogInterface.OnCancelListener {

    public final JsResult result;

    public JsCancelListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.result != null) {
            this.result.cancel();
        }
    }

}
