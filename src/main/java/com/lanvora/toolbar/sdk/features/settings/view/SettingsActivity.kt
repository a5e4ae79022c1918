package com.lanvora.toolbar.sdk.features.settings.view

import app.settings.adapter.SettingsAdapter
import app.context.EventLogger
import app.context.EventSource
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.settings.animation.ReorderItemAnimator
import base.BaseActivity
import com.lanvora.toolbar.sdk.R
import com.squareup.picasso.Picasso
import app.providers3.ViewModelFactory
import app.device2.DisplayConfigurer
import app.settings.listeners.SettingsCloseListener
import app.settings.listeners.ToolbarSwitchAlertDialogFragment
import app.settings.listeners.ViewStateCollectorJob
import app.settings6.SettingsAction
import app.settings6.SettingsViewModel
import app.settings6.changeViewType
import java.util.Calendar
import javax.inject.Inject

class SettingsActivity : BaseActivity() {
    /**
     * Built on first access, which happens in onCreate, so picasso and themeUtil must already be
     * injected by then.
     */
    val adapter by lazy {
        SettingsAdapter(
            picasso,
            themeUtil,
            UrlOpenHandler(this),
            SwitchItemClickFunction(viewModel),
            CopyToClipboardFunction(this),
            CollapsedNotificationClickFunction(viewModel),
            CollapsableHeaderClickFunction(viewModel),
            StaticHeaderClickFunction(viewModel),
        )
    }

    private lateinit var backButton: ImageView
    private lateinit var recyclerviewSettings: RecyclerView
    private lateinit var textViewSettingsCopyrights: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var tracker: EventLogger
    @Inject
    lateinit var themeUtil: DisplayConfigurer
    @Inject
    lateinit var picasso: Picasso

    /**
     * viewModelFactory is read only when viewModel is first accessed, so injection must happen
     * before any adapter callback or observer uses it.
     */
    internal val viewModel: SettingsViewModel by viewModels {
        this.viewModelFactory
    }

    /**
     * Back closes the screen directly instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeUtil.registerListener(this)
        setContentView(R.layout.settings_activity)
        // The non-null assertions throw at startup if the settings layout lacks any of these ids.
        this.backButton = findViewById(R.id.imageView_settings_back)!!
        this.recyclerviewSettings = findViewById(R.id.recyclerview_settings)!!
        recyclerviewSettings.itemAnimator = ReorderItemAnimator()
        // Fixed size lets the RecyclerView skip relayout of itself when items change.
        this.recyclerviewSettings.setHasFixedSize(true)
        this.textViewSettingsCopyrights = findViewById(R.id.textView_settings_copyrights)!!
        this.recyclerviewSettings.adapter = adapter
        this.backButton.setOnClickListener(SettingsCloseListener(this))
        // The year is read once per creation and passed as the format argument of
        // settings_copyright_text.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        this.textViewSettingsCopyrights.text = this.getString(R.string.settings_copyright_text, currentYear)
        // launchWhenStarted pauses the collector while the activity is below STARTED and cancels
        // it when the lifecycle is destroyed.
        lifecycleScope.launchWhenStarted { ViewStateCollectorJob(this@SettingsActivity)() }
        // Observing with this activity as owner delivers actions only while it is active; any
        // action type not matched below is ignored.
        viewModel._actions.observe(this) {
            when (it) {
                is SettingsAction.ShowDisableToolbarDialog ->
                    ToolbarSwitchAlertDialogFragment().apply {
                        // The dialog's settings travel under the key
                        // "ToolbarSwitchAlertDialogArgs", which must match the key the fragment
                        // reads.
                        arguments = bundleOf(Pair<String, Any?>("ToolbarSwitchAlertDialogArgs", it.disableDialog))
                    }.show(this.supportFragmentManager, "dialog")

                is SettingsAction.ChangeNotificationViewType -> viewModel.changeViewType(it.viewType)
                else -> {}
            }
        }
        // Start source passed by the caller, NOTIFICATION when missing
        val source = this.intent.extras?.get("source") as? EventSource ?: EventSource.NOTIFICATION
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Start source passed by the caller, NOTIFICATION when missing
            val source = intent.extras?.get("source") as? EventSource ?: EventSource.NOTIFICATION
        }
    }
}
