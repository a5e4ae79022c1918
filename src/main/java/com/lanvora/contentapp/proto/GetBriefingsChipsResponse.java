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

public final class GetBriefingsChipsResponse extends GeneratedMessageLite<GetBriefingsChipsResponse, GetBriefingsChipsResponse.Builder> implements GetBriefingsChipsResponseOrBuilder {
    public static final int CHIPS_FIELD_NUMBER = 1;
    private static final GetBriefingsChipsResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetBriefingsChipsResponse> PARSER;
    private Internal.ProtobufList<Chip> chips_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Chip extends GeneratedMessageLite<Chip, Chip.Builder> implements ChipOrBuilder {
        public static final int CHIP_ID_FIELD_NUMBER = 1;
        public static final int CLICK_TRACKER_URLS_FIELD_NUMBER = 15;
        public static final int CLICK_URL_FIELD_NUMBER = 2;
        private static final Chip DEFAULT_INSTANCE;
        public static final int IMPRESSION_TRACKER_URLS_FIELD_NUMBER = 14;
        private static volatile Parser<Chip> PARSER;
        private String chipId_ = "";
        private String clickUrl_ = "";
        private Internal.ProtobufList<String> clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<String> impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<Chip, Builder> implements ChipOrBuilder {
            public Builder() {
                super(Chip.getDefaultInstanceForBuilder());
            }

            public Builder setChipId(String str) {
                copyOnWrite();
                Chip.setChipId2((Chip) this.instance, str);
                return this;
            }

            @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
            public ByteString getClickTrackerUrlsBytes(int i) {
                return ((Chip) this.instance).getClickTrackerUrlsBytes(i);
            }

            @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
            public String getChipId() {
                return ((Chip) this.instance).getChipId();
            }

            @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
            public String getClickTrackerUrls(int i) {
                return ((Chip) this.instance).getClickTrackerUrls(i);
            }

            @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
            public int getImpressionTrackerUrlsCount() {
                return ((Chip) this.instance).getImpressionTrackerUrlsCount();
            }

            @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
            public ByteString getChipIdBytes() {
                return ((Chip) this.instance).getChipIdBytes();
            }

            @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
            public List<String> getClickTrackerUrlsList() {
                return Collections.unmodifiableList(((Chip) this.instance).getClickTrackerUrlsList());
            }

            @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
            public String getClickUrl() {
                return ((Chip) this.instance).getClickUrl();
            }

            @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
            public int getClickTrackerUrlsCount() {
                return ((Chip) this.instance).getClickTrackerUrlsCount();
            }

            @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
            public String getImpressionTrackerUrls(int i) {
                return ((Chip) this.instance).getImpressionTrackerUrls(i);
            }

            @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
            public ByteString getClickUrlBytes() {
                return ((Chip) this.instance).getClickUrlBytes();
            }

            @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
            public List<String> getImpressionTrackerUrlsList() {
                return Collections.unmodifiableList(((Chip) this.instance).getImpressionTrackerUrlsList());
            }

            @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
            public ByteString getImpressionTrackerUrlsBytes(int i) {
                return ((Chip) this.instance).getImpressionTrackerUrlsBytes(i);
            }

            public Builder setImpressionTrackerUrls(int i, String str) {
                copyOnWrite();
                Chip.setImpressionTrackerUrls2((Chip) this.instance, i, str);
                return this;
            }

            public Builder addAllClickTrackerUrls(Iterable<String> iterable) {
                copyOnWrite();
                Chip.addAllClickTrackerUrls2((Chip) this.instance, iterable);
                return this;
            }

            public Builder addAllImpressionTrackerUrls(Iterable<String> iterable) {
                copyOnWrite();
                Chip.addAllImpressionTrackerUrls2((Chip) this.instance, iterable);
                return this;
            }

            public Builder addImpressionTrackerUrlsBytes(ByteString byteString) {
                copyOnWrite();
                Chip.addImpressionTrackerUrlsBytes2((Chip) this.instance, byteString);
                return this;
            }

            public Builder addClickTrackerUrls(String str) {
                copyOnWrite();
                Chip.addClickTrackerUrls2((Chip) this.instance, str);
                return this;
            }

            public Builder addImpressionTrackerUrls(String str) {
                copyOnWrite();
                Chip.addImpressionTrackerUrls2((Chip) this.instance, str);
                return this;
            }

            public Builder addClickTrackerUrlsBytes(ByteString byteString) {
                copyOnWrite();
                Chip.addClickTrackerUrlsBytes2((Chip) this.instance, byteString);
                return this;
            }

            public Builder setClickUrl(String str) {
                copyOnWrite();
                Chip.setClickUrl2((Chip) this.instance, str);
                return this;
            }

            public Builder clearClickTrackerUrls() {
                copyOnWrite();
                Chip.clearClickTrackerUrls2((Chip) this.instance);
                return this;
            }

            public Builder setClickUrlBytes(ByteString byteString) {
                copyOnWrite();
                Chip.setClickUrlBytes2((Chip) this.instance, byteString);
                return this;
            }

            public Builder setChipIdBytes(ByteString byteString) {
                copyOnWrite();
                Chip.setChipIdBytes2((Chip) this.instance, byteString);
                return this;
            }

            public Builder clearImpressionTrackerUrls() {
                copyOnWrite();
                Chip.clearImpressionTrackerUrls2((Chip) this.instance);
                return this;
            }

            public Builder setClickTrackerUrls(int i, String str) {
                copyOnWrite();
                Chip.setClickTrackerUrls2((Chip) this.instance, i, str);
                return this;
            }

            public Builder clearClickUrl() {
                copyOnWrite();
                Chip.clearClickUrl2((Chip) this.instance);
                return this;
            }

            public Builder clearChipId() {
                copyOnWrite();
                Chip.clearChipId2((Chip) this.instance);
                return this;
            }
        }

        static {
            Chip chip = new Chip();
            DEFAULT_INSTANCE = chip;
            GeneratedMessageLite.registerDefaultInstance(Chip.class, chip);
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
        public String getChipId() {
            return this.chipId_;
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
        public ByteString getChipIdBytes() {
            return ByteString.copyFromUtf8(this.chipId_);
        }

        public static Chip getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
        public String getClickTrackerUrls(int i) {
            return (String) this.clickTrackerUrls_.get(i);
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
        public ByteString getClickTrackerUrlsBytes(int i) {
            return ByteString.copyFromUtf8((String) this.clickTrackerUrls_.get(i));
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
        public List<String> getClickTrackerUrlsList() {
            return this.clickTrackerUrls_;
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
        public String getClickUrl() {
            return this.clickUrl_;
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
        public int getClickTrackerUrlsCount() {
            return this.clickTrackerUrls_.size();
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
        public String getImpressionTrackerUrls(int i) {
            return (String) this.impressionTrackerUrls_.get(i);
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
        public ByteString getClickUrlBytes() {
            return ByteString.copyFromUtf8(this.clickUrl_);
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
        public List<String> getImpressionTrackerUrlsList() {
            return this.impressionTrackerUrls_;
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
        public ByteString getImpressionTrackerUrlsBytes(int i) {
            return ByteString.copyFromUtf8((String) this.impressionTrackerUrls_.get(i));
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponse.ChipOrBuilder
        public int getImpressionTrackerUrlsCount() {
            return this.impressionTrackerUrls_.size();
        }

        public static void setChipIdBytes2(Chip chip, ByteString byteString) {
            chip.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            chip.chipId_ = byteString.toStringUtf8();
        }

        public static Builder newBuilder(Chip chip) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(chip);
        }

        public static void addImpressionTrackerUrlsBytes2(Chip chip, ByteString byteString) {
            chip.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            chip.ensureImpressionTrackerUrlsIsMutable();
            chip.impressionTrackerUrls_.add(byteString.toStringUtf8());
        }

        public static void setImpressionTrackerUrls2(Chip chip, int i, String str) {
            chip.getClass();
            str.getClass();
            chip.ensureImpressionTrackerUrlsIsMutable();
            chip.impressionTrackerUrls_.set(i, str);
        }

        public static void setClickUrlBytes2(Chip chip, ByteString byteString) {
            chip.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            chip.clickUrl_ = byteString.toStringUtf8();
        }

        public static void addImpressionTrackerUrls2(Chip chip, String str) {
            chip.getClass();
            str.getClass();
            chip.ensureImpressionTrackerUrlsIsMutable();
            chip.impressionTrackerUrls_.add(str);
        }

        public static void addAllImpressionTrackerUrls2(Chip chip, Iterable<String> iterable) {
            chip.ensureImpressionTrackerUrlsIsMutable();
            AbstractMessageLite.addAll(iterable, chip.impressionTrackerUrls_);
        }

        public static Chip parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static void setClickUrl2(Chip chip, String str) {
            chip.getClass();
            str.getClass();
            chip.clickUrl_ = str;
        }

        public static void addAllClickTrackerUrls2(Chip chip, Iterable<String> iterable) {
            chip.ensureClickTrackerUrlsIsMutable();
            AbstractMessageLite.addAll(iterable, chip.clickTrackerUrls_);
        }

        public static Chip parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static void clearImpressionTrackerUrls2(Chip chip) {
            chip.getClass();
            chip.impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void clearClickTrackerUrls2(Chip chip) {
            chip.getClass();
            chip.clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void clearChipId2(Chip chip) {
            chip.getClass();
            chip.chipId_ = getDefaultInstance().getChipId();
        }

        public static void setClickTrackerUrls2(Chip chip, int i, String str) {
            chip.getClass();
            str.getClass();
            chip.ensureClickTrackerUrlsIsMutable();
            chip.clickTrackerUrls_.set(i, str);
        }

        public static void addClickTrackerUrlsBytes2(Chip chip, ByteString byteString) {
            chip.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            chip.ensureClickTrackerUrlsIsMutable();
            chip.clickTrackerUrls_.add(byteString.toStringUtf8());
        }

        public static void clearClickUrl2(Chip chip) {
            chip.getClass();
            chip.clickUrl_ = getDefaultInstance().getClickUrl();
        }

        public static void addClickTrackerUrls2(Chip chip, String str) {
            chip.getClass();
            str.getClass();
            chip.ensureClickTrackerUrlsIsMutable();
            chip.clickTrackerUrls_.add(str);
        }

        public static void setChipId2(Chip chip, String str) {
            chip.getClass();
            str.getClass();
            chip.chipId_ = str;
        }

        public static Chip parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Chip) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Chip parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Chip) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Chip parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Chip parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Chip parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Chip parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static Chip parseFrom(InputStream inputStream) throws IOException {
            return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Chip parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Chip parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Chip parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Chip) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public final void ensureClickTrackerUrlsIsMutable() {
            Internal.ProtobufList<String> protobufList = this.clickTrackerUrls_;
            if (!protobufList.isModifiable()) {
                this.clickTrackerUrls_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public final void ensureImpressionTrackerUrlsIsMutable() {
            Internal.ProtobufList<String> protobufList = this.impressionTrackerUrls_;
            if (!protobufList.isModifiable()) {
                this.impressionTrackerUrls_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static Chip getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Chip();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u000f\u0004\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u000e\u021a\u000f\u021a", new Object[]{"chipId_", "clickUrl_", "impressionTrackerUrls_", "clickTrackerUrls_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Chip> parser = PARSER;
                    if (parser == null) {
                        synchronized (Chip.class) {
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

        public static Parser<Chip> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface ChipOrBuilder extends MessageLiteOrBuilder {
        String getChipId();

        ByteString getChipIdBytes();

        String getClickTrackerUrls(int i);

        ByteString getClickTrackerUrlsBytes(int i);

        int getClickTrackerUrlsCount();

        List<String> getClickTrackerUrlsList();

        String getClickUrl();

        ByteString getClickUrlBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getImpressionTrackerUrls(int i);

        ByteString getImpressionTrackerUrlsBytes(int i);

        int getImpressionTrackerUrlsCount();

        List<String> getImpressionTrackerUrlsList();

        @Override
        boolean isInitialized();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetBriefingsChipsResponse, Builder> implements GetBriefingsChipsResponseOrBuilder {
        public Builder setChips(int i, Chip chip) {
            copyOnWrite();
            GetBriefingsChipsResponse.setChips2((GetBriefingsChipsResponse) this.instance, i, chip);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponseOrBuilder
        public Chip getChips(int i) {
            return ((GetBriefingsChipsResponse) this.instance).getChips(i);
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponseOrBuilder
        public int getChipsCount() {
            return ((GetBriefingsChipsResponse) this.instance).getChipsCount();
        }

        public Builder addChips(Chip chip) {
            copyOnWrite();
            GetBriefingsChipsResponse.addChips2((GetBriefingsChipsResponse) this.instance, chip);
            return this;
        }

        public Builder setChips(int i, Chip.Builder builder) {
            copyOnWrite();
            GetBriefingsChipsResponse.setChips2((GetBriefingsChipsResponse) this.instance, i, builder.build());
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponseOrBuilder
        public List<Chip> getChipsList() {
            return Collections.unmodifiableList(((GetBriefingsChipsResponse) this.instance).getChipsList());
        }

        public Builder clearChips() {
            copyOnWrite();
            GetBriefingsChipsResponse.clearChips2((GetBriefingsChipsResponse) this.instance);
            return this;
        }

        public Builder removeChips(int i) {
            copyOnWrite();
            GetBriefingsChipsResponse.removeChips2((GetBriefingsChipsResponse) this.instance, i);
            return this;
        }

        public Builder addChips(Chip.Builder builder) {
            copyOnWrite();
            GetBriefingsChipsResponse.addChips2((GetBriefingsChipsResponse) this.instance, builder.build());
            return this;
        }

        public Builder addAllChips(Iterable<? extends Chip> iterable) {
            copyOnWrite();
            GetBriefingsChipsResponse.addAllChips2((GetBriefingsChipsResponse) this.instance, iterable);
            return this;
        }

        public Builder addChips(int i, Chip chip) {
            copyOnWrite();
            GetBriefingsChipsResponse.addChips3((GetBriefingsChipsResponse) this.instance, i, chip);
            return this;
        }

        public Builder addChips(int i, Chip.Builder builder) {
            copyOnWrite();
            GetBriefingsChipsResponse.addChips3((GetBriefingsChipsResponse) this.instance, i, builder.build());
            return this;
        }

        public Builder() {
            super(GetBriefingsChipsResponse.getDefaultInstanceForBuilder());
        }
    }

    static {
        GetBriefingsChipsResponse getBriefingsChipsResponse = new GetBriefingsChipsResponse();
        DEFAULT_INSTANCE = getBriefingsChipsResponse;
        GeneratedMessageLite.registerDefaultInstance(GetBriefingsChipsResponse.class, getBriefingsChipsResponse);
    }

    @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponseOrBuilder
    public List<Chip> getChipsList() {
        return this.chips_;
    }

    @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponseOrBuilder
    public Chip getChips(int i) {
        return (Chip) this.chips_.get(i);
    }

    @Override // com.lanvora.contentapp.proto.GetBriefingsChipsResponseOrBuilder
    public int getChipsCount() {
        return this.chips_.size();
    }

    public ChipOrBuilder getChipsOrBuilder(int i) {
        return (ChipOrBuilder) this.chips_.get(i);
    }

    public List<? extends ChipOrBuilder> getChipsOrBuilderList() {
        return this.chips_;
    }

    public static void setChips2(GetBriefingsChipsResponse getBriefingsChipsResponse, int i, Chip chip) {
        getBriefingsChipsResponse.getClass();
        chip.getClass();
        getBriefingsChipsResponse.ensureChipsIsMutable();
        getBriefingsChipsResponse.chips_.set(i, chip);
    }

    public static Builder newBuilder(GetBriefingsChipsResponse getBriefingsChipsResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getBriefingsChipsResponse);
    }

    public static void addChips3(GetBriefingsChipsResponse getBriefingsChipsResponse, int i, Chip chip) {
        getBriefingsChipsResponse.getClass();
        chip.getClass();
        getBriefingsChipsResponse.ensureChipsIsMutable();
        getBriefingsChipsResponse.chips_.add(i, chip);
    }

    public static GetBriefingsChipsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GetBriefingsChipsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetBriefingsChipsResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBriefingsChipsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static void clearChips2(GetBriefingsChipsResponse getBriefingsChipsResponse) {
        getBriefingsChipsResponse.getClass();
        getBriefingsChipsResponse.chips_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static GetBriefingsChipsResponse parseFrom(InputStream inputStream) throws IOException {
        return (GetBriefingsChipsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetBriefingsChipsResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetBriefingsChipsResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static void addAllChips2(GetBriefingsChipsResponse getBriefingsChipsResponse, Iterable<? extends Chip> iterable) {
        getBriefingsChipsResponse.ensureChipsIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, getBriefingsChipsResponse.chips_);
    }

    public static GetBriefingsChipsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void removeChips2(GetBriefingsChipsResponse getBriefingsChipsResponse, int i) {
        getBriefingsChipsResponse.ensureChipsIsMutable();
        getBriefingsChipsResponse.chips_.remove(i);
    }

    public static GetBriefingsChipsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetBriefingsChipsResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetBriefingsChipsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetBriefingsChipsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetBriefingsChipsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetBriefingsChipsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static void addChips2(GetBriefingsChipsResponse getBriefingsChipsResponse, Chip chip) {
        getBriefingsChipsResponse.getClass();
        chip.getClass();
        getBriefingsChipsResponse.ensureChipsIsMutable();
        getBriefingsChipsResponse.chips_.add(chip);
    }

    public static GetBriefingsChipsResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBriefingsChipsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetBriefingsChipsResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GetBriefingsChipsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final void ensureChipsIsMutable() {
        Internal.ProtobufList<Chip> protobufList = this.chips_;
        if (!protobufList.isModifiable()) {
            this.chips_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static GetBriefingsChipsResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBriefingsChipsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GetBriefingsChipsResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetBriefingsChipsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetBriefingsChipsResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetBriefingsChipsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static GetBriefingsChipsResponse getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBriefingsChipsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"chips_", Chip.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetBriefingsChipsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBriefingsChipsResponse.class) {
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

    public static Parser<GetBriefingsChipsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
