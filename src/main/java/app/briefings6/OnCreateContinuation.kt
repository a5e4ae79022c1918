package app.briefings6

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel

class OnCreateContinuation(
    val viewModel: BriefingsViewModel
) {
	suspend fun run()
	{
		// Passes true on create and false on resume, so creation is the only caller that loads
		// with the flag set.
		viewModel.load.load(true)
		viewModel.refresh.refresh()
		return Unit
	}
}
