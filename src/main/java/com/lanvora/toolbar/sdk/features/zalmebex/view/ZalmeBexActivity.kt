/*
 * Screen that lists news categories in a RecyclerView. Button clicks go to listener objects built
 * with this activity, and view model events go to ZalmeBexEventHandler. onCreate registers the
 * theme listener, inflates the layout and binds the views, then attaches the adapter and wires the
 * four buttons. It also collects view state while the activity is started and observes the view
 * model's events.
 */
package com.lanvora.toolbar.sdk.features.zalmebex.view

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.context.EventLogger
import app.device2.DisplayConfigurer
import app.zalmebex.listeners.EventClickListener
import app.zalmebex.listeners.ZalmeBexEventHandler
import app.zalmebex.listeners.observeViewState
import app.zalmebex.listeners.RefreshClickListener
import app.zalmebex.listeners.RetryClickListener
import app.zalmebex.listeners.SelectAllClickListener
import app.zalmebex.listeners.ValueObserverAdapter
import app.zalmebex.ui.ItemAdapter
import app.evtaria.ZalmeBexViewModel
import app.providers3.ViewModelFactory
import base.BaseActivity
import bridge.WebBridge
import com.lanvora.toolbar.sdk.R
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Activity for managing user preferences related to news categories.
 */
class ZalmeBexActivity : BaseActivity() {
  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var logger: EventLogger

  @Inject
  lateinit var picasso: Picasso

  @Inject
  lateinit var themeUtil: DisplayConfigurer

  @Inject
  lateinit var helper: WebBridge

  /**
   * The view model is created on first access through the injected factory, so it must not be read
   * before viewModelFactory is set.
   */
  val viewModel: ZalmeBexViewModel by viewModels { viewModelFactory }

  /**
   * These views are bound in onCreate, and because they are lateinit, reading any of them earlier
   * throws.
   */
  lateinit var saveButton: Button
  lateinit var cancelButton: Button
  lateinit var selectAllButton: Button
  lateinit var backButton: ImageView
  lateinit var headerImage: ImageView
  lateinit var descriptionText: TextView
  lateinit var selectionCountText: TextView
  lateinit var warningIcon: ImageView
  lateinit var warningText: TextView
  lateinit var warningLayout: LinearLayout

  /**
   * The adapter is built lazily on its first use in onCreate. Taps on category items go to
   * NewsCategorySelectionHandler, which writes the new state into the view model.
   */
  internal val categoryAdapter by lazy {
    ItemAdapter(
      picasso,
      NewsCategorySelectionHandler(viewModel),
    )
  }

  /**
   * super is not called, so pressing back does not finish the activity here. What happens next
   * depends on how the emitted navigation event is handled.
   */
  override fun onBackPressed() {
    viewModel.emitNavigationEvent()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    themeUtil.registerListener(this)
    setContentView(R.layout.activity_news_settings)
    // The !! makes a view id that is missing from the layout crash immediately instead of failing
    // later.
    saveButton = findViewById(R.id.button_zalmebex_save)!!
    cancelButton = findViewById(R.id.button_zalmebex_cancel)!!
    selectAllButton = findViewById(R.id.button_zalmebex_selectAll)!!
    backButton = findViewById(R.id.imageView_zalmebex_back)!!
    descriptionText = findViewById(R.id.tvDescription)!!
    selectionCountText = findViewById(R.id.tvSelectedCount)!!
    headerImage = findViewById(R.id.headerImage)!!
    warningIcon = findViewById(R.id.warning_icon)!!
    warningText = findViewById(R.id.warning_text)!!
    warningLayout = findViewById(R.id.layout_warning)!!

    val recyclerView: RecyclerView = findViewById(R.id.recyclerview_zalmebex)!!
    recyclerView.adapter = categoryAdapter

    // Set up click listeners
    saveButton.setOnClickListener(RefreshClickListener(this))
    cancelButton.setOnClickListener(EventClickListener(this))
    selectAllButton.setOnClickListener(SelectAllClickListener(this))
    backButton.setOnClickListener(RetryClickListener(this))

    // Observe ViewModel states
    lifecycleScope.launchWhenStarted { observeViewState() }

    // Observe ViewModel LiveData events
    viewModel.events.observe(this, ValueObserverAdapter(ZalmeBexEventHandler(this)))
  }
}
