package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code GetReadFilterConfigurationResponse}
 */
@Deprecated
public final  class GetReadFilterConfigurationResponse extends
        GeneratedMessageLite<GetReadFilterConfigurationResponse, GetReadFilterConfigurationResponse.Builder> implements
        GetReadFilterConfigurationResponseOrBuilder {

    public static final class CategorySettings extends
            GeneratedMessageLite<CategorySettings, CategorySettings.Builder> implements
            CategorySettingsOrBuilder {
        private static final CategorySettings DEFAULT_INSTANCE = new CategorySettings();
        private static volatile Parser<CategorySettings> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(CategorySettings.class, DEFAULT_INSTANCE);
        }

        private int bitField0_;

        public static final int MIN_CATEGORIES_SELECTED_FIELD_NUMBER = 1;
        private long minCategoriesSelected_;

        @Override
        public long getMinCategoriesSelected() {
            return minCategoriesSelected_;
        }

        public static final int TITLE_FIELD_NUMBER = 2;
        private String title_ = "";

        @Override
        public String getTitle() {
            return title_;
        }

        @Override
        public ByteString
        getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }

        public static final int SUBTITLE_FIELD_NUMBER = 3;
        private String subtitle_ = "";

        @Override
        public String getSubtitle() {
            return subtitle_;
        }

        @Override
        public ByteString
        getSubtitleBytes() {
            return ByteString.copyFromUtf8(subtitle_);
        }

        public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 4;
        private String leftActionLabel_ = "";

        @Override
        public String getLeftActionLabel() {
            return leftActionLabel_;
        }

        @Override
        public ByteString
        getLeftActionLabelBytes() {
            return ByteString.copyFromUtf8(leftActionLabel_);
        }

        public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 5;
        private String rightActionLabel_ = "";

        @Override
        public String getRightActionLabel() {
            return rightActionLabel_;
        }

        @Override
        public ByteString
        getRightActionLabelBytes() {
            return ByteString.copyFromUtf8(rightActionLabel_);
        }

        public static final int QUANTITY_SUBTITLES_FIELD_NUMBER = 6;
        private QuantityStrings quantitySubtitles_;

        @Override
        public boolean hasQuantitySubtitles() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public QuantityStrings getQuantitySubtitles() {
            return quantitySubtitles_ == null ? QuantityStrings.getDefaultInstance() : quantitySubtitles_;
        }


        public static CategorySettings parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CategorySettings parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CategorySettings parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static void clearRightActionLabel3(CategorySettings categorySettings) {
            categorySettings.rightActionLabel_ = getDefaultInstance().getRightActionLabel();
        }

        public static void setRightActionLabelBytes3(CategorySettings categorySettings, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            categorySettings.rightActionLabel_ = value.toStringUtf8();
        }

        public static void setSubtitle3(CategorySettings categorySettings, String value) {
            value.getClass();
            categorySettings.subtitle_ = value;
        }

        public static CategorySettings parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static void clearMinCategoriesSelected3(CategorySettings categorySettings) {
            categorySettings.minCategoriesSelected_ = 0L;
        }

        public static CategorySettings parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static void setSubtitleBytes3(CategorySettings categorySettings, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            categorySettings.subtitle_ = value.toStringUtf8();
        }

        public static CategorySettings parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static void setLeftActionLabel3(CategorySettings categorySettings, String value) {
            value.getClass();
            categorySettings.leftActionLabel_ = value;
        }

        public static CategorySettings parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CategorySettings parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CategorySettings parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CategorySettings parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CategorySettings parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CategorySettings parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static void clearSubtitle3(CategorySettings categorySettings) {
            categorySettings.subtitle_ = getDefaultInstance().getSubtitle();
        }

        public static CategorySettings getSharedDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setTitle3(CategorySettings categorySettings, String value) {
            value.getClass();
            categorySettings.title_ = value;
        }

        public static void clearTitle9(CategorySettings categorySettings) {
            categorySettings.title_ = getDefaultInstance().getTitle();
        }

        public static void mergeQuantitySubtitles3(CategorySettings categorySettings, QuantityStrings value) {
            value.getClass();
            if (categorySettings.quantitySubtitles_ != null &&
                    categorySettings.quantitySubtitles_ != QuantityStrings.getDefaultInstance()) {
                categorySettings.quantitySubtitles_ =
                        QuantityStrings.newBuilder(categorySettings.quantitySubtitles_).mergeFrom(value).buildPartial();
            } else {
                categorySettings.quantitySubtitles_ = value;
            }
            categorySettings.bitField0_ |= 0x00000001;
        }

        public static void clearLeftActionLabel3(CategorySettings categorySettings) {
            categorySettings.leftActionLabel_ = getDefaultInstance().getLeftActionLabel();
        }

        public static void setTitleBytes8(CategorySettings categorySettings, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            categorySettings.title_ = value.toStringUtf8();
        }

        public static void setQuantitySubtitles3(CategorySettings categorySettings, QuantityStrings value) {
            value.getClass();
            categorySettings.quantitySubtitles_ = value;
            categorySettings.bitField0_ |= 0x00000001;
        }

        public static void setRightActionLabel3(CategorySettings categorySettings, String value) {
            value.getClass();
            categorySettings.rightActionLabel_ = value;
        }

        public static void setLeftActionLabelBytes3(CategorySettings categorySettings, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            categorySettings.leftActionLabel_ = value.toStringUtf8();
        }

        public static void setMinCategoriesSelected3(CategorySettings categorySettings, long value) {
            categorySettings.minCategoriesSelected_ = value;
        }

        public static void clearQuantitySubtitles3(CategorySettings categorySettings) {
            categorySettings.quantitySubtitles_ = null;
            categorySettings.bitField0_ &= ~0x00000001;
        }

        public static CategorySettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CategorySettings prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<CategorySettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CategorySettings();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "minCategoriesSelected_",
                            "title_",
                            "subtitle_",
                            "leftActionLabel_",
                            "rightActionLabel_",
                            "quantitySubtitles_",
                    };

                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u1009\0",
                            objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CategorySettings> parser = PARSER;
                    if (parser == null) {
                        synchronized (CategorySettings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Protobuf type {@code GetReadFilterConfigurationResponse.CategorySettings}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CategorySettings, Builder> implements
                CategorySettingsOrBuilder {
            public Builder() {
                super(CategorySettings.getSharedDefaultInstance());
            }


            public Builder clearMinCategoriesSelected() {
                copyOnWrite();
                clearMinCategoriesSelected3(instance);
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
                setTitle3(instance, value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                clearTitle9(instance);
                return this;
            }

            @Override
            public long getMinCategoriesSelected() {
                return instance.getMinCategoriesSelected();
            }

            public Builder setMinCategoriesSelected(long value) {
                copyOnWrite();
                setMinCategoriesSelected3(instance, value);
                return this;
            }

            public Builder setTitleBytes(
                    ByteString value) {
                copyOnWrite();
                setTitleBytes8(instance, value);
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
                setSubtitle3(instance, value);
                return this;
            }

            public Builder clearSubtitle() {
                copyOnWrite();
                clearSubtitle3(instance);
                return this;
            }

            public Builder setSubtitleBytes(
                    ByteString value) {
                copyOnWrite();
                setSubtitleBytes3(instance, value);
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
                setLeftActionLabel3(instance, value);
                return this;
            }

            public Builder clearLeftActionLabel() {
                copyOnWrite();
                clearLeftActionLabel3(instance);
                return this;
            }

            public Builder setLeftActionLabelBytes(
                    ByteString value) {
                copyOnWrite();
                setLeftActionLabelBytes3(instance, value);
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
                setRightActionLabel3(instance, value);
                return this;
            }

            public Builder clearRightActionLabel() {
                copyOnWrite();
                clearRightActionLabel3(instance);
                return this;
            }

            public Builder setRightActionLabelBytes(
                    ByteString value) {
                copyOnWrite();
                setRightActionLabelBytes3(instance, value);
                return this;
            }

            @Override
            public boolean hasQuantitySubtitles() {
                return instance.hasQuantitySubtitles();
            }

            @Override
            public QuantityStrings getQuantitySubtitles() {
                return instance.getQuantitySubtitles();
            }

            public Builder setQuantitySubtitles(QuantityStrings value) {
                copyOnWrite();
                setQuantitySubtitles3(instance, value);
                return this;
            }

            public Builder setQuantitySubtitles(
                    QuantityStrings.Builder builderForValue) {
                copyOnWrite();
                setQuantitySubtitles3(instance, builderForValue.build());
                return this;
            }

            public Builder mergeQuantitySubtitles(QuantityStrings value) {
                copyOnWrite();
                mergeQuantitySubtitles3(instance, value);
                return this;
            }

            public Builder clearQuantitySubtitles() {
                copyOnWrite();
                clearQuantitySubtitles3(instance);
                return this;
            }
        }

    }

    /**
     * Protobuf type {@code GetReadFilterConfigurationResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetReadFilterConfigurationResponse, Builder> implements
            GetReadFilterConfigurationResponseOrBuilder {
        public Builder() {
            super(GetReadFilterConfigurationResponse.getSharedDefaultInstance());
        }


        @Override
        public boolean hasCategories() {
            return instance.hasCategories();
        }

        @Override
        public CategorySettings getCategories() {
            return instance.getCategories();
        }

        public Builder setCategories(CategorySettings value) {
            copyOnWrite();
            setCategories3(instance, value);
            return this;
        }

        public Builder setCategories(
                CategorySettings.Builder builderForValue) {
            copyOnWrite();
            setCategories3(instance, builderForValue.build());
            return this;
        }

        public Builder mergeCategories(CategorySettings value) {
            copyOnWrite();
            mergeCategories3(instance, value);
            return this;
        }

        public Builder clearCategories() {
            copyOnWrite();
            clearCategories3(instance);
            return this;
        }
    }

    public interface CategorySettingsOrBuilder extends
            MessageLiteOrBuilder {

        long getMinCategoriesSelected();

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

        boolean hasQuantitySubtitles();

        QuantityStrings getQuantitySubtitles();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static GetReadFilterConfigurationResponse parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetReadFilterConfigurationResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetReadFilterConfigurationResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetReadFilterConfigurationResponse parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetReadFilterConfigurationResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetReadFilterConfigurationResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetReadFilterConfigurationResponse parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetReadFilterConfigurationResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetReadFilterConfigurationResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetReadFilterConfigurationResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetReadFilterConfigurationResponse parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetReadFilterConfigurationResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void clearCategories3(GetReadFilterConfigurationResponse getReadFilterConfigurationResponse) {
        getReadFilterConfigurationResponse.categories_ = null;
        getReadFilterConfigurationResponse.bitField0_ &= ~0x00000001;
    }

    public static GetReadFilterConfigurationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void mergeCategories3(GetReadFilterConfigurationResponse getReadFilterConfigurationResponse, CategorySettings value) {
        value.getClass();
        if (getReadFilterConfigurationResponse.categories_ != null &&
                getReadFilterConfigurationResponse.categories_ != CategorySettings.getDefaultInstance()) {
            getReadFilterConfigurationResponse.categories_ =
                    CategorySettings.newBuilder(getReadFilterConfigurationResponse.categories_).mergeFrom(value).buildPartial();
        } else {
            getReadFilterConfigurationResponse.categories_ = value;
        }
        getReadFilterConfigurationResponse.bitField0_ |= 0x00000001;
    }

    public static void setCategories3(GetReadFilterConfigurationResponse getReadFilterConfigurationResponse, CategorySettings value) {
        value.getClass();
        getReadFilterConfigurationResponse.categories_ = value;
        getReadFilterConfigurationResponse.bitField0_ |= 0x00000001;
    }

    public static GetReadFilterConfigurationResponse getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetReadFilterConfigurationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetReadFilterConfigurationResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                        "bitField0_",
                        "categories_",
                };

                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetReadFilterConfigurationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetReadFilterConfigurationResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private int bitField0_;

    public static final int CATEGORIES_FIELD_NUMBER = 1;
    private CategorySettings categories_;

    @Override
    public boolean hasCategories() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public CategorySettings getCategories() {
        return categories_ == null ? CategorySettings.getDefaultInstance() : categories_;
    }


    private static final GetReadFilterConfigurationResponse DEFAULT_INSTANCE;

    static {
        GetReadFilterConfigurationResponse defaultInstance = new GetReadFilterConfigurationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetReadFilterConfigurationResponse.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetReadFilterConfigurationResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static volatile Parser<
            GetReadFilterConfigurationResponse> PARSER;

}
