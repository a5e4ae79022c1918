package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Response message holding the onboarding configuration, built and read through the protobuf lite
 * runtime.
 */
public final class GetOnboardingConfigurationResponse extends
        GeneratedMessageLite<
                GetOnboardingConfigurationResponse, GetOnboardingConfigurationResponse.Builder>
        implements GetOnboardingConfigurationResponseOrBuilder {
    /**
     * One page of the onboarding pager, carrying one of several screen types plus a consent use
     * case.
     */
    public static final class OnboardingPagerScreen extends
            GeneratedMessageLite<OnboardingPagerScreen, OnboardingPagerScreen.Builder>
            implements OnboardingPagerScreenOrBuilder {

        public static final class Builder
                extends GeneratedMessageLite.Builder<OnboardingPagerScreen, Builder>
                implements OnboardingPagerScreenOrBuilder {
            public Builder setAgeAndGenderScreen(AgeAndGenderScreen value) {
                // copyOnWrite must run before every mutation. If a message was already built from
                // this builder, it copies instance first, so that built message stays unchanged.
                // Without it, later setters would alter messages already handed out.
                copyOnWrite();
                OnboardingPagerScreen.setAgeAndGenderScreen2(instance, value);
                return this;
            }

            public Builder setEnableNotificationsScreen(EnableNotificationsScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.setEnableNotificationsScreen2(instance, value);
                return this;
            }

            public Builder setInterestsScreen(InterestsScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.setInterestsScreen2(instance, value);
                return this;
            }

            public Builder setPersonalisationOptIn(PersonalisationOptInScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.setPersonalisationOptIn2(instance, value);
                return this;
            }

            public Builder setAgeAndGenderScreen(
                    AgeAndGenderScreen.Builder builderForValue) {
                copyOnWrite();
                // The nested builder is built at call time. Later changes to builderForValue do
                // not reach this message.
                OnboardingPagerScreen.setAgeAndGenderScreen2(instance, builderForValue.build());
                return this;
            }

            public Builder setEnableNotificationsScreen(
                    EnableNotificationsScreen.Builder builderForValue) {
                copyOnWrite();
                OnboardingPagerScreen.setEnableNotificationsScreen2(instance, builderForValue.build());
                return this;
            }

            public Builder setInterestsScreen(
                    InterestsScreen.Builder builderForValue) {
                copyOnWrite();
                OnboardingPagerScreen.setInterestsScreen2(instance, builderForValue.build());
                return this;
            }

            public Builder setPersonalisationOptIn(
                    PersonalisationOptInScreen.Builder builderForValue) {
                copyOnWrite();
                OnboardingPagerScreen.setPersonalisationOptIn2(instance, builderForValue.build());
                return this;
            }

            public Builder() {
                // The builder starts on the shared default instance. The first copyOnWrite copies
                // it, so the default itself is never written.
                super(OnboardingPagerScreen.defaultInstance());
            }

            public Builder clearAgeAndGenderScreen() {
                copyOnWrite();
                OnboardingPagerScreen.clearAgeAndGenderScreen2(instance);
                return this;
            }

            public Builder clearConsentUseCase() {
                copyOnWrite();
                OnboardingPagerScreen.clearConsentUseCase3(instance);
                return this;
            }

            public Builder clearEnableNotificationsScreen() {
                copyOnWrite();
                OnboardingPagerScreen.clearEnableNotificationsScreen2(instance);
                return this;
            }

            public Builder clearInterestsScreen() {
                copyOnWrite();
                OnboardingPagerScreen.clearInterestsScreen2(instance);
                return this;
            }

            /**
             * Resets the item oneof as a whole, whichever case is set.
             */
            public Builder clearItem() {
                copyOnWrite();
                OnboardingPagerScreen.clearItem7(instance);
                return this;
            }

            public Builder clearPersonalisationOptIn() {
                copyOnWrite();
                OnboardingPagerScreen.clearPersonalisationOptIn2(instance);
                return this;
            }

            @Override
            public AgeAndGenderScreen getAgeAndGenderScreen() {
                // Reads go straight to instance without copying, because they change nothing.
                return instance.getAgeAndGenderScreen();
            }

            @Override
            public ConsentUseCase getConsentUseCase() {
                return instance.getConsentUseCase();
            }

            /**
             * Returns the stored number even when getConsentUseCase cannot map it to a named
             * constant.
             */
            @Override
            public int getConsentUseCaseValue() {
                return instance.getConsentUseCaseValue();
            }

            @Override
            public EnableNotificationsScreen getEnableNotificationsScreen() {
                return instance.getEnableNotificationsScreen();
            }

            @Override
            public InterestsScreen getInterestsScreen() {
                return instance.getInterestsScreen();
            }

            @Override
            public ItemCase getItemCase() {
                return instance.getItemCase();
            }

            @Override
            public PersonalisationOptInScreen getPersonalisationOptIn() {
                return instance.getPersonalisationOptIn();
            }

            /**
             * Use the has methods to tell an unset screen from an empty one. The getter alone
             * cannot, since it returns a default message rather than null.
             */
            @Override
            public boolean hasAgeAndGenderScreen() {
                return instance.hasAgeAndGenderScreen();
            }

            @Override
            public boolean hasEnableNotificationsScreen() {
                return instance.hasEnableNotificationsScreen();
            }

            @Override
            public boolean hasInterestsScreen() {
                return instance.hasInterestsScreen();
            }

            @Override
            public boolean hasPersonalisationOptIn() {
                return instance.hasPersonalisationOptIn();
            }

            /**
             * Combines value with any screen already held instead of replacing it;
             * setAgeAndGenderScreen overwrites.
             */
            public Builder mergeAgeAndGenderScreen(AgeAndGenderScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.mergeAgeAndGenderScreen2(instance, value);
                return this;
            }

            public Builder mergeEnableNotificationsScreen(EnableNotificationsScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.mergeEnableNotificationsScreen2(instance, value);
                return this;
            }

            public Builder mergeInterestsScreen(InterestsScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.mergeInterestsScreen2(instance, value);
                return this;
            }

            public Builder mergePersonalisationOptIn(PersonalisationOptInScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.mergePersonalisationOptIn2(instance, value);
                return this;
            }

            public Builder setConsentUseCase(ConsentUseCase value) {
                copyOnWrite();
                OnboardingPagerScreen.setConsentUseCase3(instance, value);
                return this;
            }

            /**
             * Takes the raw wire number, so a number the ConsentUseCase enum has no constant for
             * can still be stored and sent.
             */
            public Builder setConsentUseCaseValue(int value) {
                copyOnWrite();
                // Unlike the other static setters, this one takes the value first and the instance
                // second.
                OnboardingPagerScreen.setConsentUseCaseValue3(value, instance);
                return this;
            }
        }

        public interface AgeAndGenderScreenOrBuilder extends MessageLiteOrBuilder {
            /**
             * These string fields have no has method, so an unset label and an empty label read
             * the same. Each Bytes variant returns the UTF-8 encoding of the matching string.
             */
            String getAgeSectionLabel();

            ByteString getAgeSectionLabelBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            String getGenderSectionLabel();

            ByteString getGenderSectionLabelBytes();

            String getId();

            ByteString getIdBytes();

            String getLeftActionLabel();

            ByteString getLeftActionLabelBytes();

            String getRightActionLabel();

            ByteString getRightActionLabelBytes();

            String getSubtitle();

            ByteString getSubtitleBytes();

            String getTitle();

            ByteString getTitleBytes();

            @Override
            boolean isInitialized();
        }

        public interface InterestsScreenOrBuilder extends MessageLiteOrBuilder {
            String getActionLabel();

            ByteString getActionLabelBytes();

            /**
             * The index must lie from 0 to getDefaultCategoriesListCount() minus 1.
             */
            String getDefaultCategoriesList(int index);

            ByteString getDefaultCategoriesListBytes(int index);

            int getDefaultCategoriesListCount();

            List<String> getDefaultCategoriesListList();

            @Override
            MessageLite getDefaultInstanceForType();

            String getId();

            ByteString getIdBytes();

            String getLeftActionLabel();

            ByteString getLeftActionLabelBytes();

            /**
             * A plain int without presence, so an unset value reads as 0.
             */
            int getMinCategoriesSelected();

            QuantityStrings getQuantitySubtitles();

            String getSubtitle();

            ByteString getSubtitleBytes();

            String getTitle();

            ByteString getTitleBytes();

            /**
             * Check this before relying on getQuantitySubtitles, which yields a default message
             * when the field is unset.
             */
            boolean hasQuantitySubtitles();

            @Override
            boolean isInitialized();
        }

        public interface EnableNotificationsScreenOrBuilder extends MessageLiteOrBuilder {
            EnableNotificationsScreen.AllowedNotificationsState getAllowedNotificationsState();

            @Override
            MessageLite getDefaultInstanceForType();

            String getId();

            ByteString getIdBytes();

            EnableNotificationsScreen.RequestNotificationsState getRequestNotificationsState();

            boolean hasAllowedNotificationsState();

            boolean hasRequestNotificationsState();

            @Override
            boolean isInitialized();
        }

        public interface PersonalisationOptInScreenOrBuilder extends MessageLiteOrBuilder {
            @Override
            MessageLite getDefaultInstanceForType();

            String getDescription();

            ByteString getDescriptionBytes();

            String getId();

            ByteString getIdBytes();

            String getImageUrl();

            ByteString getImageUrlBytes();

            String getLeftActionLabel();

            ByteString getLeftActionLabelBytes();

            PersonalisationOptInScreen.OptToggle getOptToggle();

            String getRightActionLabel();

            ByteString getRightActionLabelBytes();

            String getSubtitle();

            ByteString getSubtitleBytes();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasOptToggle();

            @Override
            boolean isInitialized();
        }
    }

    /**
     * Read-only view shared by OnboardingPagerScreen and its Builder, so callers can inspect
     * either one the same way.
     */
    public interface OnboardingPagerScreenOrBuilder extends MessageLiteOrBuilder {
        OnboardingPagerScreen.AgeAndGenderScreen getAgeAndGenderScreen();

        ConsentUseCase getConsentUseCase();

        int getConsentUseCaseValue();

        @Override
        MessageLite getDefaultInstanceForType();

        OnboardingPagerScreen.EnableNotificationsScreen getEnableNotificationsScreen();

        OnboardingPagerScreen.InterestsScreen getInterestsScreen();

        OnboardingPagerScreen.ItemCase getItemCase();

        OnboardingPagerScreen.PersonalisationOptInScreen getPersonalisationOptIn();

        boolean hasAgeAndGenderScreen();

        boolean hasEnableNotificationsScreen();

        boolean hasInterestsScreen();

        boolean hasPersonalisationOptIn();

        @Override
        boolean isInitialized();
    }
}
