/*
 * Shows an untitled confirmation dialog that cannot be cancelled. Its title, description and two
 * button labels come from a DisableDialog parcelable stored in the arguments under
 * "ToolbarSwitchAlertDialogArgs". onCreate reads those arguments before onCreateView writes them
 * into the inflated views. onViewCreated then gives the left button a DismissAndSubmitListener and
 * the right button a DismissAndInvokeListener, each built with this fragment. The view model is
 * scoped to the host activity and built by the injected factory.
 */
package app.settings.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import app.providers3.ViewModelFactory
import app.settings6.SettingsViewModel
import base.BaseDialogFragment
import com.lanvora.toolbar.sdk.R
import databinding.ToolbarDisableDialogLayoutBinding
import javax.inject.Inject
import settings.ui.SettingsListItem

class ToolbarSwitchAlertDialogFragment : BaseDialogFragment() {

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	lateinit var disableDialog: SettingsListItem.DisableDialog

	lateinit var binding: ToolbarDisableDialogLayoutBinding

	/**
	 * Resolved lazily on first access, so viewModelFactory must already be injected by then.
	 */
	val viewModel: SettingsViewModel by activityViewModels(factoryProducer = { viewModelFactory })

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.ToolbarSwitchAlertDialogTheme)
		// With no arguments or no entry under the key, all four texts fall back to empty, so the
		// dialog still opens.
		disableDialog =
			arguments?.getParcelable("ToolbarSwitchAlertDialogArgs") ?: SettingsListItem.DisableDialog("", "", "", "")
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		// Back presses and outside touches no longer dismiss the dialog, so the user must press
		// one of the two buttons.
		isCancelable = false
		return dialog
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = ToolbarDisableDialogLayoutBinding.inflate(layoutInflater, container, false)

		val rightActionButton = binding.alertRightAction
		val leftActionButton = binding.alertLeftAction
		val titleTextView = binding.alertTitle
		val descriptionTextView = binding.alertDescription

		titleTextView.text = disableDialog.title
		descriptionTextView.text = disableDialog.description
		leftActionButton.text = disableDialog.left_action_label
		rightActionButton.text = disableDialog.right_action_label

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// binding is assigned in onCreateView, which runs before this method.
		val leftActionButton = binding.alertLeftAction
		leftActionButton.setOnClickListener(DismissAndSubmitListener(this))
		val rightActionButton = binding.alertRightAction
		rightActionButton.setOnClickListener(DismissAndInvokeListener(this))
	}
}
