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

public final class GetFilterConfigurationResponse extends
        GeneratedMessageLite<GetFilterConfigurationResponse, GetFilterConfigurationResponse.Builder> implements
        GetFilterConfigurationResponseOrBuilder {
    public static final int CATEGORIES_FIELD_NUMBER = 1;
    private static final GetFilterConfigurationResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetFilterConfigurationResponse> PARSER;
    private int bitField0_;
    private CategorySettings categories_;

    public static final class CategorySettings extends
            GeneratedMessageLite<CategorySettings, CategorySettings.Builder> implements
            CategorySettingsOrBuilder {
        public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 4;
        public static final int MIN_CATEGORIES_SELECTED_FIELD_NUMBER = 1;
        private static final CategorySettings DEFAULT_INSTANCE;
        private static volatile Parser<CategorySettings> PARSER;
        public static final int QUANTITY_SUBTITLES_FIELD_NUMBER = 6;
        public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 5;
        public static final int SUBTITLE_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 2;
        private int bitField0_;
        private long minCategoriesSelected_;
        private QuantityStrings quantitySubtitles_;
        private String subtitle_ = "";
        private String title_ = "";
        private String leftActionLabel_ = "";
        private String rightActionLabel_ = "";

        public static final class Builder extends
                GeneratedMessageLite.Builder<CategorySettings, Builder> implements CategorySettingsOrBuilder {
            public Builder clearLeftActionLabel() {
                copyOnWrite();
                CategorySettings.clearLeftActionLabel(this.instance);
                return this;
            }

            public Builder clearMinCategoriesSelected() {
                copyOnWrite();
                CategorySettings.clearMinCategoriesSelected(this.instance);
                return this;
            }

            public Builder clearQuantitySubtitles() {
                copyOnWrite();
                CategorySettings.clearQuantitySubtitles(this.instance);
                return this;
            }

            public Builder clearRightActionLabel() {
                copyOnWrite();
                CategorySettings.clearRightActionLabel(this.instance);
                return this;
            }

            public Builder clearSubtitle() {
                copyOnWrite();
                CategorySettings.clearSubtitle(this.instance);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                CategorySettings.clearTitle(this.instance);
                return this;
            }

            @Override
            public String getLeftActionLabel() {
                return this.instance.getLeftActionLabel();
            }

            @Override
            public ByteString getLeftActionLabelBytes() {
                return this.instance.getLeftActionLabelBytes();
            }

            @Override
            public long getMinCategoriesSelected() {
                return this.instance.getMinCategoriesSelected();
            }

            @Override
            public QuantityStrings getQuantitySubtitles() {
                return this.instance.getQuantitySubtitles();
            }

            @Override
            public String getRightActionLabel() {
                return this.instance.getRightActionLabel();
            }

            @Override
            public ByteString getRightActionLabelBytes() {
                return this.instance.getRightActionLabelBytes();
            }

            @Override
            public String getSubtitle() {
                return this.instance.getSubtitle();
            }

            @Override
            public ByteString getSubtitleBytes() {
                return this.instance.getSubtitleBytes();
            }

            @Override
            public String getTitle() {
                return this.instance.getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return this.instance.getTitleBytes();
            }

            @Override
            public boolean hasQuantitySubtitles() {
                return this.instance.hasQuantitySubtitles();
            }

            public Builder mergeQuantitySubtitles(QuantityStrings value) {
                copyOnWrite();
                CategorySettings.mergeQuantitySubtitles(this.instance, value);
                return this;
            }

            public Builder setLeftActionLabel(String value) {
                copyOnWrite();
                CategorySettings.setLeftActionLabel(this.instance, value);
                return this;
            }

            public Builder setLeftActionLabelBytes(ByteString value) {
                copyOnWrite();
                CategorySettings.setLeftActionLabelBytes(this.instance, value);
                return this;
            }

            public Builder setMinCategoriesSelected(long value) {
                copyOnWrite();
                CategorySettings.setMinCategoriesSelected(this.instance, value);
                return this;
            }

            public Builder setQuantitySubtitles(QuantityStrings value) {
                copyOnWrite();
                CategorySettings.setQuantitySubtitles(this.instance, value);
                return this;
            }

            public Builder setQuantitySubtitles(QuantityStrings.Builder builderForValue) {
                copyOnWrite();
                CategorySettings.setQuantitySubtitles(this.instance, builderForValue.build());
                return this;
            }

            public Builder setRightActionLabel(String value) {
                copyOnWrite();
                CategorySettings.setRightActionLabel(this.instance, value);
                return this;
            }

            public Builder setRightActionLabelBytes(ByteString value) {
                copyOnWrite();
                CategorySettings.setRightActionLabelBytes(this.instance, value);
                return this;
            }

            public Builder setSubtitle(String value) {
                copyOnWrite();
                CategorySettings.setSubtitle(this.instance, value);
                return this;
            }

            public Builder setSubtitleBytes(ByteString value) {
                copyOnWrite();
                CategorySettings.setSubtitleBytes(this.instance, value);
                return this;
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                CategorySettings.setTitle(this.instance, value);
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                CategorySettings.setTitleBytes(this.instance, value);
                return this;
            }

            public Builder() {
                super(CategorySettings.sharedDefaultInstance());
            }
        }

        public static void clearLeftActionLabel(CategorySettings settings) {
            settings.leftActionLabel_ = getDefaultInstance().getLeftActionLabel();
        }

        public static void clearMinCategoriesSelected(CategorySettings settings) {
            settings.minCategoriesSelected_ = 0;
        }

        public static void clearQuantitySubtitles(CategorySettings settings) {
            settings.quantitySubtitles_ = null;
            settings.bitField0_ &= -2;
        }

        public static void clearRightActionLabel(CategorySettings settings) {
            settings.rightActionLabel_ = getDefaultInstance().getRightActionLabel();
        }

        public static void clearSubtitle(CategorySettings settings) {
            settings.subtitle_ = getDefaultInstance().getSubtitle();
        }

        public static void clearTitle(CategorySettings settings) {
            settings.title_ = getDefaultInstance().getTitle();
        }

        public static CategorySettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void mergeQuantitySubtitles(CategorySettings settings, QuantityStrings value) {
            value.getClass();
            if (settings.quantitySubtitles_ == null || settings.quantitySubtitles_ == QuantityStrings.getDefaultInstance()) {
                settings.quantitySubtitles_ = value;
            } else {
                settings.quantitySubtitles_ = QuantityStrings.newBuilder(settings.quantitySubtitles_).mergeFrom(value).buildPartial();
            }
            settings.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CategorySettings prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CategorySettings parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CategorySettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CategorySettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CategorySettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CategorySettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CategorySettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CategorySettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CategorySettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CategorySettings parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CategorySettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CategorySettings parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CategorySettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<CategorySettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setLeftActionLabel(CategorySettings settings, String value) {
            value.getClass();
            settings.leftActionLabel_ = value;
        }

        public static void setLeftActionLabelBytes(CategorySettings settings, ByteString value) {
            checkByteStringIsUtf8(value);
            settings.leftActionLabel_ = value.toStringUtf8();
        }

        public static void setMinCategoriesSelected(CategorySettings settings, long value) {
            settings.minCategoriesSelected_ = value;
        }

        public static void setQuantitySubtitles(CategorySettings settings, QuantityStrings value) {
            value.getClass();
            settings.quantitySubtitles_ = value;
            settings.bitField0_ |= 1;
        }

        public static void setRightActionLabel(CategorySettings settings, String value) {
            value.getClass();
            settings.rightActionLabel_ = value;
        }

        public static void setRightActionLabelBytes(CategorySettings settings, ByteString value) {
            checkByteStringIsUtf8(value);
            settings.rightActionLabel_ = value.toStringUtf8();
        }

        public static void setSubtitle(CategorySettings settings, String value) {
            value.getClass();
            settings.subtitle_ = value;
        }

        public static void setSubtitleBytes(CategorySettings settings, ByteString value) {
            checkByteStringIsUtf8(value);
            settings.subtitle_ = value.toStringUtf8();
        }

        public static void setTitle(CategorySettings settings, String value) {
            value.getClass();
            settings.title_ = value;
        }

        public static void setTitleBytes(CategorySettings settings, ByteString value) {
            checkByteStringIsUtf8(value);
            settings.title_ = value.toStringUtf8();
        }

        public static CategorySettings sharedDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            CategorySettings defaultInstance = new CategorySettings();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(CategorySettings.class, defaultInstance);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u1009\u0000", new Object[]{"bitField0_", "minCategoriesSelected_", "title_", "subtitle_", "leftActionLabel_", "rightActionLabel_", "quantitySubtitles_"});
                case NEW_MUTABLE_INSTANCE:
                    return new CategorySettings();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CategorySettings> parsed = PARSER;
                    if (parsed == null) {
                        synchronized (CategorySettings.class) {
                            parsed = PARSER;
                            if (parsed == null) {
                                parsed = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parsed;
                            }
                        }
                    }
                    return parsed;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getLeftActionLabel() {
            return this.leftActionLabel_;
        }

        @Override
        public ByteString getLeftActionLabelBytes() {
            return ByteString.copyFromUtf8(this.leftActionLabel_);
        }

        @Override
        public long getMinCategoriesSelected() {
            return this.minCategoriesSelected_;
        }

        @Override
        public QuantityStrings getQuantitySubtitles() {
            QuantityStrings quantityStrings = this.quantitySubtitles_;
            return quantityStrings == null ? QuantityStrings.getDefaultInstance() : quantityStrings;
        }

        @Override
        public String getRightActionLabel() {
            return this.rightActionLabel_;
        }

        @Override
        public ByteString getRightActionLabelBytes() {
            return ByteString.copyFromUtf8(this.rightActionLabel_);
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

        @Override
        public boolean hasQuantitySubtitles() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetFilterConfigurationResponse, Builder> implements
            GetFilterConfigurationResponseOrBuilder {
        public Builder clearCategories() {
            copyOnWrite();
            GetFilterConfigurationResponse.clearCategories(this.instance);
            return this;
        }

        @Override
        public CategorySettings getCategories() {
            return this.instance.getCategories();
        }

        @Override
        public boolean hasCategories() {
            return this.instance.hasCategories();
        }

        public Builder mergeCategories(CategorySettings value) {
            copyOnWrite();
            GetFilterConfigurationResponse.mergeCategories(this.instance, value);
            return this;
        }

        public Builder setCategories(CategorySettings value) {
            copyOnWrite();
            GetFilterConfigurationResponse.setCategories(this.instance, value);
            return this;
        }

        public Builder setCategories(CategorySettings.Builder builderForValue) {
            copyOnWrite();
            GetFilterConfigurationResponse.setCategories(this.instance, builderForValue.build());
            return this;
        }

        public Builder() {
            super(GetFilterConfigurationResponse.sharedDefaultInstance());
        }
    }

    public interface CategorySettingsOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getLeftActionLabel();

        ByteString getLeftActionLabelBytes();

        long getMinCategoriesSelected();

        QuantityStrings getQuantitySubtitles();

        String getRightActionLabel();

        ByteString getRightActionLabelBytes();

        String getSubtitle();

        ByteString getSubtitleBytes();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasQuantitySubtitles();

        @Override
        boolean isInitialized();
    }

    public static void clearCategories(GetFilterConfigurationResponse response) {
        response.categories_ = null;
        response.bitField0_ &= -2;
    }

    public static GetFilterConfigurationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void mergeCategories(GetFilterConfigurationResponse response, CategorySettings value) {
        value.getClass();
        if (response.categories_ == null || response.categories_ == CategorySettings.getDefaultInstance()) {
            response.categories_ = value;
        } else {
            response.categories_ = CategorySettings.newBuilder(response.categories_).mergeFrom(value).buildPartial();
        }
        response.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetFilterConfigurationResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetFilterConfigurationResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFilterConfigurationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFilterConfigurationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFilterConfigurationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFilterConfigurationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFilterConfigurationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFilterConfigurationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFilterConfigurationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFilterConfigurationResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFilterConfigurationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFilterConfigurationResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFilterConfigurationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GetFilterConfigurationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setCategories(GetFilterConfigurationResponse response, CategorySettings value) {
        value.getClass();
        response.categories_ = value;
        response.bitField0_ |= 1;
    }

    public static GetFilterConfigurationResponse sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GetFilterConfigurationResponse defaultInstance = new GetFilterConfigurationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(GetFilterConfigurationResponse.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "categories_"});
            case NEW_MUTABLE_INSTANCE:
                return new GetFilterConfigurationResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetFilterConfigurationResponse> parsed = PARSER;
                if (parsed == null) {
                    synchronized (GetFilterConfigurationResponse.class) {
                        parsed = PARSER;
                        if (parsed == null) {
                            parsed = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parsed;
                        }
                    }
                }
                return parsed;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public CategorySettings getCategories() {
        CategorySettings categorySettings = this.categories_;
        return categorySettings == null ? CategorySettings.getDefaultInstance() : categorySettings;
    }

    @Override
    public boolean hasCategories() {
        return (this.bitField0_ & 1) != 0;
    }
}
