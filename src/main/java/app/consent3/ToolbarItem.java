package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ToolbarItem extends GeneratedMessageLite<ToolbarItem, ToolbarItem.ToolbarItemBuilder> implements MessageLiteOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGE_URL_FIELD_NUMBER = 2;
    public static final int IS_CHECKED_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 3;
    private static final ToolbarItem DEFAULT_INSTANCE;
    private static volatile Parser<ToolbarItem> PARSER = null;
    private String id_;
    private String imageUrl_;
    private String title_;
    private String description_;
    private boolean isChecked_;

    public ToolbarItem() {
        id_ = "";
        imageUrl_ = "";
        title_ = "";
        description_ = "";
    }

    /**
     * <code>string id = 1;</code>
     */
    public final String getId() {
        return id_;
    }

    /**
     * <code>string image_url = 2;</code>
     */
    public final String getImageUrl() {
        return imageUrl_;
    }

    /**
     * <code>string title = 3;</code>
     */
    public final String getTitle() {
        return title_;
    }

    /**
     * <code>string description = 4;</code>
     */
    public final String getDescription() {
        return description_;
    }

    /**
     * <code>bool is_checked = 5;</code>
     */
    public final boolean getIsChecked() {
        return isChecked_;
    }

    public static final class ToolbarItemBuilder extends GeneratedMessageLite.Builder<ToolbarItem, ToolbarItemBuilder>
            implements MessageLiteOrBuilder {
        public ToolbarItemBuilder(GeneratedMessageLite defaultInstance) {
            super((ToolbarItem) defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ToolbarItem();
            case NEW_BUILDER:
                return new ToolbarItemBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {
                        "id_",
                        "imageUrl_",
                        "title_",
                        "description_",
                        "isChecked_"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0007", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ToolbarItem> parser = PARSER;

                if (parser == null) {
                    synchronized (ToolbarItem.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ToolbarItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ToolbarItem defaultInstance = new ToolbarItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ToolbarItem.class, defaultInstance);
    }

    public static ToolbarItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
