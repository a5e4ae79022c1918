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

public final class GetOnboardingConfigurationResponse extends
        GeneratedMessageLite<GetOnboardingConfigurationResponse, GetOnboardingConfigurationResponse.Builder> implements
        GetOnboardingConfigurationResponseOrBuilder {
    private static volatile Parser<GetOnboardingConfigurationResponse> PARSER;

    public interface OnboardingPagerScreenOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasPersonalisationOptIn();

        OnboardingPagerScreen.PersonalisationOptInScreen getPersonalisationOptIn();

        boolean hasEnableNotificationsScreen();

        OnboardingPagerScreen.EnableNotificationsScreen getEnableNotificationsScreen();

        boolean hasInterestsScreen();

        OnboardingPagerScreen.InterestsScreen getInterestsScreen();

        boolean hasAgeAndGenderScreen();

        OnboardingPagerScreen.AgeAndGenderScreen getAgeAndGenderScreen();

        int getConsentUseCaseValue();

        ConsentUseCase getConsentUseCase();

        public OnboardingPagerScreen.ItemCase getItemCase();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class OnboardingPagerScreen extends
            GeneratedMessageLite<OnboardingPagerScreen, OnboardingPagerScreen.Builder>
            implements OnboardingPagerScreenOrBuilder {
        private static volatile Parser<OnboardingPagerScreen> PARSER;

        public interface PersonalisationOptInScreenOrBuilder extends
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

            String getLeftActionLabel();

            ByteString
                    getLeftActionLabelBytes();

            String getRightActionLabel();

            ByteString
                    getRightActionLabelBytes();

            boolean hasOptToggle();

            PersonalisationOptInScreen.OptToggle getOptToggle();

            String getImageUrl();

            ByteString
                    getImageUrlBytes();

            String getDescription();

            ByteString
                    getDescriptionBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }

        public static final class PersonalisationOptInScreen extends
                GeneratedMessageLite<PersonalisationOptInScreen, PersonalisationOptInScreen.Builder>
                implements PersonalisationOptInScreenOrBuilder {
            private static volatile Parser<PersonalisationOptInScreen> PARSER;
            private String title_ = "";
            private String subtitle_ = "";
            private String rightActionLabel_ = "";

            public interface OptToggleOrBuilder extends
                    MessageLiteOrBuilder {

                boolean getToggleDefaultState();

                boolean hasOptedOut();

                OptToggle.OptState getOptedOut();

                boolean hasOptIn();

                OptToggle.OptState getOptIn();

                @Override
                MessageLite getDefaultInstanceForType();

                @Override
                boolean isInitialized();
            }

            public static final class OptToggle extends
                    GeneratedMessageLite<OptToggle, OptToggle.Builder>
                    implements OptToggleOrBuilder {
                public interface OptStateOrBuilder extends
                        MessageLiteOrBuilder {

                    String getTitle();

                    ByteString
                            getTitleBytes();

                    String getSubtitle();

                    ByteString
                            getSubtitleBytes();

                    String getRightActionLabel();

                    ByteString
                            getRightActionLabelBytes();

                    @Override
                    MessageLite getDefaultInstanceForType();

                    @Override
                    boolean isInitialized();
                }

                public static final class OptState extends
                        GeneratedMessageLite<OptState, OptState.Builder>
                        implements OptStateOrBuilder {
                    public static final int TITLE_FIELD_NUMBER = 1;
                    public static final int SUBTITLE_FIELD_NUMBER = 2;
                    public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 6;
                    private static final OptState DEFAULT_INSTANCE;
                    private static volatile Parser<OptState> PARSER;

                    static {
                        OptState defaultInstance = new OptState();
                        DEFAULT_INSTANCE = defaultInstance;
                        GeneratedMessageLite.registerDefaultInstance(
                                OptState.class, defaultInstance);
                    }

                    private String title_ = "";
                    private String subtitle_ = "";
                    private String rightActionLabel_ = "";

                    @Override
                    public String getTitle() {
                        return title_;
                    }

                    @Override
                    public ByteString getTitleBytes() {
                        return ByteString.copyFromUtf8(title_);
                    }

                    @Override
                    public String getSubtitle() {
                        return subtitle_;
                    }

                    @Override
                    public ByteString getSubtitleBytes() {
                        return ByteString.copyFromUtf8(subtitle_);
                    }

                    @Override
                    public String getRightActionLabel() {
                        return rightActionLabel_;
                    }

                    @Override
                    public ByteString
                    getRightActionLabelBytes() {
                        return ByteString.copyFromUtf8(rightActionLabel_);
                    }

                    // Field mutators used by the builder.

                    public static void clearRightActionLabel(OptState state) {
                        state.rightActionLabel_ = getDefaultInstance().getRightActionLabel();
                    }

                    public static void clearSubtitle(OptState state) {
                        state.subtitle_ = getDefaultInstance().getSubtitle();
                    }

                    public static void clearTitle(OptState state) {
                        state.title_ = getDefaultInstance().getTitle();
                    }

                    public static void setRightActionLabel(
                            OptState state, String value) {
                        value.getClass();

                        state.rightActionLabel_ = value;
                    }

                    public static void setRightActionLabelBytes(
                            OptState state, ByteString value) {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        state.rightActionLabel_ = value.toStringUtf8();
                    }

                    public static void setSubtitle(
                            OptState state, String value) {
                        value.getClass();

                        state.subtitle_ = value;
                    }

                    public static void setSubtitleBytes(
                            OptState state, ByteString value) {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        state.subtitle_ = value.toStringUtf8();
                    }

                    public static void setTitle(
                            OptState state, String value) {
                        value.getClass();

                        state.title_ = value;
                    }

                    public static void setTitleBytes(
                            OptState state, ByteString value) {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        state.title_ = value.toStringUtf8();
                    }

                    public static OptState parseFrom(
                            ByteString data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, data);
                    }

                    public static OptState parseFrom(
                            ByteString data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static OptState parseFrom(byte[] data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }

                    public static OptState parseFrom(
                            byte[] data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static OptState parseFrom(InputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, input);
                    }

                    public static OptState parseFrom(
                            InputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static OptState parseFrom(CodedInputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, input);
                    }

                    public static OptState parseFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static OptState parseFrom(ByteBuffer data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }

                    public static OptState parseFrom(
                            ByteBuffer data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static OptState parseDelimitedFrom(InputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                    }

                    public static OptState parseDelimitedFrom(
                            InputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseDelimitedFrom(
                                DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static Builder newBuilder() {
                        return (Builder) DEFAULT_INSTANCE.createBuilder();
                    }

                    public static Builder newBuilder(
                            OptState prototype) {
                        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                    }

                    public static OptState getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    public static OptState getDefaultInstanceForBuilder() {
                        return DEFAULT_INSTANCE;
                    }

                    public static Parser<OptState> parser() {
                        return DEFAULT_INSTANCE.getParserForType();
                    }

                    @Override
                    @SuppressWarnings({"unchecked", "fallthrough"})
                    public final Object dynamicMethod(
                            GeneratedMessageLite.MethodToInvoke method,
                            Object arg0,
                            Object arg1) {
                        switch (method) {
                            case NEW_MUTABLE_INSTANCE -> {
                                return new OptState();
                            }
                            case NEW_BUILDER -> {
                                return new Builder();
                            }
                            case BUILD_MESSAGE_INFO -> {
                                Object[] objects = new Object[]{
                                        "title_",
                                        "subtitle_",
                                        "rightActionLabel_",
                                };
                                String info =
                                        "\u0000\u0003\u0000\u0000\u0001\u0006\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0006\u0208";
                                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                            }
                            case GET_DEFAULT_INSTANCE -> {
                                return DEFAULT_INSTANCE;
                            }
                            case GET_PARSER -> {
                                Parser<OptState> parser =
                                        PARSER;
                                if (parser == null) {
                                    synchronized (OptState.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser =
                                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            case GET_MEMOIZED_IS_INITIALIZED -> {
                                return (byte) 1;
                            }
                            case SET_MEMOIZED_IS_INITIALIZED -> {
                                return null;
                            }
                        }
                        throw new UnsupportedOperationException();
                    }

                    public static final class Builder extends
                            GeneratedMessageLite.Builder<OptState, Builder> implements
                            OptStateOrBuilder {
                        public Builder() {
                            super(OptState.getDefaultInstanceForBuilder());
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

                        @Override
                        public String getTitle() {
                            return instance.getTitle();
                        }

                        @Override
                        public ByteString getTitleBytes() {
                            return instance.getTitleBytes();
                        }

                        @Override
                        public String getSubtitle() {
                            return instance.getSubtitle();
                        }

                        @Override
                        public ByteString getSubtitleBytes() {
                            return instance.getSubtitleBytes();
                        }

                        public Builder setRightActionLabel(
                                String value) {
                            copyOnWrite();
                            OptState.setRightActionLabel(instance, value);
                            return this;
                        }

                        public Builder clearRightActionLabel() {
                            copyOnWrite();
                            OptState.clearRightActionLabel(instance);
                            return this;
                        }

                        public Builder setRightActionLabelBytes(
                                ByteString value) {
                            copyOnWrite();
                            OptState.setRightActionLabelBytes(instance, value);
                            return this;
                        }

                        public Builder setTitle(
                                String value) {
                            copyOnWrite();
                            OptState.setTitle(instance, value);
                            return this;
                        }

                        public Builder clearTitle() {
                            copyOnWrite();
                            OptState.clearTitle(instance);
                            return this;
                        }

                        public Builder setTitleBytes(
                                ByteString value) {
                            copyOnWrite();
                            OptState.setTitleBytes(instance, value);
                            return this;
                        }

                        public Builder setSubtitle(
                                String value) {
                            copyOnWrite();
                            OptState.setSubtitle(instance, value);
                            return this;
                        }

                        public Builder clearSubtitle() {
                            copyOnWrite();
                            OptState.clearSubtitle(instance);
                            return this;
                        }

                        public Builder setSubtitleBytes(
                                ByteString value) {
                            copyOnWrite();
                            OptState.setSubtitleBytes(instance, value);
                            return this;
                        }
                    }
                }

                public static final int TOGGLE_DEFAULT_STATE_FIELD_NUMBER = 1;
                public static final int OPTED_OUT_FIELD_NUMBER = 2;
                public static final int OPT_IN_FIELD_NUMBER = 3;
                private static final OptToggle DEFAULT_INSTANCE;
                private static volatile Parser<OptToggle> PARSER;

                static {
                    OptToggle defaultInstance = new OptToggle();
                    DEFAULT_INSTANCE = defaultInstance;
                    GeneratedMessageLite.registerDefaultInstance(
                            OptToggle.class, defaultInstance);
                }

                private boolean toggleDefaultState_;
                private OptState optedOut_;
                private OptState optIn_;
                private int bitField0_;

                @Override
                public boolean getToggleDefaultState() {
                    return toggleDefaultState_;
                }

                @Override
                public boolean hasOptedOut() {
                    return ((bitField0_ & 0x00000001) != 0);
                }

                @Override
                public OptState getOptedOut() {
                    return optedOut_ == null ? OptState.getDefaultInstance() : optedOut_;
                }

                @Override
                public boolean hasOptIn() {
                    return ((bitField0_ & 0x00000002) != 0);
                }

                @Override
                public OptState getOptIn() {
                    return optIn_ == null ? OptState.getDefaultInstance() : optIn_;
                }

                // Field mutators used by the builder.

                public static void clearOptIn(OptToggle toggle) {
                    toggle.optIn_ = null;
                    toggle.bitField0_ &= ~0x00000002;
                }

                public static void clearOptedOut(OptToggle toggle) {
                    toggle.optedOut_ = null;
                    toggle.bitField0_ &= ~0x00000001;
                }

                public static void clearToggleDefaultState(OptToggle toggle) {
                    toggle.toggleDefaultState_ = false;
                }

                public static void mergeOptIn(OptToggle toggle, OptState value) {
                    value.getClass();
                    if (toggle.optIn_ != null &&
                            toggle.optIn_ != OptState.getDefaultInstance()) {
                        toggle.optIn_ = OptState.newBuilder(toggle.optIn_).mergeFrom(value).buildPartial();
                    } else {
                        toggle.optIn_ = value;
                    }
                    toggle.bitField0_ |= 0x00000002;
                }

                public static void mergeOptedOut(OptToggle toggle, OptState value) {
                    value.getClass();
                    if (toggle.optedOut_ != null &&
                            toggle.optedOut_ != OptState.getDefaultInstance()) {
                        toggle.optedOut_ = OptState.newBuilder(toggle.optedOut_).mergeFrom(value).buildPartial();
                    } else {
                        toggle.optedOut_ = value;
                    }
                    toggle.bitField0_ |= 0x00000001;
                }

                public static void setOptIn(
                        OptToggle toggle, OptState value) {
                    value.getClass();
                    toggle.optIn_ = value;
                    toggle.bitField0_ |= 0x00000002;
                }

                public static void setOptedOut(
                        OptToggle toggle, OptState value) {
                    value.getClass();
                    toggle.optedOut_ = value;
                    toggle.bitField0_ |= 0x00000001;
                }

                public static void setToggleDefaultState(OptToggle toggle, boolean value) {
                    toggle.toggleDefaultState_ = value;
                }

                public static OptToggle parseFrom(
                        ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }

                public static OptToggle parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static OptToggle parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static OptToggle parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static OptToggle parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }

                public static OptToggle parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static OptToggle parseFrom(CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }

                public static OptToggle parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static OptToggle parseFrom(ByteBuffer data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static OptToggle parseFrom(
                        ByteBuffer data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static OptToggle parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static OptToggle parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(
                        OptToggle prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static OptToggle getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static OptToggle getDefaultInstanceForBuilder() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<OptToggle> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                @SuppressWarnings({"unchecked", "fallthrough"})
                public final Object dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke method,
                        Object arg0,
                        Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE -> {
                            return new OptToggle();
                        }
                        case NEW_BUILDER -> {
                            return new Builder();
                        }
                        case BUILD_MESSAGE_INFO -> {
                            Object[] objects = new Object[]{
                                    "bitField0_",
                                    "toggleDefaultState_",
                                    "optedOut_",
                                    "optIn_",
                            };
                            String info =
                                    "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u1009\u0000\u0003\u1009\u0001";
                            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                        }
                        case GET_DEFAULT_INSTANCE -> {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER -> {
                            Parser<OptToggle> parser =
                                    PARSER;
                            if (parser == null) {
                                synchronized (OptToggle.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        case GET_MEMOIZED_IS_INITIALIZED -> {
                            return (byte) 1;
                        }
                        case SET_MEMOIZED_IS_INITIALIZED -> {
                            return null;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                public static final class Builder extends
                        GeneratedMessageLite.Builder<OptToggle, Builder> implements
                        OptToggleOrBuilder {
                    public Builder() {
                        super(OptToggle.getDefaultInstanceForBuilder());
                    }

                    @Override
                    public boolean getToggleDefaultState() {
                        return instance.getToggleDefaultState();
                    }

                    @Override
                    public boolean hasOptedOut() {
                        return instance.hasOptedOut();
                    }

                    @Override
                    public OptState getOptedOut() {
                        return instance.getOptedOut();
                    }

                    public Builder setToggleDefaultState(boolean value) {
                        copyOnWrite();
                        OptToggle.setToggleDefaultState(instance, value);
                        return this;
                    }

                    public Builder clearToggleDefaultState() {
                        copyOnWrite();
                        OptToggle.clearToggleDefaultState(instance);
                        return this;
                    }

                    public Builder setOptedOut(OptState value) {
                        copyOnWrite();
                        OptToggle.setOptedOut(instance, value);
                        return this;
                    }

                    public Builder setOptedOut(
                            OptState.Builder builderForValue) {
                        copyOnWrite();
                        OptToggle.setOptedOut(instance, builderForValue.build());
                        return this;
                    }

                    public Builder mergeOptedOut(OptState value) {
                        copyOnWrite();
                        OptToggle.mergeOptedOut(instance, value);
                        return this;
                    }

                    public Builder clearOptedOut() {
                        copyOnWrite();
                        OptToggle.clearOptedOut(instance);
                        return this;
                    }

                    @Override
                    public boolean hasOptIn() {
                        return instance.hasOptIn();
                    }

                    @Override
                    public OptState getOptIn() {
                        return instance.getOptIn();
                    }

                    public Builder setOptIn(OptState value) {
                        copyOnWrite();
                        OptToggle.setOptIn(instance, value);
                        return this;
                    }

                    public Builder setOptIn(
                            OptState.Builder builderForValue) {
                        copyOnWrite();
                        OptToggle.setOptIn(instance, builderForValue.build());
                        return this;
                    }

                    public Builder mergeOptIn(OptState value) {
                        copyOnWrite();
                        OptToggle.mergeOptIn(instance, value);
                        return this;
                    }

                    public Builder clearOptIn() {
                        copyOnWrite();
                        OptToggle.clearOptIn(instance);
                        return this;
                    }
                }
            }
        }
    }
}
