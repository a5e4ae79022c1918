package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class GetAppsResponse extends GeneratedMessageLite<GetAppsResponse, GetAppsResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetAppsResponse DEFAULT_INSTANCE = new GetAppsResponse();
    private static volatile Parser<GetAppsResponse> PARSER = null;
    public static final int APPS_FIELD_NUMBER = 1;
    public static final int CUSTOMIZED_BACKGROUND_IMAGE_URL_FIELD_NUMBER = 5;
    public static final int CUSTOMIZED_ICON_URL_FIELD_NUMBER = 6;
    public static final int CUSTOMIZED_TEXT_FIELD_NUMBER = 4;
    public static final int DEFAULT_IMAGE_URL_FIELD_NUMBER = 3;
    public static final int DEFAULT_TEXT_FIELD_NUMBER = 2;
    public static final int UPDATED_AT_FIELD_NUMBER = 7;
    private Internal.ProtobufList<ShortcutInfo> apps_ = GeneratedMessageLite.emptyProtobufList();
    private String customizedBackgroundImageUrl_ = "";
    private String customizedIconUrl_ = "";
    private String customizedText_ = "";
    private String defaultImageUrl_ = "";
    private String defaultText_ = "";
    private Timestamp updatedAt_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetAppsResponse.class, DEFAULT_INSTANCE);
    }

    public final Internal.ProtobufList getApps() {
        return this.apps_;
    }

    public final String getDefaultText() {
        return this.defaultText_;
    }

    public final String getDefaultImageUrl() {
        return this.defaultImageUrl_;
    }

    public final String getCustomizedText() {
        return this.customizedText_;
    }

    public final String getCustomizedBackgroundImageUrl() {
        return this.customizedBackgroundImageUrl_;
    }

    public final String getCustomizedIconUrl() {
        return this.customizedIconUrl_;
    }

    public final Timestamp getUpdatedAt() {
        Timestamp timestamp = this.updatedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetAppsResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super((GetAppsResponse) message);
        }
    }

    public static GetAppsResponse sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetAppsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<GetAppsResponse> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAppsResponse();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u001b\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007\t", new Object[]{"apps_", ShortcutInfo.class, "defaultText_", "defaultImageUrl_", "customizedText_", "customizedBackgroundImageUrl_", "customizedIconUrl_", "updatedAt_"});
            case NEW_BUILDER:
                return new Builder(sharedInstance());
            case GET_PARSER:
                Parser<GetAppsResponse> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (GetAppsResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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
}
