package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetOnboardingConfigurationResponse extends
        GeneratedMessageLite<GetOnboardingConfigurationResponse, GetOnboardingConfigurationResponse.Builder> implements
        GetOnboardingConfigurationResponseOrBuilder {
    private static volatile Parser<GetOnboardingConfigurationResponse> PARSER;

    public interface OnboardingPagerScreenOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasAgeAndGenderScreen();

        GetOnboardingConfigurationResponse.OnboardingPagerScreen.AgeAndGenderScreen getAgeAndGenderScreen();

        boolean hasInterestsScreen();

        GetOnboardingConfigurationResponse.OnboardingPagerScreen.InterestsScreen getInterestsScreen();

        boolean hasPersonalisationOptIn();

        GetOnboardingConfigurationResponse.OnboardingPagerScreen.PersonalisationOptInScreen getPersonalisationOptIn();

        boolean hasEnableNotificationsScreen();

        GetOnboardingConfigurationResponse.OnboardingPagerScreen.EnableNotificationsScreen getEnableNotificationsScreen();

        int getConsentUseCaseValue();

        ConsentUseCase getConsentUseCase();

        GetOnboardingConfigurationResponse.OnboardingPagerScreen.ItemCase getItemCase();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class OnboardingPagerScreen extends
            GeneratedMessageLite<OnboardingPagerScreen, OnboardingPagerScreen.Builder> implements
            OnboardingPagerScreenOrBuilder {
        private static volatile Parser<OnboardingPagerScreen> PARSER;

        public interface AgeAndGenderScreenOrBuilder extends
                MessageLiteOrBuilder {

            String getId();

            ByteString
                    getIdBytes();

            String getTitle();

            ByteString
                    getTitleBytes();

            String getSubtitle();

            ByteString
                    getSubtitleBytes();

            String getGenderSectionLabel();

            ByteString
                    getGenderSectionLabelBytes();

            String getAgeSectionLabel();

            ByteString
                    getAgeSectionLabelBytes();

            String getRightActionLabel();

            ByteString
                    getRightActionLabelBytes();

            String getLeftActionLabel();

            ByteString
                    getLeftActionLabelBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }

        public static final class AgeAndGenderScreen extends
                GeneratedMessageLite<AgeAndGenderScreen, AgeAndGenderScreen.Builder> implements
                AgeAndGenderScreenOrBuilder {
            public AgeAndGenderScreen() {
                id_ = "";
                title_ = "";
                subtitle_ = "";
                genderSectionLabel_ = "";
                ageSectionLabel_ = "";
                rightActionLabel_ = "";
                leftActionLabel_ = "";
            }

            // The static mutators below are applied by the Builder to its copy-on-write instance.

            public static final int ID_FIELD_NUMBER = 1;
            private String id_;

            @Override
            public String getId() {
                return id_;
            }

            @Override
            public ByteString
                    getIdBytes() {
                return ByteString.copyFromUtf8(id_);
            }

            public static void setId(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.id_ = value;
            }

            public static void clearId(AgeAndGenderScreen screen) {
                screen.id_ = getDefaultInstance().getId();
            }

            public static void setIdBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.id_ = value.toStringUtf8();
            }

            public static final int TITLE_FIELD_NUMBER = 2;
            private String title_;

            @Override
            public String getTitle() {
                return title_;
            }

            @Override
            public ByteString
                    getTitleBytes() {
                return ByteString.copyFromUtf8(title_);
            }

            public static void setTitle(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.title_ = value;
            }

            public static void clearTitle(AgeAndGenderScreen screen) {
                screen.title_ = getDefaultInstance().getTitle();
            }

            public static void setTitleBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.title_ = value.toStringUtf8();
            }

            public static final int SUBTITLE_FIELD_NUMBER = 3;
            private String subtitle_;

            @Override
            public String getSubtitle() {
                return subtitle_;
            }

            @Override
            public ByteString
                    getSubtitleBytes() {
                return ByteString.copyFromUtf8(subtitle_);
            }

            public static void setSubtitle(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.subtitle_ = value;
            }

            public static void clearSubtitle(AgeAndGenderScreen screen) {
                screen.subtitle_ = getDefaultInstance().getSubtitle();
            }

            public static void setSubtitleBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.subtitle_ = value.toStringUtf8();
            }

            public static final int GENDER_SECTION_LABEL_FIELD_NUMBER = 4;
            private String genderSectionLabel_;

            @Override
            public String getGenderSectionLabel() {
                return genderSectionLabel_;
            }

            @Override
            public ByteString
                    getGenderSectionLabelBytes() {
                return ByteString.copyFromUtf8(genderSectionLabel_);
            }

            public static void setGenderSectionLabel(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.genderSectionLabel_ = value;
            }

            public static void clearGenderSectionLabel(AgeAndGenderScreen screen) {
                screen.genderSectionLabel_ = getDefaultInstance().getGenderSectionLabel();
            }

            public static void setGenderSectionLabelBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.genderSectionLabel_ = value.toStringUtf8();
            }

            public static final int AGE_SECTION_LABEL_FIELD_NUMBER = 5;
            private String ageSectionLabel_;

            @Override
            public String getAgeSectionLabel() {
                return ageSectionLabel_;
            }

            @Override
            public ByteString
                    getAgeSectionLabelBytes() {
                return ByteString.copyFromUtf8(ageSectionLabel_);
            }

            public static void setAgeSectionLabel(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.ageSectionLabel_ = value;
            }

            public static void clearAgeSectionLabel(AgeAndGenderScreen screen) {
                screen.ageSectionLabel_ = getDefaultInstance().getAgeSectionLabel();
            }

            public static void setAgeSectionLabelBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.ageSectionLabel_ = value.toStringUtf8();
            }

            public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 6;
            private String rightActionLabel_;

            @Override
            public String getRightActionLabel() {
                return rightActionLabel_;
            }

            @Override
            public ByteString
                    getRightActionLabelBytes() {
                return ByteString.copyFromUtf8(rightActionLabel_);
            }

            public static void setRightActionLabel(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.rightActionLabel_ = value;
            }

            public static void clearRightActionLabel(AgeAndGenderScreen screen) {
                screen.rightActionLabel_ = getDefaultInstance().getRightActionLabel();
            }

            public static void setRightActionLabelBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.rightActionLabel_ = value.toStringUtf8();
            }

            public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 7;
            private String leftActionLabel_;

            @Override
            public String getLeftActionLabel() {
                return leftActionLabel_;
            }

            @Override
            public ByteString
                    getLeftActionLabelBytes() {
                return ByteString.copyFromUtf8(leftActionLabel_);
            }

            public static void setLeftActionLabel(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.leftActionLabel_ = value;
            }

            public static void clearLeftActionLabel(AgeAndGenderScreen screen) {
                screen.leftActionLabel_ = getDefaultInstance().getLeftActionLabel();
            }

            public static void setLeftActionLabelBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.leftActionLabel_ = value.toStringUtf8();
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<AgeAndGenderScreen, Builder> implements
                    AgeAndGenderScreenOrBuilder {
                public Builder() {
                    super(defaultInstance());
                }

                @Override
                public String getId() {
                    return instance.getId();
                }

                @Override
                public ByteString
                        getIdBytes() {
                    return instance.getIdBytes();
                }

                public Builder setId(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setId(instance, value);
                    return this;
                }

                public Builder clearId() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearId(instance);
                    return this;
                }

                public Builder setIdBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setIdBytes(instance, value);
                    return this;
                }

                @Override
                public String getTitle() {
                    return instance.getTitle();
                }

                @Override
                public ByteString
                        getTitleBytes() {
                    return instance.getTitleBytes();
                }

                public Builder setTitle(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setTitle(instance, value);
                    return this;
                }

                public Builder clearTitle() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearTitle(instance);
                    return this;
                }

                public Builder setTitleBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setTitleBytes(instance, value);
                    return this;
                }

                @Override
                public String getSubtitle() {
                    return instance.getSubtitle();
                }

                @Override
                public ByteString
                        getSubtitleBytes() {
                    return instance.getSubtitleBytes();
                }

                public Builder setSubtitle(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setSubtitle(instance, value);
                    return this;
                }

                public Builder clearSubtitle() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearSubtitle(instance);
                    return this;
                }

                public Builder setSubtitleBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setSubtitleBytes(instance, value);
                    return this;
                }

                @Override
                public String getGenderSectionLabel() {
                    return instance.getGenderSectionLabel();
                }

                @Override
                public ByteString
                        getGenderSectionLabelBytes() {
                    return instance.getGenderSectionLabelBytes();
                }

                public Builder setGenderSectionLabel(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setGenderSectionLabel(instance, value);
                    return this;
                }

                public Builder clearGenderSectionLabel() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearGenderSectionLabel(instance);
                    return this;
                }

                public Builder setGenderSectionLabelBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setGenderSectionLabelBytes(instance, value);
                    return this;
                }

                @Override
                public String getAgeSectionLabel() {
                    return instance.getAgeSectionLabel();
                }

                @Override
                public ByteString
                        getAgeSectionLabelBytes() {
                    return instance.getAgeSectionLabelBytes();
                }

                public Builder setAgeSectionLabel(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setAgeSectionLabel(instance, value);
                    return this;
                }

                public Builder clearAgeSectionLabel() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearAgeSectionLabel(instance);
                    return this;
                }

                public Builder setAgeSectionLabelBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setAgeSectionLabelBytes(instance, value);
                    return this;
                }

                @Override
                public String getRightActionLabel() {
                    return instance.getRightActionLabel();
                }

                @Override
                public ByteString
                        getRightActionLabelBytes() {
                    return instance.getRightActionLabelBytes();
                }

                public Builder setRightActionLabel(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setRightActionLabel(instance, value);
                    return this;
                }

                public Builder clearRightActionLabel() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearRightActionLabel(instance);
                    return this;
                }

                public Builder setRightActionLabelBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setRightActionLabelBytes(instance, value);
                    return this;
                }

                @Override
                public String getLeftActionLabel() {
                    return instance.getLeftActionLabel();
                }

                @Override
                public ByteString
                        getLeftActionLabelBytes() {
                    return instance.getLeftActionLabelBytes();
                }

                public Builder setLeftActionLabel(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setLeftActionLabel(instance, value);
                    return this;
                }

                public Builder clearLeftActionLabel() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearLeftActionLabel(instance);
                    return this;
                }

                public Builder setLeftActionLabelBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setLeftActionLabelBytes(instance, value);
                    return this;
                }
            }
            @Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                    {
                        return new AgeAndGenderScreen();
                    }
                    case NEW_BUILDER:
                    {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects = new Object[]{
                                "id_",
                                "title_",
                                "subtitle_",
                                "genderSectionLabel_",
                                "ageSectionLabel_",
                                "rightActionLabel_",
                                "leftActionLabel_",
                        };
                        String info =
                                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE:
                    {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER:
                    {
                        Parser<AgeAndGenderScreen> parser = PARSER;
                        if (parser == null) {
                            synchronized (AgeAndGenderScreen.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<AgeAndGenderScreen>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }

            private static final AgeAndGenderScreen DEFAULT_INSTANCE;
            static {
                AgeAndGenderScreen defaultInstance = new AgeAndGenderScreen();
                GeneratedMessageLite.registerDefaultInstance(
                        AgeAndGenderScreen.class, defaultInstance);
                DEFAULT_INSTANCE = defaultInstance;
            }

            public static AgeAndGenderScreen getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static AgeAndGenderScreen defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(AgeAndGenderScreen prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static AgeAndGenderScreen parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static AgeAndGenderScreen parseDelimitedFrom(InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AgeAndGenderScreen parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AgeAndGenderScreen parseFrom(ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AgeAndGenderScreen parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AgeAndGenderScreen parseFrom(ByteString data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AgeAndGenderScreen parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AgeAndGenderScreen parseFrom(byte[] data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AgeAndGenderScreen parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AgeAndGenderScreen parseFrom(InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AgeAndGenderScreen parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AgeAndGenderScreen parseFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            private static volatile Parser<AgeAndGenderScreen> PARSER;

            public static Parser<AgeAndGenderScreen> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }
    }
}
