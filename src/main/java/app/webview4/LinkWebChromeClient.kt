/*
 * Chrome client for the link web view. It mirrors load progress and the page title into the
 * activity, hands file chooser requests to the activity's result launcher, and shows JavaScript
 * alerts as native dialogs. The dialog currently shown is tracked in activity.dialog.
 */
package app.webview4

import android.app.AlertDialog
import android.net.Uri
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.torsano.ui.link.LinkActivity

internal class LinkWebChromeClient(
    private val activity: LinkActivity
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        // Keeps the previous URL and replaces only the progress. With no prior value it seeds the
        // URL from the view model's name, e.g. a prior value of ("u", 40) and newProgress 70 gives
        // ("u", 70).
        val currentLog = activity.viewModel
        val viewStateFlow = currentLog.messages
        val prevLoadingModel = viewStateFlow.value ?: LinkData(currentLog.name, 0)
        val loadingUrl = prevLoadingModel.url
        val newViewStateValue = LinkData(loadingUrl, newProgress)
        viewStateFlow.value = newViewStateValue

        val binding = activity.binding

        binding.storytellerTitle.text = view?.title
    }

    override fun onShowFileChooser(
        webView: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // The callback is stored before launching so the activity can deliver the picked files to
        // it when the result returns.
        activity.fileUploadCallback = callback

        fileChooserParams?.createIntent()?.let { intent ->
            activity.activityResultLauncher.launch(intent)
        }

        // Returning true claims the request, even when no intent could be created from the params.
        return true
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // No dialog is shown while the activity is finishing.
        if (activity.isFinishing) return true

        // An alert that is still showing is dismissed and the new result cancelled
        activity.dialog?.let { previousDialog ->
            previousDialog.dismiss()
            result?.cancel()
        }

        val context = view!!.context

        val builder = AlertDialog.Builder(context)
            .setTitle(url)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, JsConfirmClickListener(result))
            .setOnCancelListener(JsCancelListener(result))

        val dialog = builder.create()
        dialog.show()
        // The dialog is remembered so the next alert can dismiss it.
        activity.dialog = dialog

        return true
    }

}
