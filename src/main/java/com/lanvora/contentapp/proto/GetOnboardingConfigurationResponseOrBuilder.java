package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetOnboardingConfigurationResponse and its Builder.
 */
public interface GetOnboardingConfigurationResponseOrBuilder extends MessageLiteOrBuilder {
    GetOnboardingConfigurationResponse.OnboardingPagerScreen getPagerScreens(int index);

    int getPagerScreensCount();

    List<GetOnboardingConfigurationResponse.OnboardingPagerScreen> getPagerScreensList();

    GetOnboardingConfigurationResponse.SoftOnboarding getSoftOnboarding();

    GetOnboardingConfigurationResponse.ValuePropositionScreen getValuePropositionScreen();

    boolean hasSoftOnboarding();

    boolean hasValuePropositionScreen();
}
