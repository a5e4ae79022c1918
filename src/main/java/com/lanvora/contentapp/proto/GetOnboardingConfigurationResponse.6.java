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

public final class GetOnboardingConfigurationResponse extends GeneratedMessageLite<GetOnboardingConfigurationResponse, GetOnboardingConfigurationResponse.Builder> implements GetOnboardingConfigurationResponseOrBuilder {
    private static volatile Parser<GetOnboardingConfigurationResponse> PARSER;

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

    public static final class OnboardingPagerScreen extends GeneratedMessageLite<OnboardingPagerScreen, OnboardingPagerScreen.Builder> implements OnboardingPagerScreenOrBuilder {
        private static volatile Parser<OnboardingPagerScreen> PARSER;

        public interface InterestsScreenOrBuilder extends MessageLiteOrBuilder {
            String getActionLabel();

            ByteString getActionLabelBytes();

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

            int getMinCategoriesSelected();

            QuantityStrings getQuantitySubtitles();

            String getSubtitle();

            ByteString getSubtitleBytes();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasQuantitySubtitles();

            @Override
            boolean isInitialized();
        }

        public static final class InterestsScreen extends GeneratedMessageLite<InterestsScreen, InterestsScreen.Builder> implements InterestsScreenOrBuilder {
            public static final int ACTION_LABEL_FIELD_NUMBER = 4;
            public static final int DEFAULT_CATEGORIES_LIST_FIELD_NUMBER = 5;
            public static final int ID_FIELD_NUMBER = 1;
            public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 8;
            public static final int MIN_CATEGORIES_SELECTED_FIELD_NUMBER = 6;
            private static volatile Parser<InterestsScreen> PARSER;
            public static final int QUANTITY_SUBTITLES_FIELD_NUMBER = 9;
            public static final int SUBTITLE_FIELD_NUMBER = 3;
            public static final int TITLE_FIELD_NUMBER = 2;
            private static final InterestsScreen DEFAULT_INSTANCE = new InterestsScreen();
            private int bitField0_;
            private int minCategoriesSelected_;
            private QuantityStrings quantitySubtitles_;
            private String id_ = "";
            private String title_ = "";
            private String subtitle_ = "";
            private String actionLabel_ = "";
            private Internal.ProtobufList<String> defaultCategoriesList_ = GeneratedMessageLite.emptyProtobufList();
            private String leftActionLabel_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(InterestsScreen.class, DEFAULT_INSTANCE);
            }

            public static InterestsScreen getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static InterestsScreen getSharedDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static InterestsScreen parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static InterestsScreen parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static InterestsScreen parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static InterestsScreen parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static InterestsScreen parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static InterestsScreen parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static InterestsScreen parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static InterestsScreen parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static InterestsScreen parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static InterestsScreen parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<InterestsScreen> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            // Static mutators invoked by the Builder after copyOnWrite().
            public static void addAllDefaultCategoriesList(InterestsScreen instance, Iterable<String> values) {
                instance.ensureDefaultCategoriesListIsMutable();
                AbstractMessageLite.addAll(values, instance.defaultCategoriesList_);
            }

            public static void addDefaultCategoriesList(InterestsScreen instance, String value) {
                instance.getClass();
                value.getClass();
                instance.ensureDefaultCategoriesListIsMutable();
                instance.defaultCategoriesList_.add(value);
            }

            public static void addDefaultCategoriesListBytes(InterestsScreen instance, ByteString value) {
                instance.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                instance.ensureDefaultCategoriesListIsMutable();
                instance.defaultCategoriesList_.add(value.toStringUtf8());
            }

            public static void clearActionLabel(InterestsScreen instance) {
                instance.getClass();
                instance.actionLabel_ = getDefaultInstance().getActionLabel();
            }

            public static void clearDefaultCategoriesList(InterestsScreen instance) {
                instance.getClass();
                instance.defaultCategoriesList_ = GeneratedMessageLite.emptyProtobufList();
            }

            public static void clearId(InterestsScreen instance) {
                instance.getClass();
                instance.id_ = getDefaultInstance().getId();
            }

            public static void clearLeftActionLabel(InterestsScreen instance) {
                instance.getClass();
                instance.leftActionLabel_ = getDefaultInstance().getLeftActionLabel();
            }

            public static void clearMinCategoriesSelected(InterestsScreen instance) {
                instance.minCategoriesSelected_ = 0;
            }

            public static void clearQuantitySubtitles(InterestsScreen instance) {
                instance.quantitySubtitles_ = null;
                instance.bitField0_ &= -2;
            }

            public static void clearSubtitle(InterestsScreen instance) {
                instance.getClass();
                instance.subtitle_ = getDefaultInstance().getSubtitle();
            }

            public static void clearTitle(InterestsScreen instance) {
                instance.getClass();
                instance.title_ = getDefaultInstance().getTitle();
            }

            public final void ensureDefaultCategoriesListIsMutable() {
                Internal.ProtobufList<String> defaultCategoriesList = this.defaultCategoriesList_;
                if (!defaultCategoriesList.isModifiable()) {
                    this.defaultCategoriesList_ = mutableCopy(defaultCategoriesList);
                }
            }

            public static void mergeQuantitySubtitles(InterestsScreen instance, QuantityStrings value) {
                instance.getClass();
                value.getClass();
                QuantityStrings quantityStrings = instance.quantitySubtitles_;
                if (quantityStrings != null && quantityStrings != QuantityStrings.getDefaultInstance()) {
                    instance.quantitySubtitles_ = QuantityStrings.newBuilder(instance.quantitySubtitles_).mergeFrom(value).buildPartial();
                } else {
                    instance.quantitySubtitles_ = value;
                }
                instance.bitField0_ |= 1;
            }

            public static InterestsScreen parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static InterestsScreen parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(InterestsScreen prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static void setActionLabel(InterestsScreen instance, String value) {
                instance.getClass();
                value.getClass();
                instance.actionLabel_ = value;
            }

            public static void setActionLabelBytes(InterestsScreen instance, ByteString value) {
                instance.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                instance.actionLabel_ = value.toStringUtf8();
            }

            public static void setDefaultCategoriesList(InterestsScreen instance, int index, String value) {
                instance.getClass();
                value.getClass();
                instance.ensureDefaultCategoriesListIsMutable();
                instance.defaultCategoriesList_.set(index, value);
            }

            public static void setId(InterestsScreen instance, String value) {
                instance.getClass();
                value.getClass();
                instance.id_ = value;
            }

            public static void setIdBytes(InterestsScreen instance, ByteString value) {
                instance.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                instance.id_ = value.toStringUtf8();
            }

            public static void setLeftActionLabel(InterestsScreen instance, String value) {
                instance.getClass();
                value.getClass();
                instance.leftActionLabel_ = value;
            }

            public static void setLeftActionLabelBytes(InterestsScreen instance, ByteString value) {
                instance.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                instance.leftActionLabel_ = value.toStringUtf8();
            }

            public static void setMinCategoriesSelected(InterestsScreen instance, int value) {
                instance.minCategoriesSelected_ = value;
            }

            public static void setQuantitySubtitles(InterestsScreen instance, QuantityStrings value) {
                instance.getClass();
                value.getClass();
                instance.quantitySubtitles_ = value;
                instance.bitField0_ |= 1;
            }

            public static void setSubtitle(InterestsScreen instance, String value) {
                instance.getClass();
                value.getClass();
                instance.subtitle_ = value;
            }

            public static void setSubtitleBytes(InterestsScreen instance, ByteString value) {
                instance.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                instance.subtitle_ = value.toStringUtf8();
            }

            public static void setTitle(InterestsScreen instance, String value) {
                instance.getClass();
                value.getClass();
                instance.title_ = value;
            }

            public static void setTitleBytes(InterestsScreen instance, ByteString value) {
                instance.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                instance.title_ = value.toStringUtf8();
            }

            @Override
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new InterestsScreen();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        // Field layout descriptor consumed by the protobuf-lite schema
                        return newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\t\b\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u021a\u0006\u0004\b\u0208\t\u1009\0", new Object[]{"bitField0_", "id_", "title_", "subtitle_", "actionLabel_", "defaultCategoriesList_", "minCategoriesSelected_", "leftActionLabel_", "quantitySubtitles_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<InterestsScreen> parser = PARSER;
                        if (parser == null) {
                            synchronized (InterestsScreen.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public String getActionLabel() {
                return actionLabel_;
            }

            @Override
            public ByteString getActionLabelBytes() {
                return ByteString.copyFromUtf8(actionLabel_);
            }

            @Override
            public String getDefaultCategoriesList(int index) {
                return defaultCategoriesList_.get(index);
            }

            @Override
            public ByteString getDefaultCategoriesListBytes(int index) {
                return ByteString.copyFromUtf8(defaultCategoriesList_.get(index));
            }

            @Override
            public int getDefaultCategoriesListCount() {
                return defaultCategoriesList_.size();
            }

            @Override
            public List<String> getDefaultCategoriesListList() {
                return defaultCategoriesList_;
            }

            @Override
            public String getId() {
                return id_;
            }

            @Override
            public ByteString getIdBytes() {
                return ByteString.copyFromUtf8(id_);
            }

            @Override
            public String getLeftActionLabel() {
                return leftActionLabel_;
            }

            @Override
            public ByteString getLeftActionLabelBytes() {
                return ByteString.copyFromUtf8(leftActionLabel_);
            }

            @Override
            public int getMinCategoriesSelected() {
                return minCategoriesSelected_;
            }

            @Override
            public QuantityStrings getQuantitySubtitles() {
                QuantityStrings quantitySubtitles = this.quantitySubtitles_;
                return quantitySubtitles == null ? QuantityStrings.getDefaultInstance() : quantitySubtitles;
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
            public String getTitle() {
                return title_;
            }

            @Override
            public ByteString getTitleBytes() {
                return ByteString.copyFromUtf8(title_);
            }

            @Override
            public boolean hasQuantitySubtitles() {
                return (bitField0_ & 1) != 0;
            }

            public static final class Builder extends GeneratedMessageLite.Builder<InterestsScreen, Builder> implements InterestsScreenOrBuilder {
                public Builder() {
                    super(InterestsScreen.getSharedDefaultInstance());
                }

                public Builder addAllDefaultCategoriesList(Iterable<String> values) {
                    copyOnWrite();
                    InterestsScreen.addAllDefaultCategoriesList(instance, values);
                    return this;
                }

                public Builder addDefaultCategoriesList(String value) {
                    copyOnWrite();
                    InterestsScreen.addDefaultCategoriesList(instance, value);
                    return this;
                }

                public Builder addDefaultCategoriesListBytes(ByteString value) {
                    copyOnWrite();
                    InterestsScreen.addDefaultCategoriesListBytes(instance, value);
                    return this;
                }

                public Builder clearActionLabel() {
                    copyOnWrite();
                    InterestsScreen.clearActionLabel(instance);
                    return this;
                }

                public Builder clearDefaultCategoriesList() {
                    copyOnWrite();
                    InterestsScreen.clearDefaultCategoriesList(instance);
                    return this;
                }

                public Builder clearId() {
                    copyOnWrite();
                    InterestsScreen.clearId(instance);
                    return this;
                }

                public Builder clearLeftActionLabel() {
                    copyOnWrite();
                    InterestsScreen.clearLeftActionLabel(instance);
                    return this;
                }

                public Builder clearMinCategoriesSelected() {
                    copyOnWrite();
                    InterestsScreen.clearMinCategoriesSelected(instance);
                    return this;
                }

                public Builder clearQuantitySubtitles() {
                    copyOnWrite();
                    InterestsScreen.clearQuantitySubtitles(instance);
                    return this;
                }

                public Builder clearSubtitle() {
                    copyOnWrite();
                    InterestsScreen.clearSubtitle(instance);
                    return this;
                }

                public Builder clearTitle() {
                    copyOnWrite();
                    InterestsScreen.clearTitle(instance);
                    return this;
                }

                @Override
                public String getActionLabel() {
                    return instance.getActionLabel();
                }

                @Override
                public ByteString getActionLabelBytes() {
                    return instance.getActionLabelBytes();
                }

                @Override
                public String getDefaultCategoriesList(int index) {
                    return instance.getDefaultCategoriesList(index);
                }

                @Override
                public ByteString getDefaultCategoriesListBytes(int index) {
                    return instance.getDefaultCategoriesListBytes(index);
                }

                @Override
                public int getDefaultCategoriesListCount() {
                    return instance.getDefaultCategoriesListCount();
                }

                @Override
                public List<String> getDefaultCategoriesListList() {
                    return Collections.unmodifiableList(instance.getDefaultCategoriesListList());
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
                public String getLeftActionLabel() {
                    return instance.getLeftActionLabel();
                }

                @Override
                public ByteString getLeftActionLabelBytes() {
                    return instance.getLeftActionLabelBytes();
                }

                @Override
                public int getMinCategoriesSelected() {
                    return instance.getMinCategoriesSelected();
                }

                @Override
                public QuantityStrings getQuantitySubtitles() {
                    return instance.getQuantitySubtitles();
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
                public boolean hasQuantitySubtitles() {
                    return instance.hasQuantitySubtitles();
                }

                public Builder mergeQuantitySubtitles(QuantityStrings value) {
                    copyOnWrite();
                    InterestsScreen.mergeQuantitySubtitles(instance, value);
                    return this;
                }

                public Builder setActionLabel(String value) {
                    copyOnWrite();
                    InterestsScreen.setActionLabel(instance, value);
                    return this;
                }

                public Builder setActionLabelBytes(ByteString value) {
                    copyOnWrite();
                    InterestsScreen.setActionLabelBytes(instance, value);
                    return this;
                }

                public Builder setDefaultCategoriesList(int index, String value) {
                    copyOnWrite();
                    InterestsScreen.setDefaultCategoriesList(instance, index, value);
                    return this;
                }

                public Builder setId(String value) {
                    copyOnWrite();
                    InterestsScreen.setId(instance, value);
                    return this;
                }

                public Builder setIdBytes(ByteString value) {
                    copyOnWrite();
                    InterestsScreen.setIdBytes(instance, value);
                    return this;
                }

                public Builder setLeftActionLabel(String value) {
                    copyOnWrite();
                    InterestsScreen.setLeftActionLabel(instance, value);
                    return this;
                }

                public Builder setLeftActionLabelBytes(ByteString value) {
                    copyOnWrite();
                    InterestsScreen.setLeftActionLabelBytes(instance, value);
                    return this;
                }

                public Builder setMinCategoriesSelected(int value) {
                    copyOnWrite();
                    InterestsScreen.setMinCategoriesSelected(instance, value);
                    return this;
                }

                public Builder setQuantitySubtitles(QuantityStrings value) {
                    copyOnWrite();
                    InterestsScreen.setQuantitySubtitles(instance, value);
                    return this;
                }

                public Builder setQuantitySubtitles(QuantityStrings.Builder builderForValue) {
                    copyOnWrite();
                    InterestsScreen.setQuantitySubtitles(instance, builderForValue.build());
                    return this;
                }

                public Builder setSubtitle(String value) {
                    copyOnWrite();
                    InterestsScreen.setSubtitle(instance, value);
                    return this;
                }

                public Builder setSubtitleBytes(ByteString value) {
                    copyOnWrite();
                    InterestsScreen.setSubtitleBytes(instance, value);
                    return this;
                }

                public Builder setTitle(String value) {
                    copyOnWrite();
                    InterestsScreen.setTitle(instance, value);
                    return this;
                }

                public Builder setTitleBytes(ByteString value) {
                    copyOnWrite();
                    InterestsScreen.setTitleBytes(instance, value);
                    return this;
                }
            }
        }
    }
}
