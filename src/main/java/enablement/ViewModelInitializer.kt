package enablement

/** Makes the enablement screen's model (the lazy of VowifiEnablement.viewModel). */
class ViewModelInitializer : () -> EnablementViewModel {
    override fun invoke(): EnablementViewModel = EnablementViewModel()
}
