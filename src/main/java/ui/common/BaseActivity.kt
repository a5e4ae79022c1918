/*
 * Attaches a ButtonGroupController to the content view whenever the configuration reports a QWERTY
 * keyboard, and exposes it through getContent(). onCreate sets it up for the starting
 * configuration. onConfigurationChanged adds it later or drops it when the keyboard changes.
 * onDestroy detaches it and then removes this activity's ScopeHandle from the injected PageStore.
 */
package ui.common

import android.os.Bundle
import android.view.ViewGroup
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import app.logging3.LoggingService
import app.page.loading.PageStore
import app.page.loading.ScopeHandle
import app.ui.components.ButtonGroupController
import app.ui.components.ContentSource
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Base activity that keeps a [ButtonGroupController] on the content view while a hardware keyboard is attached and
 * releases its data source scope when destroyed.
 */
abstract class BaseActivity(i: Int) : AppCompatActivity(i), ContentSource {

    @Inject lateinit var datasourceManager: PageStore

    @Inject lateinit var loggingService: LoggingService

    var job: Job? = null

    /**
     * this::class resolves to the concrete subclass, so the handle carries the subclass's simple
     * name rather than BaseActivity's.
     */
    private val scope = ScopeHandle(this::class.java.simpleName)

    var keyboardHelper: ButtonGroupController? = null

    override fun getContent(): ButtonGroupController? {
        return keyboardHelper
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.keyboard == Configuration.KEYBOARD_QWERTY) {
            if (resources.configuration.keyboard == Configuration.KEYBOARD_QWERTY && keyboardHelper == null) {
                // A helper is made only when none is attached yet.
                val contentView: ViewGroup = window.decorView.findViewById(android.R.id.content)!!
                keyboardHelper = ButtonGroupController(contentView)
                    .also { ButtonGroupController.attach(contentView) }
            }
        } else {
            // Any non-QWERTY keyboard value, including none, detaches and clears the helper, so
            // the next QWERTY change builds a fresh one.
            keyboardHelper?.detach()
            keyboardHelper = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (resources.configuration.keyboard == Configuration.KEYBOARD_QWERTY) {
            // The !! throws a NullPointerException if the android.R.id.content view is not found.
            val contentView: ViewGroup = window.decorView.findViewById(android.R.id.content)!!
            keyboardHelper =
                ButtonGroupController(contentView)
                    .also { ButtonGroupController.attach(contentView) }
        }
    }

    override fun onDestroy() {
        keyboardHelper?.detach()
        keyboardHelper = null
        super.onDestroy()
        // datasourceManager must have been injected by this point, because reading an
        // uninitialized lateinit property throws UninitializedPropertyAccessException.
        datasourceManager.remove(scope)
    }
}
