package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetOnboardingConfigurationResponse extends
        GeneratedMessageLite<GetOnboardingConfigurationResponse, GetOnboardingConfigurationResponse.Builder>
        implements GetOnboardingConfigurationResponseOrBuilder {
    private static volatile Parser<GetOnboardingConfigurationResponse> PARSER;
    private int bitField0_;
    private ValuePropositionScreen valuePropositionScreen_;
    private Internal.ProtobufList<OnboardingPagerScreen> pagerScreens_ = emptyProtobufList();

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

    public interface SoftOnboardingOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getNumberOfArticlesViewBeforeShow();

        OnboardingPagerScreen getPagerScreens(int index);

        int getPagerScreensCount();

        List<OnboardingPagerScreen> getPagerScreensList();

        SoftOnboardingScreen getSoftOnboardingScreen();

        ValuePropositionScreen getValuePropositionScreen();

        boolean hasSoftOnboardingScreen();

        boolean hasValuePropositionScreen();

        @Override
        boolean isInitialized();
    }

    public static final class SoftOnboarding extends
            GeneratedMessageLite<SoftOnboarding, SoftOnboarding.Builder> implements
            SoftOnboardingOrBuilder {
        public static final int NUMBER_OF_ARTICLES_VIEW_BEFORE_SHOW_FIELD_NUMBER = 1;
        public static final int PAGER_SCREENS_FIELD_NUMBER = 3;
        public static final int SOFT_ONBOARDING_SCREEN_FIELD_NUMBER = 2;
        public static final int VALUE_PROPOSITION_SCREEN_FIELD_NUMBER = 4;
        private static final SoftOnboarding DEFAULT_INSTANCE = new SoftOnboarding();
        private int bitField0_;
        private int numberOfArticlesViewBeforeShow_;
        private SoftOnboardingScreen softOnboardingScreen_;
        private ValuePropositionScreen valuePropositionScreen_;
        private Internal.ProtobufList<OnboardingPagerScreen> pagerScreens_ =
                emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(SoftOnboarding.class, DEFAULT_INSTANCE);
        }

        @Override
        public int getNumberOfArticlesViewBeforeShow() {
            return numberOfArticlesViewBeforeShow_;
        }

        @Override
        public boolean hasSoftOnboardingScreen() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public SoftOnboardingScreen getSoftOnboardingScreen() {
            return softOnboardingScreen_ == null ? SoftOnboardingScreen.getDefaultInstance() : softOnboardingScreen_;
        }

        @Override
        public boolean hasValuePropositionScreen() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public ValuePropositionScreen getValuePropositionScreen() {
            return valuePropositionScreen_ == null ? ValuePropositionScreen.getDefaultInstance() : valuePropositionScreen_;
        }

        @Override
        public List<OnboardingPagerScreen> getPagerScreensList() {
            return pagerScreens_;
        }

        public List<? extends OnboardingPagerScreenOrBuilder>
        getPagerScreensOrBuilderList() {
            return pagerScreens_;
        }

        @Override
        public int getPagerScreensCount() {
            return pagerScreens_.size();
        }

        @Override
        public OnboardingPagerScreen getPagerScreens(int index) {
            return pagerScreens_.get(index);
        }

        public OnboardingPagerScreenOrBuilder getPagerScreensOrBuilder(
                int index) {
            return pagerScreens_.get(index);
        }

        // Replaces a shared immutable list with a mutable copy before it is changed.
        public final void ensurePagerScreensIsMutable() {
            Internal.ProtobufList<OnboardingPagerScreen> tmp = pagerScreens_;
            if (!tmp.isModifiable()) {
                pagerScreens_ =
                        mutableCopy(tmp);
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SoftOnboarding prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SoftOnboarding parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SoftOnboarding parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SoftOnboarding parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SoftOnboarding parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SoftOnboarding parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SoftOnboarding parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SoftOnboarding parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SoftOnboarding parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SoftOnboarding parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SoftOnboarding parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SoftOnboarding parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SoftOnboarding parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static void insertPagerScreen(final SoftOnboarding instance, final int index, final OnboardingPagerScreen value) {
            instance.getClass();
            value.getClass();
            instance.ensurePagerScreensIsMutable();
            instance.pagerScreens_.add(index, value);
        }

        public static void addPagerScreen(final SoftOnboarding instance, final OnboardingPagerScreen value) {
            instance.getClass();
            value.getClass();
            instance.ensurePagerScreensIsMutable();
            instance.pagerScreens_.add(value);
        }

        public static void clearNumberOfArticlesViewBeforeShow(final SoftOnboarding instance) {
            instance.numberOfArticlesViewBeforeShow_ = 0;
        }

        public static void setNumberOfArticlesViewBeforeShow(final SoftOnboarding instance, final int value) {
            instance.numberOfArticlesViewBeforeShow_ = value;
        }

        public static void clearPagerScreens(final SoftOnboarding instance) {
            instance.getClass();
            instance.pagerScreens_ = emptyProtobufList();
        }

        public static void mergeSoftOnboardingScreen(final SoftOnboarding instance, final SoftOnboardingScreen value) {
            instance.getClass();
            value.getClass();
            if (instance.softOnboardingScreen_ != null &&
                    instance.softOnboardingScreen_ !=
                            SoftOnboardingScreen.getDefaultInstance()) {
                instance.softOnboardingScreen_ =
                        SoftOnboardingScreen.newBuilder(instance.softOnboardingScreen_).mergeFrom(value).buildPartial();
            } else {
                instance.softOnboardingScreen_ = value;
            }
            instance.bitField0_ |= 0x00000001;
        }

        public static void setPagerScreen(final SoftOnboarding instance, final int index, final OnboardingPagerScreen value) {
            instance.getClass();
            value.getClass();
            instance.ensurePagerScreensIsMutable();
            instance.pagerScreens_.set(index, value);
        }

        public static void mergeValuePropositionScreen(final SoftOnboarding instance, final ValuePropositionScreen value) {
            instance.getClass();
            value.getClass();
            if (instance.valuePropositionScreen_ != null &&
                    instance.valuePropositionScreen_ !=
                            ValuePropositionScreen.getDefaultInstance()) {
                instance.valuePropositionScreen_ =
                        ValuePropositionScreen.newBuilder(instance.valuePropositionScreen_).mergeFrom(value).buildPartial();
            } else {
                instance.valuePropositionScreen_ = value;
            }
            instance.bitField0_ |= 0x00000002;
        }

        public static void removePagerScreen(final SoftOnboarding instance, final int index) {
            instance.ensurePagerScreensIsMutable();
            instance.pagerScreens_.remove(index);
        }

        public static void clearSoftOnboardingScreen(final SoftOnboarding instance) {
            instance.softOnboardingScreen_ = null;
            instance.bitField0_ = (instance.bitField0_ & ~0x00000001);
        }

        public static void clearValuePropositionScreen(final SoftOnboarding instance) {
            instance.valuePropositionScreen_ = null;
            instance.bitField0_ = (instance.bitField0_ & ~0x00000002);
        }

        public static void addAllPagerScreens(final SoftOnboarding instance, final Iterable<? extends OnboardingPagerScreen> value) {
            instance.ensurePagerScreensIsMutable();
            AbstractMessageLite.addAll(
                    value, instance.pagerScreens_);
        }

        public static void setValuePropositionScreen(final SoftOnboarding instance, final ValuePropositionScreen value) {
            instance.getClass();
            value.getClass();
            instance.valuePropositionScreen_ = value;
            instance.bitField0_ |= 0x00000002;
        }

        public static void setSoftOnboardingScreen(final SoftOnboarding instance, final SoftOnboardingScreen value) {
            instance.getClass();
            value.getClass();
            instance.softOnboardingScreen_ = value;
            instance.bitField0_ |= 0x00000001;
        }

        // Starting message for a new builder.
        public static SoftOnboarding builderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SoftOnboarding();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "numberOfArticlesViewBeforeShow_",
                            "softOnboardingScreen_",
                            "pagerScreens_",
                            OnboardingPagerScreen.class,
                            "valuePropositionScreen_",
                    };
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0004\u0002\u1009" +
                                    "\u0000\u0003\u001b\u0004\u1009\u0001",
                            objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SoftOnboarding> parser = PARSER;
                    if (parser == null) {
                        synchronized (SoftOnboarding.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<SoftOnboarding>(
                                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED:{
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SoftOnboarding, Builder>
                implements
                SoftOnboardingOrBuilder {
            public Builder() {
                super(SoftOnboarding.builderDefaultInstance());
            }


            @Override
            public int getNumberOfArticlesViewBeforeShow() {
                return instance.getNumberOfArticlesViewBeforeShow();
            }
            public Builder setNumberOfArticlesViewBeforeShow(int value) {
                copyOnWrite();
                SoftOnboarding.setNumberOfArticlesViewBeforeShow(instance, value);
                return this;
            }
            public Builder clearNumberOfArticlesViewBeforeShow() {
                copyOnWrite();
                SoftOnboarding.clearNumberOfArticlesViewBeforeShow(instance);
                return this;
            }

            @Override
            public boolean hasSoftOnboardingScreen() {
                return instance.hasSoftOnboardingScreen();
            }
            @Override
            public SoftOnboardingScreen getSoftOnboardingScreen() {
                return instance.getSoftOnboardingScreen();
            }
            public Builder setSoftOnboardingScreen(SoftOnboardingScreen value) {
                copyOnWrite();
                SoftOnboarding.setSoftOnboardingScreen(instance, value);
                return this;
            }
            public Builder setSoftOnboardingScreen(
                    SoftOnboardingScreen.Builder builderForValue) {
                copyOnWrite();
                SoftOnboarding.setSoftOnboardingScreen(instance, builderForValue.build());
                return this;
            }
            public Builder mergeSoftOnboardingScreen(SoftOnboardingScreen value) {
                copyOnWrite();
                SoftOnboarding.mergeSoftOnboardingScreen(instance, value);
                return this;
            }
            public Builder clearSoftOnboardingScreen() {
                copyOnWrite();
                SoftOnboarding.clearSoftOnboardingScreen(instance);
                return this;
            }

            @Override
            public boolean hasValuePropositionScreen() {
                return instance.hasValuePropositionScreen();
            }
            @Override
            public ValuePropositionScreen getValuePropositionScreen() {
                return instance.getValuePropositionScreen();
            }
            public Builder setValuePropositionScreen(ValuePropositionScreen value) {
                copyOnWrite();
                SoftOnboarding.setValuePropositionScreen(instance, value);
                return this;
            }
            public Builder setValuePropositionScreen(
                    ValuePropositionScreen.Builder builderForValue) {
                copyOnWrite();
                SoftOnboarding.setValuePropositionScreen(instance, builderForValue.build());
                return this;
            }
            public Builder mergeValuePropositionScreen(ValuePropositionScreen value) {
                copyOnWrite();
                SoftOnboarding.mergeValuePropositionScreen(instance, value);
                return this;
            }
            public Builder clearValuePropositionScreen() {
                copyOnWrite();
                SoftOnboarding.clearValuePropositionScreen(instance);
                return this;
            }

            @Override
            public List<OnboardingPagerScreen> getPagerScreensList() {
                return Collections.unmodifiableList(
                        instance.getPagerScreensList());
            }
            @Override
            public int getPagerScreensCount() {
                return instance.getPagerScreensCount();
            }
            @Override
            public OnboardingPagerScreen getPagerScreens(int index) {
                return instance.getPagerScreens(index);
            }
            public Builder setPagerScreens(
                    int index, OnboardingPagerScreen value) {
                copyOnWrite();
                SoftOnboarding.setPagerScreen(instance, index, value);
                return this;
            }
            public Builder setPagerScreens(
                    int index, OnboardingPagerScreen.Builder builderForValue) {
                copyOnWrite();
                SoftOnboarding.setPagerScreen(instance, index, builderForValue.build());
                return this;
            }
            public Builder addPagerScreens(OnboardingPagerScreen value) {
                copyOnWrite();
                SoftOnboarding.addPagerScreen(instance, value);
                return this;
            }
            public Builder addPagerScreens(
                    int index, OnboardingPagerScreen value) {
                copyOnWrite();
                SoftOnboarding.insertPagerScreen(instance, index, value);
                return this;
            }
            public Builder addPagerScreens(
                    OnboardingPagerScreen.Builder builderForValue) {
                copyOnWrite();
                SoftOnboarding.addPagerScreen(instance, builderForValue.build());
                return this;
            }
            public Builder addPagerScreens(
                    int index, OnboardingPagerScreen.Builder builderForValue) {
                copyOnWrite();
                SoftOnboarding.insertPagerScreen(instance, index, builderForValue.build());
                return this;
            }
            public Builder addAllPagerScreens(
                    Iterable<? extends OnboardingPagerScreen> values) {
                copyOnWrite();
                SoftOnboarding.addAllPagerScreens(instance, values);
                return this;
            }
            public Builder clearPagerScreens() {
                copyOnWrite();
                SoftOnboarding.clearPagerScreens(instance);
                return this;
            }
            public Builder removePagerScreens(int index) {
                copyOnWrite();
                SoftOnboarding.removePagerScreen(instance, index);
                return this;
            }
        }

        public static SoftOnboarding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SoftOnboarding> PARSER;

        public static Parser<SoftOnboarding> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
