/*
 * Bundles an EngagementFlowProvider and a ShouldShowNotificationDialogUseCase into one object;
 * both final fields are set once in the constructor.
 */
package app.onboarding2;

import org.jetbrains.annotations.NotNull;

public final class OnboardingUseCases {

    @NotNull
    public final EngagementFlowProvider firstUseCase;

    @NotNull
    public final ShouldShowNotificationDialogUseCase notificationUseCase;

    public OnboardingUseCases(@NotNull EngagementFlowProvider firstUseCase, @NotNull ShouldShowNotificationDialogUseCase notificationUseCase) {
        this.firstUseCase = firstUseCase;
        this.notificationUseCase = notificationUseCase;
    }
}
