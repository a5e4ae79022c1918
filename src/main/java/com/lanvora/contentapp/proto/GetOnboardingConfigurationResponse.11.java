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
import java.util.Collections;
import java.util.List;

public final class GetOnboardingConfigurationResponse extends
        GeneratedMessageLite<GetOnboardingConfigurationResponse, GetOnboardingConfigurationResponse.Builder> implements
        GetOnboardingConfigurationResponseOrBuilder {
    private static volatile Parser<GetOnboardingConfigurationResponse> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<GetOnboardingConfigurationResponse, Builder> implements
            GetOnboardingConfigurationResponseOrBuilder {
        public Builder addPagerScreens(OnboardingPagerScreen onboardingPagerScreen) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.addPagerScreen(instance, onboardingPagerScreen);
            return this;
        }

        public Builder setPagerScreens(int i, OnboardingPagerScreen onboardingPagerScreen) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.setPagerScreen(instance, i, onboardingPagerScreen);
            return this;
        }

        public Builder setSoftOnboarding(SoftOnboarding softOnboarding) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.setSoftOnboarding2(instance, softOnboarding);
            return this;
        }

        public Builder setValuePropositionScreen(ValuePropositionScreen valuePropositionScreen) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.setValuePropositionScreen2(instance, valuePropositionScreen);
            return this;
        }

        public Builder addPagerScreens(int i, OnboardingPagerScreen onboardingPagerScreen) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.addPagerScreen(instance, i, onboardingPagerScreen);
            return this;
        }

        public Builder setPagerScreens(int i, OnboardingPagerScreen.Builder builder) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.setPagerScreen(instance, i, builder.build());
            return this;
        }

        public Builder setSoftOnboarding(SoftOnboarding.Builder builder) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.setSoftOnboarding2(instance, builder.build());
            return this;
        }

        public Builder setValuePropositionScreen(ValuePropositionScreen.Builder builder) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.setValuePropositionScreen2(instance, builder.build());
            return this;
        }

        public Builder addPagerScreens(OnboardingPagerScreen.Builder builder) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.addPagerScreen(instance, builder.build());
            return this;
        }

        public Builder addPagerScreens(int i, OnboardingPagerScreen.Builder builder) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.addPagerScreen(instance, i, builder.build());
            return this;
        }

        public Builder() {
            super(GetOnboardingConfigurationResponse.defaultInstance());
        }

        public Builder addAllPagerScreens(Iterable<? extends OnboardingPagerScreen> iterable) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.addAllPagerScreens2(instance, iterable);
            return this;
        }

        public Builder clearPagerScreens() {
            copyOnWrite();
            GetOnboardingConfigurationResponse.clearPagerScreens2(instance);
            return this;
        }

        public Builder clearSoftOnboarding() {
            copyOnWrite();
            GetOnboardingConfigurationResponse.clearSoftOnboarding2(instance);
            return this;
        }

        public Builder clearValuePropositionScreen() {
            copyOnWrite();
            GetOnboardingConfigurationResponse.clearValuePropositionScreen2(instance);
            return this;
        }

        @Override
        public OnboardingPagerScreen getPagerScreens(int i) {
            return instance.getPagerScreens(i);
        }

        @Override
        public int getPagerScreensCount() {
            return instance.getPagerScreensCount();
        }

        @Override
        public List<OnboardingPagerScreen> getPagerScreensList() {
            return Collections.unmodifiableList(((GetOnboardingConfigurationResponse) instance).getPagerScreensList());
        }

        @Override
        public SoftOnboarding getSoftOnboarding() {
            return instance.getSoftOnboarding();
        }

        @Override
        public ValuePropositionScreen getValuePropositionScreen() {
            return instance.getValuePropositionScreen();
        }

        @Override
        public boolean hasSoftOnboarding() {
            return instance.hasSoftOnboarding();
        }

        @Override
        public boolean hasValuePropositionScreen() {
            return instance.hasValuePropositionScreen();
        }

        public Builder mergeSoftOnboarding(SoftOnboarding softOnboarding) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.mergeSoftOnboarding2(instance, softOnboarding);
            return this;
        }

        public Builder mergeValuePropositionScreen(ValuePropositionScreen valuePropositionScreen) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.mergeValuePropositionScreen2(instance, valuePropositionScreen);
            return this;
        }

        public Builder removePagerScreens(int i) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.removePagerScreen(instance, i);
            return this;
        }
    }

    public interface SoftOnboardingOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getNumberOfArticlesViewBeforeShow();

        OnboardingPagerScreen getPagerScreens(int i);

        int getPagerScreensCount();

        List<OnboardingPagerScreen> getPagerScreensList();

        SoftOnboardingScreen getSoftOnboardingScreen();

        ValuePropositionScreen getValuePropositionScreen();

        boolean hasSoftOnboardingScreen();

        boolean hasValuePropositionScreen();

        @Override
        boolean isInitialized();
    }

    public static final class SoftOnboardingScreen extends GeneratedMessageLite<SoftOnboardingScreen, SoftOnboardingScreen.Builder> implements
            SoftOnboardingScreenOrBuilder {
        public static final int CENTER_ACTION_LABEL_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<SoftOnboardingScreen> PARSER;
        public static final int SUBTITLE_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final SoftOnboardingScreen DEFAULT_INSTANCE = new SoftOnboardingScreen();
        private String id_ = "";
        private String title_ = "";
        private String subtitle_ = "";
        private String centerActionLabel_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(SoftOnboardingScreen.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SoftOnboardingScreen parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SoftOnboardingScreen parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Builder newBuilder(SoftOnboardingScreen softOnboardingScreen) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(softOnboardingScreen);
        }

        public static SoftOnboardingScreen parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SoftOnboardingScreen parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static SoftOnboardingScreen parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static SoftOnboardingScreen parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static SoftOnboardingScreen parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SoftOnboardingScreen parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static SoftOnboardingScreen parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SoftOnboardingScreen parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SoftOnboardingScreen parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SoftOnboardingScreen parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Static field mutators used by the builder.
        public static void clearCenterActionLabel(SoftOnboardingScreen softOnboardingScreen) {
            softOnboardingScreen.getClass();
            softOnboardingScreen.centerActionLabel_ = getDefaultInstance().getCenterActionLabel();
        }

        public static SoftOnboardingScreen getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearId(SoftOnboardingScreen softOnboardingScreen) {
            softOnboardingScreen.getClass();
            softOnboardingScreen.id_ = getDefaultInstance().getId();
        }

        public static void clearSubtitle(SoftOnboardingScreen softOnboardingScreen) {
            softOnboardingScreen.getClass();
            softOnboardingScreen.subtitle_ = getDefaultInstance().getSubtitle();
        }

        public static void clearTitle(SoftOnboardingScreen softOnboardingScreen) {
            softOnboardingScreen.getClass();
            softOnboardingScreen.title_ = getDefaultInstance().getTitle();
        }

        public static void setCenterActionLabel(SoftOnboardingScreen softOnboardingScreen, String str) {
            softOnboardingScreen.getClass();
            str.getClass();
            softOnboardingScreen.centerActionLabel_ = str;
        }

        public static void setCenterActionLabelBytes(SoftOnboardingScreen softOnboardingScreen, ByteString bytes) {
            softOnboardingScreen.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            softOnboardingScreen.centerActionLabel_ = bytes.toStringUtf8();
        }

        public static void setId(SoftOnboardingScreen softOnboardingScreen, String str) {
            softOnboardingScreen.getClass();
            str.getClass();
            softOnboardingScreen.id_ = str;
        }

        public static void setIdBytes(SoftOnboardingScreen softOnboardingScreen, ByteString bytes) {
            softOnboardingScreen.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            softOnboardingScreen.id_ = bytes.toStringUtf8();
        }

        public static void setSubtitle(SoftOnboardingScreen softOnboardingScreen, String str) {
            softOnboardingScreen.getClass();
            str.getClass();
            softOnboardingScreen.subtitle_ = str;
        }

        public static void setSubtitleBytes(SoftOnboardingScreen softOnboardingScreen, ByteString bytes) {
            softOnboardingScreen.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            softOnboardingScreen.subtitle_ = bytes.toStringUtf8();
        }

        public static Parser<SoftOnboardingScreen> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setTitle(SoftOnboardingScreen softOnboardingScreen, String str) {
            softOnboardingScreen.getClass();
            str.getClass();
            softOnboardingScreen.title_ = str;
        }

        public static void setTitleBytes(SoftOnboardingScreen softOnboardingScreen, ByteString bytes) {
            softOnboardingScreen.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            softOnboardingScreen.title_ = bytes.toStringUtf8();
        }

        public static SoftOnboardingScreen defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SoftOnboardingScreen();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objArr = {"id_", "title_", "subtitle_", "centerActionLabel_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208",
                            objArr);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<SoftOnboardingScreen> parser = PARSER;
                    if (parser == null) {
                        synchronized (SoftOnboardingScreen.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getCenterActionLabel() {
            return this.centerActionLabel_;
        }

        @Override
        public ByteString getCenterActionLabelBytes() {
            return ByteString.copyFromUtf8(this.centerActionLabel_);
        }

        @Override
        public String getId() {
            return this.id_;
        }

        @Override
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        @Override
        public String getSubtitle() {
            return this.subtitle_;
        }

        @Override
        public ByteString getSubtitleBytes() {
            return ByteString.copyFromUtf8(this.subtitle_);
        }

        @Override
        public String getTitle() {
            return this.title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SoftOnboardingScreen, Builder> implements
                SoftOnboardingScreenOrBuilder {
            public Builder() {
                super(SoftOnboardingScreen.defaultInstance());
            }

            public Builder clearCenterActionLabel() {
                copyOnWrite();
                SoftOnboardingScreen.clearCenterActionLabel(instance);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                SoftOnboardingScreen.clearId(instance);
                return this;
            }

            public Builder clearSubtitle() {
                copyOnWrite();
                SoftOnboardingScreen.clearSubtitle(instance);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                SoftOnboardingScreen.clearTitle(instance);
                return this;
            }

            @Override
            public String getCenterActionLabel() {
                return instance.getCenterActionLabel();
            }

            @Override
            public ByteString getCenterActionLabelBytes() {
                return instance.getCenterActionLabelBytes();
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

            public Builder setCenterActionLabel(String str) {
                copyOnWrite();
                SoftOnboardingScreen.setCenterActionLabel(instance, str);
                return this;
            }

            public Builder setCenterActionLabelBytes(ByteString bytes) {
                copyOnWrite();
                SoftOnboardingScreen.setCenterActionLabelBytes(instance, bytes);
                return this;
            }

            public Builder setId(String str) {
                copyOnWrite();
                SoftOnboardingScreen.setId(instance, str);
                return this;
            }

            public Builder setIdBytes(ByteString bytes) {
                copyOnWrite();
                SoftOnboardingScreen.setIdBytes(instance, bytes);
                return this;
            }

            public Builder setSubtitle(String str) {
                copyOnWrite();
                SoftOnboardingScreen.setSubtitle(instance, str);
                return this;
            }

            public Builder setSubtitleBytes(ByteString bytes) {
                copyOnWrite();
                SoftOnboardingScreen.setSubtitleBytes(instance, bytes);
                return this;
            }

            public Builder setTitle(String str) {
                copyOnWrite();
                SoftOnboardingScreen.setTitle(instance, str);
                return this;
            }

            public Builder setTitleBytes(ByteString bytes) {
                copyOnWrite();
                SoftOnboardingScreen.setTitleBytes(instance, bytes);
                return this;
            }
        }
    }

    public interface SoftOnboardingScreenOrBuilder extends
            MessageLiteOrBuilder {

        String getCenterActionLabel();

        ByteString getCenterActionLabelBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getId();

        ByteString getIdBytes();

        String getSubtitle();

        ByteString getSubtitleBytes();

        String getTitle();

        ByteString getTitleBytes();

        @Override
        boolean isInitialized();
    }

    public interface ValuePropositionScreenOrBuilder extends
            MessageLiteOrBuilder {

        String getActionLabel();

        ByteString getActionLabelBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getId();

        ByteString getIdBytes();

        ValuePropositionScreen.ImageCarousel getImageCarousel();

        String getSubtitle();

        ByteString getSubtitleBytes();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasImageCarousel();

        @Override
        boolean isInitialized();
    }
}
