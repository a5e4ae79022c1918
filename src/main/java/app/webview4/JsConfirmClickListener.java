/*
 * Dialog click listener that confirms the pending JavaScript dialog result, whichever button index
 * arrives. With a null result the click does nothing.
 */
package app.webview4;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmClickListener implements DialogInterface.OnClickListener {

    public final JsResult result;

    public JsConfirmClickListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.result != null) {
            this.result.confirm();
        }
    }

}
