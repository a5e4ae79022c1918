package com.lanvora.contentapp.proto;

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
import java.util.List;

public final class ModularItem extends GeneratedMessageLite<ModularItem, ModularItem.Builder> implements ModularItemOrBuilder {
    private static volatile Parser<ModularItem> PARSER;

    public interface SponsoredGroupOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getGradientColors(int i);

        ByteString getGradientColorsBytes(int i);

        int getGradientColorsCount();

        List<String> getGradientColorsList();

        SponsoredGroup.SponsoredItem getItems(int i);

        int getItemsCount();

        List<SponsoredGroup.SponsoredItem> getItemsList();

        SponsoredGroup.LayoutType getLayoutType();

        int getLayoutTypeValue();

        String getLanvoraAdPlacement();

        ByteString getLanvoraAdPlacementBytes();

        String getTitle();

        ByteString getTitleBytes();

        @Override
        boolean isInitialized();
    }

    public interface ContentGroupOrBuilder extends MessageLiteOrBuilder {
        String getCategoryId();

        ByteString getCategoryIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getGradientColors(int i);

        ByteString getGradientColorsBytes(int i);

        int getGradientColorsCount();

        List<String> getGradientColorsList();

        ContentItem getItems(int i);

        int getItemsCount();

        List<ContentItem> getItemsList();

        @Deprecated
        String getLastItemActionLabel();

        @Deprecated
        ByteString getLastItemActionLabelBytes();

        ContentGroup.LayoutType getLayoutType();

        int getLayoutTypeValue();

        MoreButton getMoreButton();

        boolean getShowSubscriptionButton();

        String getTitle();

        ByteString getTitleBytes();

        @Deprecated
        boolean hasLastItemActionLabel();

        boolean hasMoreButton();

        @Override
        boolean isInitialized();
    }

    public static final class MoreButton extends GeneratedMessageLite<MoreButton, MoreButton.Builder> implements MoreButtonOrBuilder {
        public static final int LABEL_FIELD_NUMBER = 1;
        public static final int NAV_ACTION_FIELD_NUMBER = 2;
        public static final int NAV_ACTION_URL_FIELD_NUMBER = 3;
        private static volatile Parser<MoreButton> PARSER;
        private static final MoreButton DEFAULT_INSTANCE = new MoreButton();
        private int navAction_;
        private String label_ = "";
        private String navActionUrl_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(MoreButton.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MoreButton moreButton) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(moreButton);
        }

        public static MoreButton parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MoreButton parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static MoreButton parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static MoreButton parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static MoreButton parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static MoreButton parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static MoreButton parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static MoreButton parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static MoreButton parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MoreButton parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static MoreButton parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MoreButton parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static Parser<MoreButton> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Field mutators used by the Builder.
        public static void clearLabel(MoreButton moreButton) {
            moreButton.getClass();
            moreButton.label_ = getDefaultInstance().getLabel();
        }

        public static void clearNavAction(MoreButton moreButton) {
            moreButton.navAction_ = 0;
        }

        public static void clearNavActionUrl(MoreButton moreButton) {
            moreButton.getClass();
            moreButton.navActionUrl_ = getDefaultInstance().getNavActionUrl();
        }

        public static MoreButton getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setLabel(MoreButton moreButton, String str) {
            moreButton.getClass();
            str.getClass();
            moreButton.label_ = str;
        }

        public static void setLabelBytes(MoreButton moreButton, ByteString bytes) {
            moreButton.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
            moreButton.label_ = bytes.toStringUtf8();
        }

        public static void setNavAction(MoreButton moreButton, NavAction navAction) {
            moreButton.getClass();
            moreButton.navAction_ = navAction.getNumber();
        }

        public static void setNavActionUrl(MoreButton moreButton, String str) {
            moreButton.getClass();
            str.getClass();
            moreButton.navActionUrl_ = str;
        }

        public static void setNavActionUrlBytes(MoreButton moreButton, ByteString bytes) {
            moreButton.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
            moreButton.navActionUrl_ = bytes.toStringUtf8();
        }

        public static void setNavActionValue(MoreButton moreButton, int i) {
            moreButton.navAction_ = i;
        }

        public static MoreButton defaultMessage() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MoreButton();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objArr = {"label_", "navAction_", "navActionUrl_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\f\u0003\u0208", objArr);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<MoreButton> parser = PARSER;
                    if (parser == null) {
                        synchronized (MoreButton.class) {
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
        public String getLabel() {
            return this.label_;
        }

        @Override
        public ByteString getLabelBytes() {
            return ByteString.copyFromUtf8(this.label_);
        }

        @Override
        public NavAction getNavAction() {
            NavAction forNumber = NavAction.forNumber(this.navAction_);
            return forNumber == null ? NavAction.UNRECOGNIZED : forNumber;
        }

        @Override
        public String getNavActionUrl() {
            return this.navActionUrl_;
        }

        @Override
        public ByteString getNavActionUrlBytes() {
            return ByteString.copyFromUtf8(this.navActionUrl_);
        }

        @Override
        public int getNavActionValue() {
            return this.navAction_;
        }

        public enum NavAction implements Internal.EnumLite {
            NAV_ACTION_UNSPECIFIED(0),
            NAV_ACTION_WEB_VIEW(1),
            NAV_ACTION_DEFAULT(2),
            UNRECOGNIZED(-1);
            
            public static final int NAV_ACTION_DEFAULT_VALUE = 2;
            public static final int NAV_ACTION_UNSPECIFIED_VALUE = 0;
            public static final int NAV_ACTION_WEB_VIEW_VALUE = 1;
            private static final Internal.EnumLiteMap<NavAction> internalValueMap = new Internal.EnumLiteMap<NavAction>() {
                @Override
                public final NavAction findValueByNumber(int i) {
                    return NavAction.forNumber(i);
                }
            };
            private final int value;

            public static final class NavActionVerifier implements Internal.EnumVerifier {
                public static final NavActionVerifier INSTANCE = new NavActionVerifier();

                @Override
                public final boolean isInRange(int i) {
                    return NavAction.forNumber(i) != null;
                }
            }

            @Deprecated
            public static NavAction valueOf(int i) {
                return forNumber(i);
            }

            private NavAction(int i) {
                this.value = i;
            }

            public static NavAction forNumber(int i) {
                if (i == 0) {
                    return NAV_ACTION_UNSPECIFIED;
                }
                if (i == 1) {
                    return NAV_ACTION_WEB_VIEW;
                }
                if (i != 2) {
                    return null;
                }
                return NAV_ACTION_DEFAULT;
            }

            public static Internal.EnumLiteMap<NavAction> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return NavActionVerifier.INSTANCE;
            }

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MoreButton, Builder> implements MoreButtonOrBuilder {
            public Builder() {
                super(MoreButton.defaultMessage());
            }

            public Builder clearLabel() {
                copyOnWrite();
                MoreButton.clearLabel(instance);
                return this;
            }

            public Builder clearNavAction() {
                copyOnWrite();
                MoreButton.clearNavAction(instance);
                return this;
            }

            public Builder clearNavActionUrl() {
                copyOnWrite();
                MoreButton.clearNavActionUrl(instance);
                return this;
            }

            @Override
            public String getLabel() {
                return instance.getLabel();
            }

            @Override
            public ByteString getLabelBytes() {
                return instance.getLabelBytes();
            }

            @Override
            public NavAction getNavAction() {
                return instance.getNavAction();
            }

            @Override
            public String getNavActionUrl() {
                return instance.getNavActionUrl();
            }

            @Override
            public ByteString getNavActionUrlBytes() {
                return instance.getNavActionUrlBytes();
            }

            @Override
            public int getNavActionValue() {
                return instance.getNavActionValue();
            }

            public Builder setLabel(String str) {
                copyOnWrite();
                MoreButton.setLabel(instance, str);
                return this;
            }

            public Builder setLabelBytes(ByteString bytes) {
                copyOnWrite();
                MoreButton.setLabelBytes(instance, bytes);
                return this;
            }

            public Builder setNavAction(NavAction navAction) {
                copyOnWrite();
                MoreButton.setNavAction(instance, navAction);
                return this;
            }

            public Builder setNavActionUrl(String str) {
                copyOnWrite();
                MoreButton.setNavActionUrl(instance, str);
                return this;
            }

            public Builder setNavActionUrlBytes(ByteString bytes) {
                copyOnWrite();
                MoreButton.setNavActionUrlBytes(instance, bytes);
                return this;
            }

            public Builder setNavActionValue(int i) {
                copyOnWrite();
                MoreButton.setNavActionValue(instance, i);
                return this;
            }
        }
    }

    public interface MoreButtonOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getLabel();

        ByteString getLabelBytes();

        MoreButton.NavAction getNavAction();

        String getNavActionUrl();

        ByteString getNavActionUrlBytes();

        int getNavActionValue();

        @Override
        boolean isInitialized();
    }

    public interface ContentItemOrBuilder extends MessageLiteOrBuilder {
        FrontendAd getAd();

        FeedItem.ArticleItem getArticle();

        String getClickTrackerUrls(int i);

        ByteString getClickTrackerUrlsBytes(int i);

        int getClickTrackerUrlsCount();

        List<String> getClickTrackerUrlsList();

        @Override
        MessageLite getDefaultInstanceForType();

        String getId();

        ByteString getIdBytes();

        String getImpressionTrackerUrls(int i);

        ByteString getImpressionTrackerUrlsBytes(int i);

        int getImpressionTrackerUrlsCount();

        List<String> getImpressionTrackerUrlsList();

        ContentItem.ItemCase getItemCase();

        FeedItem.Garretix getGarretix();

        String getSourceName();

        ByteString getSourceNameBytes();

        VideoItem getVideo();

        boolean hasAd();

        boolean hasArticle();

        boolean hasGarretix();

        boolean hasVideo();

        @Override
        boolean isInitialized();
    }
}
