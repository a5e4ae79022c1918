package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MarkupAd extends GeneratedMessageLite<MarkupAd, MarkupAd.Builder> implements MarkupAdOrBuilder {
    public static final int AUCTION_ID_FIELD_NUMBER = 1;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 3;
    public static final int CRID_FIELD_NUMBER = 2;
    private static final MarkupAd DEFAULT_INSTANCE = new MarkupAd();
    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int IMPRESSION_METADATA_FIELD_NUMBER = 9;
    public static final int IS_MRAID_FIELD_NUMBER = 6;
    public static final int MARKUP_FIELD_NUMBER = 7;
    private static volatile Parser<MarkupAd> PARSER = null;
    public static final int PUBLISHER_NAME_FIELD_NUMBER = 8;
    public static final int WIDTH_FIELD_NUMBER = 5;
    private String auctionId_ = "";
    private String contentType_ = "";
    private String crid_ = "";
    private int height_;
    private String impressionMetadata_ = "";
    private boolean isMraid_;
    private String markup_ = "";
    private String publisherName_ = "";
    private int width_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MarkupAd.class, DEFAULT_INSTANCE);
    }

    @Override
    public String getAuctionId() {
        return this.auctionId_;
    }

    @Override
    public ByteString getAuctionIdBytes() {
        return ByteString.copyFromUtf8(this.auctionId_);
    }

    // The static mutators below are applied by the Builder to its copied instance.
    public static void setAuctionId(MarkupAd ad, String value) {
        value.getClass();
        ad.auctionId_ = value;
    }

    public static void clearAuctionId(MarkupAd ad) {
        ad.auctionId_ = getDefaultInstance().getAuctionId();
    }

    public static void setAuctionIdBytes(MarkupAd ad, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ad.auctionId_ = value.toStringUtf8();
    }

    @Override
    public String getCrid() {
        return this.crid_;
    }

    @Override
    public ByteString getCridBytes() {
        return ByteString.copyFromUtf8(this.crid_);
    }

    public static void setCrid(MarkupAd ad, String value) {
        value.getClass();
        ad.crid_ = value;
    }

    public static void clearCrid(MarkupAd ad) {
        ad.crid_ = getDefaultInstance().getCrid();
    }

    public static void setCridBytes(MarkupAd ad, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ad.crid_ = value.toStringUtf8();
    }

    @Override
    public String getContentType() {
        return this.contentType_;
    }

    @Override
    public ByteString getContentTypeBytes() {
        return ByteString.copyFromUtf8(this.contentType_);
    }

    public static void setContentType(MarkupAd ad, String value) {
        value.getClass();
        ad.contentType_ = value;
    }

    public static void clearContentType(MarkupAd ad) {
        ad.contentType_ = getDefaultInstance().getContentType();
    }

    public static void setContentTypeBytes(MarkupAd ad, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ad.contentType_ = value.toStringUtf8();
    }

    @Override
    public int getHeight() {
        return this.height_;
    }

    public static void setHeight(MarkupAd ad, int value) {
        ad.height_ = value;
    }

    public static void clearHeight(MarkupAd ad) {
        ad.height_ = 0;
    }

    @Override
    public int getWidth() {
        return this.width_;
    }

    public static void setWidth(MarkupAd ad, int value) {
        ad.width_ = value;
    }

    public static void clearWidth(MarkupAd ad) {
        ad.width_ = 0;
    }

    @Override
    public boolean getIsMraid() {
        return this.isMraid_;
    }

    public static void setIsMraid(MarkupAd ad, boolean value) {
        ad.isMraid_ = value;
    }

    public static void clearIsMraid(MarkupAd ad) {
        ad.isMraid_ = false;
    }

    @Override
    public String getMarkup() {
        return this.markup_;
    }

    @Override
    public ByteString getMarkupBytes() {
        return ByteString.copyFromUtf8(this.markup_);
    }

    public static void setMarkup(MarkupAd ad, String value) {
        value.getClass();
        ad.markup_ = value;
    }

    public static void clearMarkup(MarkupAd ad) {
        ad.markup_ = getDefaultInstance().getMarkup();
    }

    public static void setMarkupBytes(MarkupAd ad, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ad.markup_ = value.toStringUtf8();
    }

    @Override
    public String getPublisherName() {
        return this.publisherName_;
    }

    @Override
    public ByteString getPublisherNameBytes() {
        return ByteString.copyFromUtf8(this.publisherName_);
    }

    public static void setPublisherName(MarkupAd ad, String value) {
        value.getClass();
        ad.publisherName_ = value;
    }

    public static void clearPublisherName(MarkupAd ad) {
        ad.publisherName_ = getDefaultInstance().getPublisherName();
    }

    public static void setPublisherNameBytes(MarkupAd ad, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ad.publisherName_ = value.toStringUtf8();
    }

    @Override
    public String getImpressionMetadata() {
        return this.impressionMetadata_;
    }

    @Override
    public ByteString getImpressionMetadataBytes() {
        return ByteString.copyFromUtf8(this.impressionMetadata_);
    }

    public static void setImpressionMetadata(MarkupAd ad, String value) {
        value.getClass();
        ad.impressionMetadata_ = value;
    }

    public static void clearImpressionMetadata(MarkupAd ad) {
        ad.impressionMetadata_ = getDefaultInstance().getImpressionMetadata();
    }

    public static void setImpressionMetadataBytes(MarkupAd ad, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ad.impressionMetadata_ = value.toStringUtf8();
    }

    public static MarkupAd parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MarkupAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MarkupAd parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MarkupAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MarkupAd parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MarkupAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MarkupAd parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MarkupAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MarkupAd parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MarkupAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MarkupAd parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MarkupAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MarkupAd parseFrom(InputStream input) throws IOException {
        return (MarkupAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MarkupAd parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MarkupAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MarkupAd parseDelimitedFrom(InputStream input) throws IOException {
        return (MarkupAd) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MarkupAd parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MarkupAd) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MarkupAd parseFrom(CodedInputStream input) throws IOException {
        return (MarkupAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MarkupAd parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MarkupAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MarkupAd prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MarkupAd, Builder> implements MarkupAdOrBuilder {
        public Builder() {
            super(MarkupAd.defaultInstance());
        }

        @Override
        public String getAuctionId() {
            return ((MarkupAd) this.instance).getAuctionId();
        }

        @Override
        public ByteString getAuctionIdBytes() {
            return ((MarkupAd) this.instance).getAuctionIdBytes();
        }

        public Builder setAuctionId(String value) {
            copyOnWrite();
            MarkupAd.setAuctionId((MarkupAd) this.instance, value);
            return this;
        }

        public Builder clearAuctionId() {
            copyOnWrite();
            MarkupAd.clearAuctionId((MarkupAd) this.instance);
            return this;
        }

        public Builder setAuctionIdBytes(ByteString value) {
            copyOnWrite();
            MarkupAd.setAuctionIdBytes((MarkupAd) this.instance, value);
            return this;
        }

        @Override
        public String getCrid() {
            return ((MarkupAd) this.instance).getCrid();
        }

        @Override
        public ByteString getCridBytes() {
            return ((MarkupAd) this.instance).getCridBytes();
        }

        public Builder setCrid(String value) {
            copyOnWrite();
            MarkupAd.setCrid((MarkupAd) this.instance, value);
            return this;
        }

        public Builder clearCrid() {
            copyOnWrite();
            MarkupAd.clearCrid((MarkupAd) this.instance);
            return this;
        }

        public Builder setCridBytes(ByteString value) {
            copyOnWrite();
            MarkupAd.setCridBytes((MarkupAd) this.instance, value);
            return this;
        }

        @Override
        public String getContentType() {
            return ((MarkupAd) this.instance).getContentType();
        }

        @Override
        public ByteString getContentTypeBytes() {
            return ((MarkupAd) this.instance).getContentTypeBytes();
        }

        public Builder setContentType(String value) {
            copyOnWrite();
            MarkupAd.setContentType((MarkupAd) this.instance, value);
            return this;
        }

        public Builder clearContentType() {
            copyOnWrite();
            MarkupAd.clearContentType((MarkupAd) this.instance);
            return this;
        }

        public Builder setContentTypeBytes(ByteString value) {
            copyOnWrite();
            MarkupAd.setContentTypeBytes((MarkupAd) this.instance, value);
            return this;
        }

        @Override
        public int getHeight() {
            return ((MarkupAd) this.instance).getHeight();
        }

        public Builder setHeight(int value) {
            copyOnWrite();
            MarkupAd.setHeight((MarkupAd) this.instance, value);
            return this;
        }

        public Builder clearHeight() {
            copyOnWrite();
            MarkupAd.clearHeight((MarkupAd) this.instance);
            return this;
        }

        @Override
        public int getWidth() {
            return ((MarkupAd) this.instance).getWidth();
        }

        public Builder setWidth(int value) {
            copyOnWrite();
            MarkupAd.setWidth((MarkupAd) this.instance, value);
            return this;
        }

        public Builder clearWidth() {
            copyOnWrite();
            MarkupAd.clearWidth((MarkupAd) this.instance);
            return this;
        }

        @Override
        public boolean getIsMraid() {
            return ((MarkupAd) this.instance).getIsMraid();
        }

        public Builder setIsMraid(boolean value) {
            copyOnWrite();
            MarkupAd.setIsMraid((MarkupAd) this.instance, value);
            return this;
        }

        public Builder clearIsMraid() {
            copyOnWrite();
            MarkupAd.clearIsMraid((MarkupAd) this.instance);
            return this;
        }

        @Override
        public String getMarkup() {
            return ((MarkupAd) this.instance).getMarkup();
        }

        @Override
        public ByteString getMarkupBytes() {
            return ((MarkupAd) this.instance).getMarkupBytes();
        }

        public Builder setMarkup(String value) {
            copyOnWrite();
            MarkupAd.setMarkup((MarkupAd) this.instance, value);
            return this;
        }

        public Builder clearMarkup() {
            copyOnWrite();
            MarkupAd.clearMarkup((MarkupAd) this.instance);
            return this;
        }

        public Builder setMarkupBytes(ByteString value) {
            copyOnWrite();
            MarkupAd.setMarkupBytes((MarkupAd) this.instance, value);
            return this;
        }

        @Override
        public String getPublisherName() {
            return ((MarkupAd) this.instance).getPublisherName();
        }

        @Override
        public ByteString getPublisherNameBytes() {
            return ((MarkupAd) this.instance).getPublisherNameBytes();
        }

        public Builder setPublisherName(String value) {
            copyOnWrite();
            MarkupAd.setPublisherName((MarkupAd) this.instance, value);
            return this;
        }

        public Builder clearPublisherName() {
            copyOnWrite();
            MarkupAd.clearPublisherName((MarkupAd) this.instance);
            return this;
        }

        public Builder setPublisherNameBytes(ByteString value) {
            copyOnWrite();
            MarkupAd.setPublisherNameBytes((MarkupAd) this.instance, value);
            return this;
        }

        @Override
        public String getImpressionMetadata() {
            return ((MarkupAd) this.instance).getImpressionMetadata();
        }

        @Override
        public ByteString getImpressionMetadataBytes() {
            return ((MarkupAd) this.instance).getImpressionMetadataBytes();
        }

        public Builder setImpressionMetadata(String value) {
            copyOnWrite();
            MarkupAd.setImpressionMetadata((MarkupAd) this.instance, value);
            return this;
        }

        public Builder clearImpressionMetadata() {
            copyOnWrite();
            MarkupAd.clearImpressionMetadata((MarkupAd) this.instance);
            return this;
        }

        public Builder setImpressionMetadataBytes(ByteString value) {
            copyOnWrite();
            MarkupAd.setImpressionMetadataBytes((MarkupAd) this.instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MarkupAd();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0007\u0007\u0208\b\u0208\t\u0208", new Object[]{"auctionId_", "crid_", "contentType_", "height_", "width_", "isMraid_", "markup_", "publisherName_", "impressionMetadata_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MarkupAd> parser = PARSER;
                if (parser == null) {
                    synchronized (MarkupAd.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static MarkupAd defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MarkupAd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MarkupAd> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
