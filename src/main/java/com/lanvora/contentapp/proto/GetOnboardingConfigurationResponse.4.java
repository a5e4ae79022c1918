package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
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

public final class GetOnboardingConfigurationResponse
        extends
        GeneratedMessageLite<
                GetOnboardingConfigurationResponse, GetOnboardingConfigurationResponse.Builder>
        implements
        GetOnboardingConfigurationResponseOrBuilder {
    private static volatile Parser<GetOnboardingConfigurationResponse> PARSER;
    private static final GetOnboardingConfigurationResponse DEFAULT_INSTANCE = new GetOnboardingConfigurationResponse();
    private int bitField0_;

    public interface OnboardingPagerScreenOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasAgeAndGenderScreen();

        OnboardingPagerScreen.AgeAndGenderScreen getAgeAndGenderScreen();

        boolean hasInterestsScreen();

        OnboardingPagerScreen.InterestsScreen getInterestsScreen();

        boolean hasPersonalisationOptIn();

        OnboardingPagerScreen.PersonalisationOptInScreen getPersonalisationOptIn();

        boolean hasEnableNotificationsScreen();

        OnboardingPagerScreen.EnableNotificationsScreen getEnableNotificationsScreen();

        int getConsentUseCaseValue();

        ConsentUseCase getConsentUseCase();

        public OnboardingPagerScreen.ItemCase getItemCase();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class OnboardingPagerScreen extends GeneratedMessageLite<OnboardingPagerScreen, OnboardingPagerScreen.Builder> implements
            OnboardingPagerScreenOrBuilder {
        private static volatile Parser<OnboardingPagerScreen> PARSER;
        private static final OnboardingPagerScreen DEFAULT_INSTANCE = new OnboardingPagerScreen();

        public interface PersonalisationOptInScreenOrBuilder extends MessageLiteOrBuilder {
            String getId();

            ByteString getIdBytes();

            String getTitle();

            ByteString getTitleBytes();

            String getSubtitle();

            ByteString getSubtitleBytes();

            String getDescription();

            ByteString getDescriptionBytes();

            String getImageUrl();

            ByteString getImageUrlBytes();

            String getLeftActionLabel();

            ByteString getLeftActionLabelBytes();

            String getRightActionLabel();

            ByteString getRightActionLabelBytes();

            boolean hasOptToggle();

            PersonalisationOptInScreen.OptToggle getOptToggle();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }

        public static final class PersonalisationOptInScreen
                extends GeneratedMessageLite<
                PersonalisationOptInScreen, PersonalisationOptInScreen.Builder>
                implements
                PersonalisationOptInScreenOrBuilder {

            public static final class Builder
                    extends GeneratedMessageLite.Builder<
                    PersonalisationOptInScreen, Builder>
                    implements
                    PersonalisationOptInScreenOrBuilder {

                public Builder() {
                    super(PersonalisationOptInScreen.defaultInstance());
                }

                public Builder setOptToggle(OptToggle toggle) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setOptToggle(instance, toggle);
                    return this;
                }

                public Builder setOptToggle(OptToggle.Builder builder) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setOptToggle(instance, builder.build());
                    return this;
                }

                public Builder clearDescription() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearDescription(instance);
                    return this;
                }

                public Builder clearId() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearId(instance);
                    return this;
                }

                public Builder clearImageUrl() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearImageUrl(instance);
                    return this;
                }

                public Builder clearLeftActionLabel() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearLeftActionLabel(instance);
                    return this;
                }

                public Builder clearOptToggle() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearOptToggle(instance);
                    return this;
                }

                public Builder clearSubtitle() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearSubtitle(instance);
                    return this;
                }

                public Builder clearTitle() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearTitle(instance);
                    return this;
                }

                @Override
                public String getDescription() {
                    return instance.getDescription();
                }

                @Override
                public ByteString getDescriptionBytes() {
                    return instance.getDescriptionBytes();
                }

                @Override
                public String getId() {
                    return instance.getId();
                }

                @Override
                public ByteString getIdBytes() {
                    return instance.getIdBytes();
                }

                @Override
                public String getImageUrl() {
                    return instance.getImageUrl();
                }

                @Override
                public ByteString getImageUrlBytes() {
                    return instance.getImageUrlBytes();
                }

                @Override
                public String getLeftActionLabel() {
                    return instance.getLeftActionLabel();
                }

                @Override
                public ByteString getLeftActionLabelBytes() {
                    return instance.getLeftActionLabelBytes();
                }

                @Override
                public PersonalisationOptInScreen.OptToggle getOptToggle() {
                    return instance.getOptToggle();
                }

                @Override
                public String getRightActionLabel() {
                    return instance.getRightActionLabel();
                }

                @Override
                public ByteString getRightActionLabelBytes() {
                    return instance.getRightActionLabelBytes();
                }

                @Override
                public String getSubtitle() {
                    return instance.getSubtitle();
                }

                @Override
                public ByteString getSubtitleBytes() {
                    return instance.getSubtitleBytes();
                }

                @Override
                public String getTitle() {
                    return instance.getTitle();
                }

                @Override
                public ByteString getTitleBytes() {
                    return instance.getTitleBytes();
                }

                @Override
                public boolean hasOptToggle() {
                    return instance.hasOptToggle();
                }

                public Builder clearRightActionLabel() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearRightActionLabel(instance);
                    return this;
                }

                public Builder setRightActionLabel(
                        String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setRightActionLabel(instance, value);
                    return this;
                }

                public Builder mergeOptToggle(OptToggle toggle) {
                    copyOnWrite();
                    PersonalisationOptInScreen.mergeOptToggle(instance, toggle);
                    return this;
                }

                public Builder setDescription(String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setDescription(instance, value);
                    return this;
                }

                public Builder setDescriptionBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setDescriptionBytes(instance, value);
                    return this;
                }

                public Builder setId(String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setId(instance, value);
                    return this;
                }

                public Builder setIdBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setIdBytes(instance, value);
                    return this;
                }

                public Builder setImageUrl(String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setImageUrl(instance, value);
                    return this;
                }

                public Builder setImageUrlBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setImageUrlBytes(instance, value);
                    return this;
                }

                public Builder setLeftActionLabel(String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setLeftActionLabel(instance, value);
                    return this;
                }

                public Builder setLeftActionLabelBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setLeftActionLabelBytes(instance, value);
                    return this;
                }

                public Builder setRightActionLabelBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setRightActionLabelBytes(instance, value);
                    return this;
                }

                public Builder setSubtitle(String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setSubtitle(instance, value);
                    return this;
                }

                public Builder setSubtitleBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setSubtitleBytes(instance, value);
                    return this;
                }

                public Builder setTitle(String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setTitle(instance, value);
                    return this;
                }

                public Builder setTitleBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setTitleBytes(instance, value);
                    return this;
                }
            }

            public interface OptToggleOrBuilder extends
                    MessageLiteOrBuilder {

                boolean hasOptIn();

                OptToggle.OptState getOptIn();

                boolean hasOptedOut();

                OptToggle.OptState getOptedOut();

                boolean getToggleDefaultState();

                @Override
                MessageLite getDefaultInstanceForType();

                @Override
                boolean isInitialized();
            }
        }

        public static final class EnableNotificationsScreen
                extends GeneratedMessageLite<
                EnableNotificationsScreen, EnableNotificationsScreen.Builder>
                implements
                EnableNotificationsScreenOrBuilder {
            private static volatile Parser<EnableNotificationsScreen> PARSER;
            private static final EnableNotificationsScreen DEFAULT_INSTANCE = new EnableNotificationsScreen();

            // Presence bits: 1 = requestNotificationsState_, 2 = allowedNotificationsState_
            private int bitField0_;
            public static final int ID_FIELD_NUMBER = 1;
            private String id_ = "";

            public static final int REQUEST_NOTIFICATIONS_STATE_FIELD_NUMBER = 2;
            private RequestNotificationsState requestNotificationsState_;

            public static final int ALLOWED_NOTIFICATIONS_STATE_FIELD_NUMBER = 3;
            private AllowedNotificationsState allowedNotificationsState_;

            static {
                GeneratedMessageLite.registerDefaultInstance(EnableNotificationsScreen.class, DEFAULT_INSTANCE);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(EnableNotificationsScreen screen) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(screen);
            }

            public static EnableNotificationsScreen parseDelimitedFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static EnableNotificationsScreen parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
            }

            public static EnableNotificationsScreen parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
            }

            public static EnableNotificationsScreen parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
            }

            public static EnableNotificationsScreen parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static EnableNotificationsScreen parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
            }

            public static EnableNotificationsScreen parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static EnableNotificationsScreen parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
            }

            public static EnableNotificationsScreen parseFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static EnableNotificationsScreen parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
            }

            public static EnableNotificationsScreen parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static EnableNotificationsScreen parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
            }

            public static EnableNotificationsScreen getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public boolean hasRequestNotificationsState() {
                return (bitField0_ & 0x00000001) != 0;
            }

            @Override
            public boolean hasAllowedNotificationsState() {
                return (bitField0_ & 0x00000002) != 0;
            }

            @Override
            public AllowedNotificationsState getAllowedNotificationsState() {
                return allowedNotificationsState_ == null ? AllowedNotificationsState.getDefaultInstance() : allowedNotificationsState_;
            }

            @Override
            public String getId() {
                return id_;
            }

            @Override
            public ByteString getIdBytes() {
                return ByteString.copyFromUtf8(
                        id_);
            }

            public static void clearId(EnableNotificationsScreen screen) {
                screen.id_ = getDefaultInstance().getId();
            }

            public static void setId(EnableNotificationsScreen screen,
                    String value) {
                value.getClass();
                screen.id_ = value;
            }

            public static void setIdBytes(EnableNotificationsScreen screen,
                    ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                screen.id_ = value.toStringUtf8();
            }

            @Override
            public RequestNotificationsState getRequestNotificationsState() {
                return requestNotificationsState_ == null ? RequestNotificationsState.getDefaultInstance() : requestNotificationsState_;
            }

            public static void clearRequestNotificationsState(EnableNotificationsScreen screen) {
                screen.requestNotificationsState_ = null;
                screen.bitField0_ = (screen.bitField0_ & ~0x00000001);
            }

            public static void setRequestNotificationsState(EnableNotificationsScreen screen,
                    RequestNotificationsState value) {
                value.getClass();
                screen.requestNotificationsState_ = value;
                screen.bitField0_ |= 0x00000001;
            }

            public static void mergeRequestNotificationsState(EnableNotificationsScreen screen, RequestNotificationsState value) {
                value.getClass();
                if (screen.requestNotificationsState_ != null &&
                        screen.requestNotificationsState_ != RequestNotificationsState.getDefaultInstance()) {
                    screen.requestNotificationsState_ =
                            RequestNotificationsState.newBuilder(screen.requestNotificationsState_).mergeFrom(value).buildPartial();
                } else {
                    screen.requestNotificationsState_ = value;
                }
                screen.bitField0_ |= 0x00000001;
            }

            public static void clearAllowedNotificationsState(EnableNotificationsScreen screen) {
                screen.allowedNotificationsState_ = null;
                screen.bitField0_ = (screen.bitField0_ & ~0x00000002);
            }

            public static void setAllowedNotificationsState(EnableNotificationsScreen screen,
                    AllowedNotificationsState value) {
                value.getClass();
                screen.allowedNotificationsState_ = value;
                screen.bitField0_ |= 0x00000002;
            }

            public static void mergeAllowedNotificationsState(EnableNotificationsScreen screen, AllowedNotificationsState value) {
                value.getClass();
                if (screen.allowedNotificationsState_ != null &&
                        screen.allowedNotificationsState_ != AllowedNotificationsState.getDefaultInstance()) {
                    screen.allowedNotificationsState_ =
                            AllowedNotificationsState.newBuilder(screen.allowedNotificationsState_).mergeFrom(value).buildPartial();
                } else {
                    screen.allowedNotificationsState_ = value;
                }
                screen.bitField0_ |= 0x00000002;
            }

            public static EnableNotificationsScreen defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<EnableNotificationsScreen> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new EnableNotificationsScreen();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{
                                "bitField0_",
                                "id_",
                                "requestNotificationsState_",
                                "allowedNotificationsState_",
                        };
                        String info =
                                "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000" + "\u0003\u1009\u0001";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<EnableNotificationsScreen> parser = PARSER;
                        if (parser == null) {
                            synchronized (EnableNotificationsScreen.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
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
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
            }
        }

        public interface EnableNotificationsScreenOrBuilder
                extends
                MessageLiteOrBuilder {
            String getId();

            ByteString getIdBytes();

            boolean hasRequestNotificationsState();

            EnableNotificationsScreen.RequestNotificationsState getRequestNotificationsState();

            boolean hasAllowedNotificationsState();

            EnableNotificationsScreen.AllowedNotificationsState getAllowedNotificationsState();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }

    }

}
