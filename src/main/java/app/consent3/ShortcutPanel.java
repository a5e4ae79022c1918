package app.consent3;

import com.google.protobuf.Parser;

import java.util.List;

public final class ShortcutPanel extends com.google.protobuf.GeneratedMessageLite<ShortcutPanel, ShortcutPanel.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CATEGORIES_FIELD_NUMBER = 7;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int EDIT_DESCRIPTION_FIELD_NUMBER = 4;
    public static final int EDIT_TITLE_FIELD_NUMBER = 2;
    public static final int INFO_PANEL_FIELD_NUMBER = 5;
    public static final int IS_SETTINGS_ON_HOST_APP_FIELD_NUMBER = 10;
    public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 8;
    private static final ShortcutPanel DEFAULT_INSTANCE;
    private static volatile Parser<ShortcutPanel> PARSER = null;
    public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 9;
    public static final int SPONSORED_CATEGORY_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 1;
    private InfoPanel infoPanel_;
    private boolean isSettingsOnHostApp_;
    private SponsoredCategory sponsoredCategory_;
    private String title_ = "";
    private String editTitle_ = "";
    private String description_ = "";
    private String editDescription_ = "";
    private com.google.protobuf.Internal.ProtobufList<Category> categories_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    private String leftActionLabel_ = "";
    private String rightActionLabel_ = "";

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShortcutPanel();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"title_", "editTitle_", "description_", "editDescription_", "infoPanel_", "sponsoredCategory_", "categories_", Category.class, "leftActionLabel_", "rightActionLabel_", "isSettingsOnHostApp_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001\n\n\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\t\u0006\t\u0007\u001b\b\u0208\t\u0208\n\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ShortcutPanel> parser = PARSER;
                if (parser == null) {
                    synchronized (ShortcutPanel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<ShortcutPanel> defaultInstanceBasedParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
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

    public final List<Category> getCategoriesList() {
        return this.categories_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getLeftActionLabel() {
        return this.leftActionLabel_;
    }

    public final String getRightActionLabel() {
        return this.rightActionLabel_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getEditDescription() {
        return this.editDescription_;
    }

    public final String getEditTitle() {
        return this.editTitle_;
    }

    public final InfoPanel getInfoPanel() {
        InfoPanel infoPanel = this.infoPanel_;
        return infoPanel == null ? InfoPanel.getDefault() : infoPanel;
    }

    public final boolean isSettingsOnHostApp() {
        return this.isSettingsOnHostApp_;
    }

    public final SponsoredCategory getSponsoredCategory() {
        SponsoredCategory sponsoredCategory = this.sponsoredCategory_;
        return sponsoredCategory == null ? SponsoredCategory.getDefault() : sponsoredCategory;
    }

    public static ShortcutPanel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShortcutPanel getDefault() {
        return DEFAULT_INSTANCE;
    }

    static {
        ShortcutPanel shortcutPanel = new ShortcutPanel();
        DEFAULT_INSTANCE = shortcutPanel;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ShortcutPanel.class, shortcutPanel);
    }

    public static final class InfoPanel extends com.google.protobuf.GeneratedMessageLite<InfoPanel, InfoPanel.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final int ICON_URL_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private static final InfoPanel DEFAULT_INSTANCE;
        private static volatile Parser<InfoPanel> PARSER;
        private String iconUrl_ = "";
        private String message_ = "";

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InfoPanel();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"iconUrl_", "message_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InfoPanel> parser = PARSER;
                    if (parser == null) {
                        synchronized (InfoPanel.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<InfoPanel> defaultInstanceBasedParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = defaultInstanceBasedParser;
                                parser = defaultInstanceBasedParser;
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

        public final String getMessage() {
            return this.message_;
        }

        public final String getIconUrl() {
            return this.iconUrl_;
        }

        public static InfoPanel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static InfoPanel getDefault() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InfoPanel, InfoPanel.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            public Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
                super((InfoPanel) defaultInstance);
            }
        }

        static {
            InfoPanel infoPanel = new InfoPanel();
            DEFAULT_INSTANCE = infoPanel;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(InfoPanel.class, infoPanel);
        }
    }

    public static final class Category extends com.google.protobuf.GeneratedMessageLite<Category, Category.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int SHORTCUTS_FIELD_NUMBER = 2;
        private static final Category DEFAULT_INSTANCE;
        private static volatile Parser<Category> PARSER;
        private String name_ = "";
        private com.google.protobuf.Internal.ProtobufList<ShortcutInfo> shortcuts_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Category();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"name_", "shortcuts_", ShortcutInfo.class};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Category> parser = PARSER;
                    if (parser == null) {
                        synchronized (Category.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<Category> defaultInstanceBasedParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = defaultInstanceBasedParser;
                                parser = defaultInstanceBasedParser;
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

        public final String getName() {
            return this.name_;
        }

        public final com.google.protobuf.Internal.ProtobufList getShortcutsList() {
            return this.shortcuts_;
        }

        public static Category getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Category, Category.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            public Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
                super((Category) defaultInstance);
            }
        }

        static {
            Category category = new Category();
            DEFAULT_INSTANCE = category;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Category.class, category);
        }
    }

    public static final class SponsoredCategory extends com.google.protobuf.GeneratedMessageLite<SponsoredCategory, SponsoredCategory.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        private static final SponsoredCategory DEFAULT_INSTANCE;
        public static final int NAME_FIELD_NUMBER = 1;
        private static volatile Parser<SponsoredCategory> PARSER = null;
        public static final int SHORTCUTS_FIELD_NUMBER = 2;
        private String name_ = "";
        private com.google.protobuf.Internal.ProtobufList<RatedShortcut> shortcuts_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SponsoredCategory();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"name_", "shortcuts_", RatedShortcut.class};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SponsoredCategory> parser = PARSER;
                    if (parser == null) {
                        synchronized (SponsoredCategory.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<SponsoredCategory> defaultInstanceBasedParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = defaultInstanceBasedParser;
                                parser = defaultInstanceBasedParser;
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

        public final String getName() {
            return this.name_;
        }

        public final com.google.protobuf.Internal.ProtobufList getShortcutsList() {
            return this.shortcuts_;
        }

        public static SponsoredCategory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SponsoredCategory getDefault() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SponsoredCategory, SponsoredCategory.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            public Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
                super((SponsoredCategory) defaultInstance);
            }
        }

        static {
            SponsoredCategory sponsoredCategory = new SponsoredCategory();
            DEFAULT_INSTANCE = sponsoredCategory;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SponsoredCategory.class, sponsoredCategory);
        }
    }

    public static final class RatedShortcut extends com.google.protobuf.GeneratedMessageLite<RatedShortcut, RatedShortcut.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        private static final RatedShortcut DEFAULT_INSTANCE;
        private static volatile Parser<RatedShortcut> PARSER = null;
        public static final int RATING_FIELD_NUMBER = 1;
        public static final int SHORTCUT_FIELD_NUMBER = 2;
        private float rating_;
        private ShortcutInfo shortcut_;

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RatedShortcut();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"rating_", "shortcut_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0001\u0002\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RatedShortcut> parser = PARSER;
                    if (parser == null) {
                        synchronized (RatedShortcut.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<RatedShortcut> defaultInstanceBasedParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = defaultInstanceBasedParser;
                                parser = defaultInstanceBasedParser;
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

        public final float getRating() {
            return this.rating_;
        }

        public final ShortcutInfo getShortcut() {
            ShortcutInfo shortcutInfo = this.shortcut_;
            return shortcutInfo == null ? ShortcutInfo.getInstance() : shortcutInfo;
        }

        public static RatedShortcut getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RatedShortcut, RatedShortcut.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            public Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
                super((RatedShortcut) defaultInstance);
            }
        }

        static {
            RatedShortcut ratedShortcut = new RatedShortcut();
            DEFAULT_INSTANCE = ratedShortcut;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RatedShortcut.class, ratedShortcut);
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ShortcutPanel, ShortcutPanel.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
            super((ShortcutPanel) defaultInstance);
        }
    }
}
