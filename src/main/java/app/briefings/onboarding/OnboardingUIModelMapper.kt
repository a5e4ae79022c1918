package app.briefings.onboarding

import briefing.BriefingsOnboardingUIModel

/** The sheet's state with the loaded onboarding step: whether to show it, its texts, hero image and index. */
internal fun BriefingsOnboardingUIModel.toState(state: BriefingsOnboardingViewState): BriefingsOnboardingViewState =
    state.copy(
        show = show,
        heroUrl = heroUrl,
        title = title,
        description = description,
        primaryButtonLabel = primaryButtonLabel,
        secondaryButtonLabel = secondaryButtonLabel,
        campaignIndex = campaignIndex,
    )
