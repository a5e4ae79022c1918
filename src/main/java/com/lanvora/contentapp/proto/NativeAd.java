package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class NativeAd extends GeneratedMessageLite<NativeAd, NativeAd.Builder> implements NativeAdOrBuilder {
    public static final int AD_CHOICE_URL_FIELD_NUMBER = 11;
    public static final int CALL_TO_ACTION_DESCRIPTION_FIELD_NUMBER = 6;
    public static final int CALL_TO_ACTION_URL_FIELD_NUMBER = 5;
    private static final NativeAd DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    public static final int CLICK_TRACKER_URLS_FIELD_NUMBER = 9;
    public static final int IMAGE_URL_FIELD_NUMBER = 3;
    public static final int IMPRESSION_TRACKER_URLS_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LOGO_ICON_URL_FIELD_NUMBER = 7;
    private static volatile Parser<NativeAd> PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 10;
    public static final int TITLE_FIELD_NUMBER = 2;
    private String adChoiceUrl_ = "";
    private String callToActionDescription_ = "";
    private String callToActionUrl_ = "";
    private Internal.ProtobufList<String> clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
    private String description_ = "";
    private String id_ = "";
    private String imageUrl_ = "";
    private Internal.ProtobufList<String> impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
    private String logoIconUrl_ = "";
    private String source_ = "";
    private String title_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<NativeAd, Builder> implements NativeAdOrBuilder {
        public Builder addAllClickTrackerUrls(Iterable<String> iterable) {
            copyOnWrite();
            NativeAd.addAllClickTrackerUrls((NativeAd) this.instance, (Iterable) iterable);
            return this;
        }

        public Builder addAllImpressionTrackerUrls(Iterable<String> iterable) {
            copyOnWrite();
            NativeAd.addAllImpressionTrackerUrls((NativeAd) this.instance, (Iterable) iterable);
            return this;
        }

        public Builder addClickTrackerUrls(String str) {
            copyOnWrite();
            NativeAd.addClickTrackerUrls((NativeAd) this.instance, str);
            return this;
        }

        public Builder addClickTrackerUrlsBytes(ByteString byteString) {
            copyOnWrite();
            NativeAd.addClickTrackerUrlsBytes((NativeAd) this.instance, byteString);
            return this;
        }

        public Builder addImpressionTrackerUrls(String str) {
            copyOnWrite();
            NativeAd.addImpressionTrackerUrls((NativeAd) this.instance, str);
            return this;
        }

        public Builder addImpressionTrackerUrlsBytes(ByteString byteString) {
            copyOnWrite();
            NativeAd.addImpressionTrackerUrlsBytes((NativeAd) this.instance, byteString);
            return this;
        }

        public Builder clearAdChoiceUrl() {
            copyOnWrite();
            NativeAd.clearAdChoiceUrl((NativeAd) this.instance);
            return this;
        }

        public Builder clearCallToActionDescription() {
            copyOnWrite();
            NativeAd.clearCallToActionDescription((NativeAd) this.instance);
            return this;
        }

        public Builder clearCallToActionUrl() {
            copyOnWrite();
            NativeAd.clearCallToActionUrl((NativeAd) this.instance);
            return this;
        }

        public Builder clearClickTrackerUrls() {
            copyOnWrite();
            NativeAd.clearClickTrackerUrls((NativeAd) this.instance);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            NativeAd.clearDescription((NativeAd) this.instance);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            NativeAd.clearId((NativeAd) this.instance);
            return this;
        }

        public Builder clearImageUrl() {
            copyOnWrite();
            NativeAd.clearImageUrl((NativeAd) this.instance);
            return this;
        }

        public Builder clearImpressionTrackerUrls() {
            copyOnWrite();
            NativeAd.clearImpressionTrackerUrls((NativeAd) this.instance);
            return this;
        }

        public Builder clearLogoIconUrl() {
            copyOnWrite();
            NativeAd.clearLogoIconUrl((NativeAd) this.instance);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            NativeAd.clearSource((NativeAd) this.instance);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            NativeAd.clearTitle((NativeAd) this.instance);
            return this;
        }

        @Override
        public String getAdChoiceUrl() {
            return ((NativeAd) this.instance).getAdChoiceUrl();
        }

        @Override
        public ByteString getAdChoiceUrlBytes() {
            return ((NativeAd) this.instance).getAdChoiceUrlBytes();
        }

        @Override
        public String getCallToActionDescription() {
            return ((NativeAd) this.instance).getCallToActionDescription();
        }

        @Override
        public ByteString getCallToActionDescriptionBytes() {
            return ((NativeAd) this.instance).getCallToActionDescriptionBytes();
        }

        @Override
        public String getCallToActionUrl() {
            return ((NativeAd) this.instance).getCallToActionUrl();
        }

        @Override
        public ByteString getCallToActionUrlBytes() {
            return ((NativeAd) this.instance).getCallToActionUrlBytes();
        }

        @Override
        public String getClickTrackerUrls(int i) {
            return ((NativeAd) this.instance).getClickTrackerUrls(i);
        }

        @Override
        public ByteString getClickTrackerUrlsBytes(int i) {
            return ((NativeAd) this.instance).getClickTrackerUrlsBytes(i);
        }

        @Override
        public int getClickTrackerUrlsCount() {
            return ((NativeAd) this.instance).getClickTrackerUrlsCount();
        }

        @Override
        public List<String> getClickTrackerUrlsList() {
            return Collections.unmodifiableList(((NativeAd) this.instance).getClickTrackerUrlsList());
        }

        @Override
        public String getDescription() {
            return ((NativeAd) this.instance).getDescription();
        }

        @Override
        public ByteString getDescriptionBytes() {
            return ((NativeAd) this.instance).getDescriptionBytes();
        }

        @Override
        public String getId() {
            return ((NativeAd) this.instance).getId();
        }

        @Override
        public ByteString getIdBytes() {
            return ((NativeAd) this.instance).getIdBytes();
        }

        @Override
        public String getImageUrl() {
            return ((NativeAd) this.instance).getImageUrl();
        }

        @Override
        public ByteString getImageUrlBytes() {
            return ((NativeAd) this.instance).getImageUrlBytes();
        }

        @Override
        public String getImpressionTrackerUrls(int i) {
            return ((NativeAd) this.instance).getImpressionTrackerUrls(i);
        }

        @Override
        public ByteString getImpressionTrackerUrlsBytes(int i) {
            return ((NativeAd) this.instance).getImpressionTrackerUrlsBytes(i);
        }

        @Override
        public int getImpressionTrackerUrlsCount() {
            return ((NativeAd) this.instance).getImpressionTrackerUrlsCount();
        }

        @Override
        public List<String> getImpressionTrackerUrlsList() {
            return Collections.unmodifiableList(((NativeAd) this.instance).getImpressionTrackerUrlsList());
        }

        @Override
        public String getLogoIconUrl() {
            return ((NativeAd) this.instance).getLogoIconUrl();
        }

        @Override
        public ByteString getLogoIconUrlBytes() {
            return ((NativeAd) this.instance).getLogoIconUrlBytes();
        }

        @Override
        public String getSource() {
            return ((NativeAd) this.instance).getSource();
        }

        @Override
        public ByteString getSourceBytes() {
            return ((NativeAd) this.instance).getSourceBytes();
        }

        @Override
        public String getTitle() {
            return ((NativeAd) this.instance).getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return ((NativeAd) this.instance).getTitleBytes();
        }

        public Builder() {
            super(NativeAd.defaultInstanceForBuilder());
        }

        public Builder setAdChoiceUrl(String str) {
            copyOnWrite();
            NativeAd.setAdChoiceUrl((NativeAd) this.instance, str);
            return this;
        }

        public Builder setAdChoiceUrlBytes(ByteString byteString) {
            copyOnWrite();
            NativeAd.setAdChoiceUrlBytes((NativeAd) this.instance, byteString);
            return this;
        }

        public Builder setCallToActionDescription(String str) {
            copyOnWrite();
            NativeAd.setCallToActionDescription((NativeAd) this.instance, str);
            return this;
        }

        public Builder setCallToActionDescriptionBytes(ByteString byteString) {
            copyOnWrite();
            NativeAd.setCallToActionDescriptionBytes((NativeAd) this.instance, byteString);
            return this;
        }

        public Builder setCallToActionUrl(String str) {
            copyOnWrite();
            NativeAd.setCallToActionUrl((NativeAd) this.instance, str);
            return this;
        }

        public Builder setCallToActionUrlBytes(ByteString byteString) {
            copyOnWrite();
            NativeAd.setCallToActionUrlBytes((NativeAd) this.instance, byteString);
            return this;
        }

        public Builder setClickTrackerUrls(int i, String str) {
            copyOnWrite();
            NativeAd.setClickTrackerUrls((NativeAd) this.instance, i, str);
            return this;
        }

        public Builder setDescription(String str) {
            copyOnWrite();
            NativeAd.setDescription((NativeAd) this.instance, str);
            return this;
        }

        public Builder setDescriptionBytes(ByteString byteString) {
            copyOnWrite();
            NativeAd.setDescriptionBytes((NativeAd) this.instance, byteString);
            return this;
        }

        public Builder setId(String str) {
            copyOnWrite();
            NativeAd.setId((NativeAd) this.instance, str);
            return this;
        }

        public Builder setIdBytes(ByteString byteString) {
            copyOnWrite();
            NativeAd.setIdBytes((NativeAd) this.instance, byteString);
            return this;
        }

        public Builder setImageUrl(String str) {
            copyOnWrite();
            NativeAd.setImageUrl((NativeAd) this.instance, str);
            return this;
        }

        public Builder setImageUrlBytes(ByteString byteString) {
            copyOnWrite();
            NativeAd.setImageUrlBytes((NativeAd) this.instance, byteString);
            return this;
        }

        public Builder setImpressionTrackerUrls(int i, String str) {
            copyOnWrite();
            NativeAd.setImpressionTrackerUrls((NativeAd) this.instance, i, str);
            return this;
        }

        public Builder setLogoIconUrl(String str) {
            copyOnWrite();
            NativeAd.setLogoIconUrl((NativeAd) this.instance, str);
            return this;
        }

        public Builder setLogoIconUrlBytes(ByteString byteString) {
            copyOnWrite();
            NativeAd.setLogoIconUrlBytes((NativeAd) this.instance, byteString);
            return this;
        }

        public Builder setSource(String str) {
            copyOnWrite();
            NativeAd.setSource((NativeAd) this.instance, str);
            return this;
        }

        public Builder setSourceBytes(ByteString byteString) {
            copyOnWrite();
            NativeAd.setSourceBytes((NativeAd) this.instance, byteString);
            return this;
        }

        public Builder setTitle(String str) {
            copyOnWrite();
            NativeAd.setTitle((NativeAd) this.instance, str);
            return this;
        }

        public Builder setTitleBytes(ByteString byteString) {
            copyOnWrite();
            NativeAd.setTitleBytes((NativeAd) this.instance, byteString);
            return this;
        }
    }

    static {
        NativeAd nativeAd = new NativeAd();
        DEFAULT_INSTANCE = nativeAd;
        GeneratedMessageLite.registerDefaultInstance(NativeAd.class, nativeAd);
    }

    public static void addAllClickTrackerUrls(NativeAd nativeAd, Iterable<String> iterable) {
        nativeAd.ensureClickTrackerUrlsIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, nativeAd.clickTrackerUrls_);
    }

    public static void addAllImpressionTrackerUrls(NativeAd nativeAd, Iterable<String> iterable) {
        nativeAd.ensureImpressionTrackerUrlsIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, nativeAd.impressionTrackerUrls_);
    }

    public static void addClickTrackerUrls(NativeAd nativeAd, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.ensureClickTrackerUrlsIsMutable();
        nativeAd.clickTrackerUrls_.add(str);
    }

    public static void addClickTrackerUrlsBytes(NativeAd nativeAd, ByteString byteString) {
        nativeAd.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        nativeAd.ensureClickTrackerUrlsIsMutable();
        nativeAd.clickTrackerUrls_.add(byteString.toStringUtf8());
    }

    public static void addImpressionTrackerUrls(NativeAd nativeAd, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.ensureImpressionTrackerUrlsIsMutable();
        nativeAd.impressionTrackerUrls_.add(str);
    }

    public static void addImpressionTrackerUrlsBytes(NativeAd nativeAd, ByteString byteString) {
        nativeAd.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        nativeAd.ensureImpressionTrackerUrlsIsMutable();
        nativeAd.impressionTrackerUrls_.add(byteString.toStringUtf8());
    }

    public static void clearAdChoiceUrl(NativeAd nativeAd) {
        nativeAd.getClass();
        nativeAd.adChoiceUrl_ = getDefaultInstance().getAdChoiceUrl();
    }

    public static void clearCallToActionDescription(NativeAd nativeAd) {
        nativeAd.getClass();
        nativeAd.callToActionDescription_ = getDefaultInstance().getCallToActionDescription();
    }

    public static void clearCallToActionUrl(NativeAd nativeAd) {
        nativeAd.getClass();
        nativeAd.callToActionUrl_ = getDefaultInstance().getCallToActionUrl();
    }

    public static void clearClickTrackerUrls(NativeAd nativeAd) {
        nativeAd.getClass();
        nativeAd.clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearDescription(NativeAd nativeAd) {
        nativeAd.getClass();
        nativeAd.description_ = getDefaultInstance().getDescription();
    }

    public static void clearId(NativeAd nativeAd) {
        nativeAd.getClass();
        nativeAd.id_ = getDefaultInstance().getId();
    }

    public static void clearImageUrl(NativeAd nativeAd) {
        nativeAd.getClass();
        nativeAd.imageUrl_ = getDefaultInstance().getImageUrl();
    }

    public static void clearImpressionTrackerUrls(NativeAd nativeAd) {
        nativeAd.getClass();
        nativeAd.impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearLogoIconUrl(NativeAd nativeAd) {
        nativeAd.getClass();
        nativeAd.logoIconUrl_ = getDefaultInstance().getLogoIconUrl();
    }

    public static void clearSource(NativeAd nativeAd) {
        nativeAd.getClass();
        nativeAd.source_ = getDefaultInstance().getSource();
    }

    public static void clearTitle(NativeAd nativeAd) {
        nativeAd.getClass();
        nativeAd.title_ = getDefaultInstance().getTitle();
    }

    public final void ensureClickTrackerUrlsIsMutable() {
        Internal.ProtobufList protobufList = this.clickTrackerUrls_;
        if (!protobufList.isModifiable()) {
            this.clickTrackerUrls_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void ensureImpressionTrackerUrlsIsMutable() {
        Internal.ProtobufList protobufList = this.impressionTrackerUrls_;
        if (!protobufList.isModifiable()) {
            this.impressionTrackerUrls_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static NativeAd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NativeAd nativeAd) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(nativeAd);
    }

    public static NativeAd parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (NativeAd) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NativeAd parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (NativeAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static void setAdChoiceUrl(NativeAd nativeAd, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.adChoiceUrl_ = str;
    }

    public static void setAdChoiceUrlBytes(NativeAd nativeAd, ByteString byteString) {
        nativeAd.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        nativeAd.adChoiceUrl_ = byteString.toStringUtf8();
    }

    public static void setCallToActionDescription(NativeAd nativeAd, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.callToActionDescription_ = str;
    }

    public static void setCallToActionDescriptionBytes(NativeAd nativeAd, ByteString byteString) {
        nativeAd.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        nativeAd.callToActionDescription_ = byteString.toStringUtf8();
    }

    public static void setCallToActionUrl(NativeAd nativeAd, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.callToActionUrl_ = str;
    }

    public static void setCallToActionUrlBytes(NativeAd nativeAd, ByteString byteString) {
        nativeAd.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        nativeAd.callToActionUrl_ = byteString.toStringUtf8();
    }

    public static void setClickTrackerUrls(NativeAd nativeAd, int i, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.ensureClickTrackerUrlsIsMutable();
        nativeAd.clickTrackerUrls_.set(i, str);
    }

    public static void setDescription(NativeAd nativeAd, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.description_ = str;
    }

    public static void setDescriptionBytes(NativeAd nativeAd, ByteString byteString) {
        nativeAd.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        nativeAd.description_ = byteString.toStringUtf8();
    }

    public static void setId(NativeAd nativeAd, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.id_ = str;
    }

    public static void setIdBytes(NativeAd nativeAd, ByteString byteString) {
        nativeAd.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        nativeAd.id_ = byteString.toStringUtf8();
    }

    public static void setImageUrl(NativeAd nativeAd, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.imageUrl_ = str;
    }

    public static void setImageUrlBytes(NativeAd nativeAd, ByteString byteString) {
        nativeAd.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        nativeAd.imageUrl_ = byteString.toStringUtf8();
    }

    public static void setImpressionTrackerUrls(NativeAd nativeAd, int i, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.ensureImpressionTrackerUrlsIsMutable();
        nativeAd.impressionTrackerUrls_.set(i, str);
    }

    public static void setLogoIconUrl(NativeAd nativeAd, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.logoIconUrl_ = str;
    }

    public static void setLogoIconUrlBytes(NativeAd nativeAd, ByteString byteString) {
        nativeAd.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        nativeAd.logoIconUrl_ = byteString.toStringUtf8();
    }

    public static void setSource(NativeAd nativeAd, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.source_ = str;
    }

    public static void setSourceBytes(NativeAd nativeAd, ByteString byteString) {
        nativeAd.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        nativeAd.source_ = byteString.toStringUtf8();
    }

    public static void setTitle(NativeAd nativeAd, String str) {
        nativeAd.getClass();
        str.getClass();
        nativeAd.title_ = str;
    }

    public static void setTitleBytes(NativeAd nativeAd, ByteString byteString) {
        nativeAd.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        nativeAd.title_ = byteString.toStringUtf8();
    }

    public static NativeAd parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (NativeAd) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NativeAd parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NativeAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NativeAd parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (NativeAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NativeAd parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NativeAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NativeAd parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (NativeAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static NativeAd parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NativeAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static NativeAd parseFrom(InputStream inputStream) throws IOException {
        return (NativeAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NativeAd parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (NativeAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NativeAd parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (NativeAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NativeAd parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (NativeAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static NativeAd defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NativeAd> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getAdChoiceUrl() {
        return this.adChoiceUrl_;
    }

    @Override
    public ByteString getAdChoiceUrlBytes() {
        return ByteString.copyFromUtf8(this.adChoiceUrl_);
    }

    @Override
    public String getCallToActionDescription() {
        return this.callToActionDescription_;
    }

    @Override
    public ByteString getCallToActionDescriptionBytes() {
        return ByteString.copyFromUtf8(this.callToActionDescription_);
    }

    @Override
    public String getCallToActionUrl() {
        return this.callToActionUrl_;
    }

    @Override
    public ByteString getCallToActionUrlBytes() {
        return ByteString.copyFromUtf8(this.callToActionUrl_);
    }

    @Override
    public String getClickTrackerUrls(int i) {
        return (String) this.clickTrackerUrls_.get(i);
    }

    @Override
    public ByteString getClickTrackerUrlsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.clickTrackerUrls_.get(i));
    }

    @Override
    public int getClickTrackerUrlsCount() {
        return this.clickTrackerUrls_.size();
    }

    @Override
    public List<String> getClickTrackerUrlsList() {
        return this.clickTrackerUrls_;
    }

    @Override
    public String getDescription() {
        return this.description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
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
    public String getImageUrl() {
        return this.imageUrl_;
    }

    @Override
    public ByteString getImageUrlBytes() {
        return ByteString.copyFromUtf8(this.imageUrl_);
    }

    @Override
    public String getImpressionTrackerUrls(int i) {
        return (String) this.impressionTrackerUrls_.get(i);
    }

    @Override
    public ByteString getImpressionTrackerUrlsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.impressionTrackerUrls_.get(i));
    }

    @Override
    public int getImpressionTrackerUrlsCount() {
        return this.impressionTrackerUrls_.size();
    }

    @Override
    public List<String> getImpressionTrackerUrlsList() {
        return this.impressionTrackerUrls_;
    }

    @Override
    public String getLogoIconUrl() {
        return this.logoIconUrl_;
    }

    @Override
    public ByteString getLogoIconUrlBytes() {
        return ByteString.copyFromUtf8(this.logoIconUrl_);
    }

    @Override
    public String getSource() {
        return this.source_;
    }

    @Override
    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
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
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NativeAd();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\0\u0001\u000b\u000b\0\u0002\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u021a\t\u021a\n\u0208\u000b\u0208", new Object[]{"id_", "title_", "imageUrl_", "description_", "callToActionUrl_", "callToActionDescription_", "logoIconUrl_", "impressionTrackerUrls_", "clickTrackerUrls_", "source_", "adChoiceUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NativeAd.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
