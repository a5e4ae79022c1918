package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShortcutInfo extends GeneratedMessageLite<ShortcutInfo, ShortcutInfo.Builder> implements MessageLiteOrBuilder {
    public static final int APP_PACKAGE_NAME_FIELD_NUMBER = 8;
    private static final ShortcutInfo DEFAULT_INSTANCE;
    public static final int DISPLAY_LABEL_FIELD_NUMBER = 3;
    public static final int ICON_OVERLAY_URL_FIELD_NUMBER = 10;
    public static final int ICON_URL_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INDEX_FIELD_NUMBER = 9;
    public static final int IS_FIXED_FIELD_NUMBER = 7;
    public static final int PARAM_FIELD_NUMBER = 4;
    private static volatile Parser<ShortcutInfo> PARSER = null;
    public static final int SHORTCUT_TYPE_FIELD_NUMBER = 6;
    public static final int SHOW_ON_LOCKSCREEN_FIELD_NUMBER = 5;
    private String appPackageName_ = "";
    private int index_;
    private boolean isFixed_;
    private String displayLabel_ = "";
    private String iconOverlayUrl_ = "";
    private String iconUrl_ = "";
    private String id_ = "";
    private String param_ = "";
    private int shortcutType_;
    private boolean showOnLockscreen_;

    public static final class Builder extends GeneratedMessageLite.Builder<ShortcutInfo, ShortcutInfo.Builder> implements MessageLiteOrBuilder {
        public Builder(ShortcutInfo defaultInstance) {
            super(defaultInstance);
        }
    }

    public enum ShortcutType implements Internal.EnumLite {
        INVALID(0),
        INTERNAL_VIEW(1),
        EXTERNAL_VIEW(2),
        CAMERA(3),
        CALL(4),
        SEARCH(5),
        UNRECOGNIZED(-1);
        
        public static final int CALL_VALUE = 4;
        public static final int CAMERA_VALUE = 3;
        public static final int EXTERNAL_VIEW_VALUE = 2;
        public static final int INTERNAL_VIEW_VALUE = 1;
        public static final int INVALID_VALUE = 0;
        public static final int SEARCH_VALUE = 5;
        public static final Internal.EnumLiteMap<ShortcutType> internalValueMap;
        public final int value;

        public static final class ShortcutTypeVerifier implements Internal.EnumVerifier {
            public static final ShortcutTypeVerifier INSTANCE;

            static {
                ShortcutTypeVerifier shortcutTypeVerifier = new ShortcutTypeVerifier();
                INSTANCE = shortcutTypeVerifier;
            }

            @Override
            public final boolean isInRange(int number) {
                return ShortcutType.forNumber(number) != null;
            }
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<ShortcutType>() {
                @Override
                public final ShortcutType findValueByNumber(int number) {
                    return ShortcutType.forNumber(number);
                }
            };
        }

        @Deprecated
        public static ShortcutType valueOf(int value) {
            return forNumber(value);
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ShortcutTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static ShortcutType forNumber(int value) {
            if (value == 0) {
                return INVALID;
            }
            if (value == 1) {
                return INTERNAL_VIEW;
            }
            if (value == 2) {
                return EXTERNAL_VIEW;
            }
            if (value == 3) {
                return CAMERA;
            }
            if (value == 4) {
                return CALL;
            }
            return value != 5 ? null : SEARCH;
        }

        public static Internal.EnumLiteMap<ShortcutType> internalGetValueMap() {
            return internalValueMap;
        }

        private ShortcutType(int i) {
            this.value = i;
        }
    }

    public static ShortcutInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShortcutInfo getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShortcutInfo();
            case NEW_BUILDER:
                return new Builder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"id_", "iconUrl_", "displayLabel_", "param_", "showOnLockscreen_", "shortcutType_", "isFixed_", "appPackageName_", "index_", "iconOverlayUrl_"};
                String str = "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0007\u0006\f\u0007\u0007\bȈ\t\u0004\nȈ";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, (Object[]) objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser (double-checked locking).
                Parser<ShortcutInfo> parser = PARSER;
                Parser<ShortcutInfo> parser2;
                if (parser == null) {
                    synchronized (ShortcutInfo.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser<ShortcutInfo> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser2 = defaultParser;
                            PARSER = defaultParser;
                        }
                    }
                    return parser2;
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

    public final String getAppPackageName() {
        return this.appPackageName_;
    }

    public final String getDisplayLabel() {
        return this.displayLabel_;
    }

    public final String getId() {
        return this.id_;
    }

    public final String getIconOverlayUrl() {
        return this.iconOverlayUrl_;
    }

    public final String getIconUrl() {
        return this.iconUrl_;
    }

    public final int getIndex() {
        return this.index_;
    }

    public final boolean isFixed() {
        return this.isFixed_;
    }

    public final String getParam() {
        return this.param_;
    }

    public final ShortcutType getShortcutType() {
        ShortcutType forNumber = ShortcutType.forNumber(this.shortcutType_);
        return forNumber == null ? ShortcutType.UNRECOGNIZED : forNumber;
    }

    public final boolean isShowOnLockscreen() {
        return this.showOnLockscreen_;
    }

    static {
        ShortcutInfo shortcutInfo = new ShortcutInfo();
        DEFAULT_INSTANCE = shortcutInfo;
        GeneratedMessageLite.registerDefaultInstance(ShortcutInfo.class, shortcutInfo);
    }
}
