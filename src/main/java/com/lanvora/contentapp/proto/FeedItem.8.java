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

/**
 * Protobuf type {@code FeedItem}
 */
public final class FeedItem extends
        GeneratedMessageLite<
                FeedItem,
                FeedItem.Builder> implements FeedItemOrBuilder {
    private static volatile Parser<FeedItem> PARSER;

    /**
     * Protobuf type {@code FeedItem.Garretix}
     */
    public static final class Garretix extends
            GeneratedMessageLite<
                    Garretix, Garretix.Builder> implements
            GarretixOrBuilder {
        private static volatile Parser<Garretix> PARSER;

        /**
         * Protobuf type {@code FeedItem.Garretix.Image}
         */
        public static final class Image extends
                GeneratedMessageLite<
                        Image, Image.Builder> implements ImageOrBuilder {
            private static volatile Parser<Image> PARSER;

            /**
             * Protobuf type {@code FeedItem.Garretix.Image.Licence}
             */
            public static final class Licence extends
                    GeneratedMessageLite<
                            Licence, Licence.Builder> implements
                    LicenceOrBuilder {
                private static volatile Parser<Licence> PARSER;

                /**
                 * Protobuf type {@code FeedItem.Garretix.Image.Licence.Hyperlink}
                 */
                public static final class Hyperlink extends
                        GeneratedMessageLite<
                                Hyperlink,
                                Hyperlink.Builder> implements
                        HyperlinkOrBuilder {

                    public static final int URL_FIELD_NUMBER = 1;
                    private java.lang.String url_ = "";
                    /**
                     * <code>string url = 1;</code>
                     */
                    @Override
                    public java.lang.String getUrl() {
                        return url_;
                    }
                    /**
                     * <code>string url = 1;</code>
                     */
                    @Override
                    public ByteString
                    getUrlBytes() {
                        return ByteString.copyFromUtf8(url_);
                    }

                    public static final int TEXT_FIELD_NUMBER = 2;
                    private java.lang.String text_ = "";
                    /**
                     * <code>string text = 2;</code>
                     */
                    @Override
                    public java.lang.String getText() {
                        return text_;
                    }
                    /**
                     * <code>string text = 2;</code>
                     */
                    @Override
                    public ByteString
                    getTextBytes() {
                        return ByteString.copyFromUtf8(text_);
                    }

                    // Field mutators, called by Builder on its copy-on-write instance.
                    public static void clearText(Hyperlink hyperlink) {
                        hyperlink.text_ = getDefaultInstance().getText();
                    }

                    public static void clearUrl(Hyperlink hyperlink) {
                        hyperlink.url_ = getDefaultInstance().getUrl();
                    }

                    public static void setText(
                            Hyperlink hyperlink, java.lang.String value) {
                        value.getClass();
                        hyperlink.text_ = value;
                    }

                    public static void setTextBytes(
                            Hyperlink hyperlink, ByteString value) {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        hyperlink.text_ = value.toStringUtf8();
                    }

                    public static void setUrl(
                            Hyperlink hyperlink, java.lang.String value) {
                        value.getClass();
                        hyperlink.url_ = value;
                    }

                    public static void setUrlBytes(
                            Hyperlink hyperlink, ByteString value) {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        hyperlink.url_ = value.toStringUtf8();
                    }

                    // Instance the Builder starts from.
                    public static Hyperlink emptyInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    public static Hyperlink parseDelimitedFrom(
                            InputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                    }
                    public static Hyperlink parseDelimitedFrom(
                            InputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }
                    public static Hyperlink parseFrom(
                            ByteBuffer data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }
                    public static Hyperlink parseFrom(
                            ByteBuffer data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }
                    public static Hyperlink parseFrom(
                            ByteString data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }
                    public static Hyperlink parseFrom(
                            ByteString data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }
                    public static Hyperlink parseFrom(
                            byte[] data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }
                    public static Hyperlink parseFrom(
                            byte[] data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }
                    public static Hyperlink parseFrom(
                            InputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                    }
                    public static Hyperlink parseFrom(
                            InputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }
                    public static Hyperlink parseFrom(
                            CodedInputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                    }
                    public static Hyperlink parseFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static Builder newBuilder() {
                        return (Builder) DEFAULT_INSTANCE.createBuilder();
                    }
                    public static Builder newBuilder(Hyperlink prototype) {
                        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                    }

                    /**
                     * Protobuf type {@code FeedItem.Garretix.Image.Licence.Hyperlink}
                     */
                    public static final class Builder extends
                            GeneratedMessageLite.Builder<
                                    Hyperlink, Builder> implements
                            HyperlinkOrBuilder {
                        public Builder() {
                            super(Hyperlink.emptyInstance());
                        }

                        /**
                         * <code>string url = 1;</code>
                         */
                        @Override
                        public java.lang.String getUrl() {
                            return instance.getUrl();
                        }
                        /**
                         * <code>string url = 1;</code>
                         */
                        @Override
                        public ByteString
                        getUrlBytes() {
                            return instance.getUrlBytes();
                        }
                        /**
                         * <code>string url = 1;</code>
                         */
                        public Builder setUrl(
                                java.lang.String value) {
                            copyOnWrite();
                            Hyperlink.setUrl(instance, value);
                            return this;
                        }
                        /**
                         * <code>string url = 1;</code>
                         */
                        public Builder setUrlBytes(
                                ByteString value) {
                            copyOnWrite();
                            Hyperlink.setUrlBytes(instance, value);
                            return this;
                        }
                        /**
                         * <code>string url = 1;</code>
                         */
                        public Builder clearUrl() {
                            copyOnWrite();
                            Hyperlink.clearUrl(instance);
                            return this;
                        }

                        /**
                         * <code>string text = 2;</code>
                         */
                        @Override
                        public java.lang.String getText() {
                            return instance.getText();
                        }
                        /**
                         * <code>string text = 2;</code>
                         */
                        @Override
                        public ByteString
                        getTextBytes() {
                            return instance.getTextBytes();
                        }
                        /**
                         * <code>string text = 2;</code>
                         */
                        public Builder setText(
                                java.lang.String value) {
                            copyOnWrite();
                            Hyperlink.setText(instance, value);
                            return this;
                        }
                        /**
                         * <code>string text = 2;</code>
                         */
                        public Builder setTextBytes(
                                ByteString value) {
                            copyOnWrite();
                            Hyperlink.setTextBytes(instance, value);
                            return this;
                        }
                        /**
                         * <code>string text = 2;</code>
                         */
                        public Builder clearText() {
                            copyOnWrite();
                            Hyperlink.clearText(instance);
                            return this;
                        }
                    }
                    @java.lang.Override
                    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
                    public final java.lang.Object dynamicMethod(
                            GeneratedMessageLite.MethodToInvoke method,
                            java.lang.Object arg0, java.lang.Object arg1) {
                        switch (method) {
                            case NEW_MUTABLE_INSTANCE: {
                                return new Hyperlink();
                            }
                            case NEW_BUILDER: {
                                return new Builder();
                            }
                            case BUILD_MESSAGE_INFO: {
                                java.lang.Object[] objects = new java.lang.Object[] {
                                        "url_",
                                        "text_",
                                };
                                java.lang.String info =
                                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                                "\u0208";
                                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                            }
                            case GET_DEFAULT_INSTANCE: {
                                return DEFAULT_INSTANCE;
                            }
                            case GET_PARSER: {
                                Parser<Hyperlink> parser = PARSER;
                                if (parser == null) {
                                    synchronized (Hyperlink.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            PARSER = parser =
                                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

                    private static final Hyperlink DEFAULT_INSTANCE;

                    static {
                        Hyperlink defaultInstance = new Hyperlink();
                        DEFAULT_INSTANCE = defaultInstance;
                        GeneratedMessageLite.registerDefaultInstance(
                                Hyperlink.class, defaultInstance);
                    }

                    public static Hyperlink getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    private static volatile Parser<Hyperlink> PARSER;

                    public static Parser<Hyperlink> parser() {
                        return DEFAULT_INSTANCE.getParserForType();
                    }
                }
                public interface HyperlinkOrBuilder extends
                        MessageLiteOrBuilder {

                    @Override
                    MessageLite getDefaultInstanceForType();

                    /**
                     * <code>string url = 1;</code>
                     */
                    java.lang.String getUrl();
                    /**
                     * <code>string url = 1;</code>
                     */
                    ByteString
                    getUrlBytes();

                    /**
                     * <code>string text = 2;</code>
                     */
                    java.lang.String getText();
                    /**
                     * <code>string text = 2;</code>
                     */
                    ByteString
                    getTextBytes();

                    @Override
                    boolean isInitialized();
                }
            }

            /**
             * Protobuf type {@code FeedItem.Garretix.Image}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Image, Builder> implements
                    ImageOrBuilder {
                public Builder() {
                    super(Image.emptyInstance());
                }

                @Override
                public java.lang.String getUrl() {
                    return instance.getUrl();
                }
                @Override
                public ByteString
                getUrlBytes() {
                    return instance.getUrlBytes();
                }
                public Builder setUrl(
                        java.lang.String value) {
                    copyOnWrite();
                    Image.setUrl(instance, value);
                    return this;
                }
                public Builder setUrlBytes(
                        ByteString value) {
                    copyOnWrite();
                    Image.setUrlBytes(instance, value);
                    return this;
                }
                public Builder clearUrl() {
                    copyOnWrite();
                    Image.clearUrl(instance);
                    return this;
                }

                @Override
                public boolean hasLicence() {
                    return instance.hasLicence();
                }
                @Override
                public Licence getLicence() {
                    return instance.getLicence();
                }
                public Builder setLicence(Licence value) {
                    copyOnWrite();
                    Image.setLicence(instance, value);
                    return this;
                }
                public Builder setLicence(
                        Licence.Builder builderForValue) {
                    copyOnWrite();
                    Image.setLicence(instance, builderForValue.build());
                    return this;
                }
                public Builder mergeLicence(Licence value) {
                    copyOnWrite();
                    Image.mergeLicence(instance, value);
                    return this;
                }
                public Builder clearLicence() {
                    copyOnWrite();
                    Image.clearLicence(instance);
                    return this;
                }
            }

            public interface LicenceOrBuilder extends
                    MessageLiteOrBuilder {

                @Override
                MessageLite getDefaultInstanceForType();

                List<Licence.Part>
                getPartsList();

                Licence.Part getParts(int index);

                int getPartsCount();

                @Override
                boolean isInitialized();
            }
        }
        public interface ImageOrBuilder extends
                MessageLiteOrBuilder {

            @Override
            MessageLite getDefaultInstanceForType();

            java.lang.String getUrl();

            ByteString
            getUrlBytes();

            boolean hasLicence();

            Image.Licence getLicence();

            @Override
            boolean isInitialized();
        }

        /**
         * Protobuf type {@code FeedItem.Garretix}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Garretix, Builder> implements
                GarretixOrBuilder {
            public Builder addArticleInfos(ArticleInfo info) {
                copyOnWrite();
                Garretix.addArticleInfos(instance, info);
                return this;
            }

            public Builder addComponents(Component component) {
                copyOnWrite();
                Garretix.addComponents(instance, component);
                return this;
            }

            public Builder addImages(Image image) {
                copyOnWrite();
                Garretix.addImages(instance, image);
                return this;
            }

            public Builder setArticleInfos(int index, ArticleInfo info) {
                copyOnWrite();
                Garretix.setArticleInfos(instance, index, info);
                return this;
            }

            public Builder setCategory(ArticleItem.ArticleDetails.Category category) {
                copyOnWrite();
                Garretix.setCategory(instance, category);
                return this;
            }

            public Builder setComponents(int index, Component component) {
                copyOnWrite();
                Garretix.setComponents(instance, index, component);
                return this;
            }

            public Builder setImages(int index, Image image) {
                copyOnWrite();
                Garretix.setImages(instance, index, image);
                return this;
            }

            public Builder addArticleInfos(int index, ArticleInfo info) {
                copyOnWrite();
                Garretix.addArticleInfos(instance, index, info);
                return this;
            }

            public Builder addComponents(int index, Component component) {
                copyOnWrite();
                Garretix.addComponents(instance, index, component);
                return this;
            }

            public Builder addImages(int index, Image image) {
                copyOnWrite();
                Garretix.addImages(instance, index, image);
                return this;
            }

            public Builder setArticleInfos(int index, ArticleInfo.Builder builder) {
                copyOnWrite();
                Garretix.setArticleInfos(instance, index, builder.build());
                return this;
            }

            public Builder setCategory(ArticleItem.ArticleDetails.Category.Builder builder) {
                copyOnWrite();
                Garretix.setCategory(instance, builder.build());
                return this;
            }

            public Builder setComponents(int index, Component.Builder builder) {
                copyOnWrite();
                Garretix.setComponents(instance, index, builder.build());
                return this;
            }

            public Builder setImages(int index, Image.Builder builder) {
                copyOnWrite();
                Garretix.setImages(instance, index, builder.build());
                return this;
            }

            public Builder addArticleInfos(ArticleInfo.Builder builder) {
                copyOnWrite();
                Garretix.addArticleInfos(instance, builder.build());
                return this;
            }

            public Builder addComponents(Component.Builder builder) {
                copyOnWrite();
                Garretix.addComponents(instance, builder.build());
                return this;
            }

            public Builder addImages(Image.Builder builder) {
                copyOnWrite();
                Garretix.addImages(instance, builder.build());
                return this;
            }

            public Builder addArticleInfos(int index, ArticleInfo.Builder builder) {
                copyOnWrite();
                Garretix.addArticleInfos(instance, index, builder.build());
                return this;
            }

            public Builder addComponents(int index, Component.Builder builder) {
                copyOnWrite();
                Garretix.addComponents(instance, index, builder.build());
                return this;
            }

            public Builder addImages(int index, Image.Builder builder) {
                copyOnWrite();
                Garretix.addImages(instance, index, builder.build());
                return this;
            }

            public Builder() {
                super(Garretix.emptyInstance());
            }

            public Builder addAllArticleInfos(Iterable<? extends ArticleInfo> values) {
                copyOnWrite();
                Garretix.addAllArticleInfos(instance, values);
                return this;
            }

            public Builder addAllComponents(Iterable<? extends Component> values) {
                copyOnWrite();
                Garretix.addAllComponents(instance, values);
                return this;
            }

            public Builder addAllImages(Iterable<? extends Image> values) {
                copyOnWrite();
                Garretix.addAllImages(instance, values);
                return this;
            }

            public Builder clearArticleInfos() {
                copyOnWrite();
                Garretix.clearArticleInfos(instance);
                return this;
            }

            public Builder clearCategory() {
                copyOnWrite();
                Garretix.clearCategory(instance);
                return this;
            }

            public Builder clearComponents() {
                copyOnWrite();
                Garretix.clearComponents(instance);
                return this;
            }

            public Builder clearImages() {
                copyOnWrite();
                Garretix.clearImages(instance);
                return this;
            }

            public Builder clearLayout() {
                copyOnWrite();
                Garretix.clearLayout(instance);
                return this;
            }

            public Builder clearPrimaryImageUrl() {
                copyOnWrite();
                Garretix.clearPrimaryImageUrl(instance);
                return this;
            }

            public Builder clearProvider() {
                copyOnWrite();
                Garretix.clearProvider(instance);
                return this;
            }

            public Builder clearSubtitle() {
                copyOnWrite();
                Garretix.clearSubtitle(instance);
                return this;
            }

            public Builder clearTag() {
                copyOnWrite();
                Garretix.clearTag(instance);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                Garretix.clearTitle(instance);
                return this;
            }

            @Override
            public ArticleInfo getArticleInfos(int index) {
                return instance.getArticleInfos(index);
            }

            @Override
            public int getArticleInfosCount() {
                return instance.getArticleInfosCount();
            }

            @Override
            public List<ArticleInfo> getArticleInfosList() {
                return Collections.unmodifiableList(instance.getArticleInfosList());
            }

            @Override
            public ArticleItem.ArticleDetails.Category getCategory() {
                return instance.getCategory();
            }

            @Override
            public Component getComponents(int index) {
                return instance.getComponents(index);
            }

            @Override
            public int getComponentsCount() {
                return instance.getComponentsCount();
            }

            @Override
            public List<Component> getComponentsList() {
                return Collections.unmodifiableList(instance.getComponentsList());
            }

            @Override
            public Image getImages(int index) {
                return instance.getImages(index);
            }

            @Override
            public int getImagesCount() {
                return instance.getImagesCount();
            }

            @Override
            public List<Image> getImagesList() {
                return Collections.unmodifiableList(instance.getImagesList());
            }

            @Override
            public LayoutType getLayout() {
                return instance.getLayout();
            }

            @Override
            public int getLayoutValue() {
                return instance.getLayoutValue();
            }

            @Override
            public String getPrimaryImageUrl() {
                return instance.getPrimaryImageUrl();
            }

            @Override
            public ByteString getPrimaryImageUrlBytes() {
                return instance.getPrimaryImageUrlBytes();
            }

            @Override
            public String getProvider() {
                return instance.getProvider();
            }

            @Override
            public ByteString getProviderBytes() {
                return instance.getProviderBytes();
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
            public String getTag() {
                return instance.getTag();
            }

            @Override
            public ByteString getTagBytes() {
                return instance.getTagBytes();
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
            public boolean hasCategory() {
                return instance.hasCategory();
            }

            public Builder mergeCategory(ArticleItem.ArticleDetails.Category category) {
                copyOnWrite();
                Garretix.mergeCategory(instance, category);
                return this;
            }

            public Builder removeArticleInfos(int index) {
                copyOnWrite();
                Garretix.removeArticleInfos(instance, index);
                return this;
            }

            public Builder removeComponents(int index) {
                copyOnWrite();
                Garretix.removeComponents(instance, index);
                return this;
            }

            public Builder removeImages(int index) {
                copyOnWrite();
                Garretix.removeImages(instance, index);
                return this;
            }

            public Builder setLayout(LayoutType type) {
                copyOnWrite();
                Garretix.setLayout(instance, type);
                return this;
            }

            public Builder setLayoutValue(int value) {
                copyOnWrite();
                Garretix.setLayoutValue(instance, value);
                return this;
            }

            public Builder setPrimaryImageUrl(String value) {
                copyOnWrite();
                Garretix.setPrimaryImageUrl(instance, value);
                return this;
            }

            public Builder setPrimaryImageUrlBytes(ByteString value) {
                copyOnWrite();
                Garretix.setPrimaryImageUrlBytes(instance, value);
                return this;
            }

            public Builder setProvider(String value) {
                copyOnWrite();
                Garretix.setProvider(instance, value);
                return this;
            }

            public Builder setProviderBytes(ByteString value) {
                copyOnWrite();
                Garretix.setProviderBytes(instance, value);
                return this;
            }

            public Builder setSubtitle(String value) {
                copyOnWrite();
                Garretix.setSubtitle(instance, value);
                return this;
            }

            public Builder setSubtitleBytes(ByteString value) {
                copyOnWrite();
                Garretix.setSubtitleBytes(instance, value);
                return this;
            }

            public Builder setTag(String value) {
                copyOnWrite();
                Garretix.setTag(instance, value);
                return this;
            }

            public Builder setTagBytes(ByteString value) {
                copyOnWrite();
                Garretix.setTagBytes(instance, value);
                return this;
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                Garretix.setTitle(instance, value);
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                Garretix.setTitleBytes(instance, value);
                return this;
            }
        }
    }
}
