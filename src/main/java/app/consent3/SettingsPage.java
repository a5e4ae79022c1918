package app.consent3;

import com.google.protobuf.Parser;

public final class SettingsPage extends com.google.protobuf.GeneratedMessageLite<SettingsPage, SettingsPage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CUSTOMIZE_VIEW_FIELD_NUMBER = 3;
    public static final int DISABLE_DIALOG_FIELD_NUMBER = 6;
    public static final int DROP_DOWNS_FIELD_NUMBER = 5;
    private static final SettingsPage DEFAULT_INSTANCE = new SettingsPage();
    public static final int LINKS_FIELD_NUMBER = 2;
    private static volatile Parser<SettingsPage> PARSER = null;
    public static final int PREVIEW_FIELD_NUMBER = 1;
    public static final int SUBSETTINGS_FIELD_NUMBER = 4;
    private CustomizeView customizeView_;
    private DisableDialog disableDialog_;
    private com.google.protobuf.Internal.ProtobufList<DropDown> dropDowns_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<Link> links_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    private Preview preview_;
    private com.google.protobuf.Internal.ProtobufList<Subsetting> subsettings_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SettingsPage, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
            super((SettingsPage) defaultInstance);
        }
    }

    public static final class CustomizeView extends com.google.protobuf.GeneratedMessageLite<CustomizeView, CustomizeView.CustomizeViewBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private static final CustomizeView DEFAULT_INSTANCE = new CustomizeView();
        public static final int DISPLAY_LABEL_FIELD_NUMBER = 3;
        public static final int FOCUSED_FIELD_NUMBER = 2;
        public static final int IS_VISIBLE_FIELD_NUMBER = 4;
        private static volatile Parser<CustomizeView> PARSER = null;
        public static final int STANDARD_FIELD_NUMBER = 1;
        private String displayLabel_ = "";
        private ToolbarItem focused_;
        private boolean isVisible_;
        private ToolbarItem standard_;

        public static final class CustomizeViewBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<CustomizeView, CustomizeViewBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public CustomizeViewBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
                super((CustomizeView) defaultInstance);
            }
        }

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CustomizeView.class, DEFAULT_INSTANCE);
        }

        public static CustomizeView getDefault() {
            return DEFAULT_INSTANCE;
        }

        public static CustomizeView getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CustomizeView();
                case NEW_BUILDER:
                    return new CustomizeViewBuilder(getDefaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"standard_", "focused_", "displayLabel_", "isVisible_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\t\u0002\t\u0003\u0208\u0004\u0007", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CustomizeView> parser = PARSER;
                    if (parser == null) {
                        synchronized (CustomizeView.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public final String getDisplayLabel() {
            return this.displayLabel_;
        }

        public final ToolbarItem getFocused() {
            ToolbarItem toolbarItem = this.focused_;
            return toolbarItem == null ? ToolbarItem.getDefaultInstance() : toolbarItem;
        }

        public final boolean isVisible() {
            return this.isVisible_;
        }

        public final ToolbarItem getStandard() {
            ToolbarItem toolbarItem = this.standard_;
            return toolbarItem == null ? ToolbarItem.getDefaultInstance() : toolbarItem;
        }
    }

    public static final class DisableDialog extends com.google.protobuf.GeneratedMessageLite<DisableDialog, DisableDialog.DisableDialogBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final int DESCRIPTION_FIELD_NUMBER = 2;
        private static final DisableDialog DEFAULT_INSTANCE = new DisableDialog();
        public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 3;
        private static volatile Parser<DisableDialog> PARSER = null;
        public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 4;
        public static final int TITLE_FIELD_NUMBER = 1;
        private String description_ = "";
        private String leftActionLabel_ = "";
        private String rightActionLabel_ = "";
        private String title_ = "";

        public static final class DisableDialogBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<DisableDialog, DisableDialogBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public DisableDialogBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
                super((DisableDialog) defaultInstance);
            }
        }

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DisableDialog.class, DEFAULT_INSTANCE);
        }

        public static DisableDialog getDefault() {
            return DEFAULT_INSTANCE;
        }

        public static DisableDialog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DisableDialog();
                case NEW_BUILDER:
                    return new DisableDialogBuilder(getDefaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"title_", "description_", "leftActionLabel_", "rightActionLabel_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208",
                            objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DisableDialog> parser = PARSER;
                    if (parser == null) {
                        synchronized (DisableDialog.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    }

    public static final class DropDown extends com.google.protobuf.GeneratedMessageLite<DropDown, DropDown.DropDownBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final int DISPLAY_LABEL_FIELD_NUMBER = 2;
        private static final DropDown DEFAULT_INSTANCE = new DropDown();
        public static final int ICON_URL_FIELD_NUMBER = 3;
        private static volatile Parser<DropDown> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        private String displayLabel_ = "";
        private String iconUrl_ = "";
        private int type_;

        public static final class DropDownBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<DropDown, DropDownBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public DropDownBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
                super((DropDown) defaultInstance);
            }
        }

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DropDown.class, DEFAULT_INSTANCE);
        }

        public static DropDown getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DropDown();
                case NEW_BUILDER:
                    return new DropDownBuilder(getDefaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"type_", "displayLabel_", "iconUrl_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\u0208\u0003\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DropDown> parser = PARSER;
                    if (parser == null) {
                        synchronized (DropDown.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public final String getDisplayLabel() {
            return this.displayLabel_;
        }

        public final String getIconUrl() {
            return this.iconUrl_;
        }

        public final MenuType getType() {
            MenuType forNumber = MenuType.forNumber(this.type_);
            return forNumber == null ? MenuType.UNRECOGNIZED : forNumber;
        }
    }

    public static final class Link extends com.google.protobuf.GeneratedMessageLite<Link, Link.LinkBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final int DISPLAY_LABEL_FIELD_NUMBER = 1;
        private static final Link DEFAULT_INSTANCE = new Link();
        public static final int ID_FIELD_NUMBER = 3;
        public static final int LINK_URL_FIELD_NUMBER = 2;
        public static final int MENU_TYPE_FIELD_NUMBER = 4;
        private static volatile Parser<Link> PARSER = null;
        private String displayLabel_ = "";
        private String id_ = "";
        private String linkUrl_ = "";
        private int menuType_;

        public static final class LinkBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Link, LinkBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public LinkBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
                super((Link) defaultInstance);
            }
        }

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Link.class, DEFAULT_INSTANCE);
        }

        public static Link getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Link();
                case NEW_BUILDER:
                    return new LinkBuilder(getDefaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"displayLabel_", "linkUrl_", "id_", "menuType_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Link> parser = PARSER;
                    if (parser == null) {
                        synchronized (Link.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public final String getDisplayLabel() {
            return this.displayLabel_;
        }

        public final String getId() {
            return this.id_;
        }

        public final String getLinkUrl() {
            return this.linkUrl_;
        }

        public final MenuType getMenuType() {
            MenuType forNumber = MenuType.forNumber(this.menuType_);
            return forNumber == null ? MenuType.UNRECOGNIZED : forNumber;
        }
    }

    public static final class Preview extends com.google.protobuf.GeneratedMessageLite<Preview, Preview.PreviewBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final int DISPLAY_LABEL_FIELD_NUMBER = 1;
        private static final Preview DEFAULT_INSTANCE = new Preview();
        public static final int IMAGE_URL_FIELD_NUMBER = 2;
        private static volatile Parser<Preview> PARSER = null;
        private String displayLabel_ = "";
        private String imageUrl_ = "";

        public static final class PreviewBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Preview, PreviewBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public PreviewBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
                super((Preview) defaultInstance);
            }
        }

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Preview.class, DEFAULT_INSTANCE);
        }

        public static Preview getDefault() {
            return DEFAULT_INSTANCE;
        }

        public static Preview getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Preview();
                case NEW_BUILDER:
                    return new PreviewBuilder(getDefaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"displayLabel_", "imageUrl_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Preview> parser = PARSER;
                    if (parser == null) {
                        synchronized (Preview.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public final String getDisplayLabel() {
            return this.displayLabel_;
        }

        public final String getImageUrl() {
            return this.imageUrl_;
        }
    }

    public static final class Subsetting extends com.google.protobuf.GeneratedMessageLite<Subsetting, Subsetting.SubsettingBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public static final int DEEPLINK_FIELD_NUMBER = 5;
        public static final int DESCRIPTION_FIELD_NUMBER = 4;
        public static final int DISPLAY_LABEL_FIELD_NUMBER = 3;
        private static final Subsetting DEFAULT_INSTANCE = new Subsetting();
        public static final int ICON_URL_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<Subsetting> PARSER = null;
        private String deeplink_ = "";
        private String description_ = "";
        private String displayLabel_ = "";
        private String iconUrl_ = "";
        private String id_ = "";

        public static final class SubsettingBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Subsetting, SubsettingBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            public SubsettingBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
                super((Subsetting) defaultInstance);
            }
        }

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Subsetting.class, DEFAULT_INSTANCE);
        }

        public static Subsetting getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Subsetting();
                case NEW_BUILDER:
                    return new SubsettingBuilder(getDefaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "iconUrl_", "displayLabel_", "description_", "deeplink_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208",
                            objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Subsetting> parser = PARSER;
                    if (parser == null) {
                        synchronized (Subsetting.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public final String getDescription() {
            return this.description_;
        }

        public final String getDisplayLabel() {
            return this.displayLabel_;
        }

        public final String getId() {
            return this.id_;
        }

        public final String getDeeplink() {
            return this.deeplink_;
        }

        public final String getIconUrl() {
            return this.iconUrl_;
        }
    }

    public enum MenuType implements com.google.protobuf.Internal.EnumLite {
        INVALID(0),
        ABOUT_US(1),
        VERSION_INFO(2),
        TOOLBAR(3),
        UNRECOGNIZED(-1);

        public static final int ABOUT_US_VALUE = 1;
        public static final int INVALID_VALUE = 0;
        public static final int TOOLBAR_VALUE = 3;
        public static final int VERSION_INFO_VALUE = 2;
        public static final com.google.protobuf.Internal.EnumLiteMap<MenuType> internalValueMap;
        public final int value;

        static {
            internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<MenuType>() {
                @Override
                public final MenuType findValueByNumber(int number) {
                    return MenuType.forNumber(number);
                }
            };
        }

        MenuType(int value) {
            this.value = value;
        }

        public static MenuType forNumber(int value) {
            if (value == INVALID_VALUE) {
                return INVALID;
            }
            if (value == ABOUT_US_VALUE) {
                return ABOUT_US;
            }
            if (value == VERSION_INFO_VALUE) {
                return VERSION_INFO;
            }
            return value == TOOLBAR_VALUE ? TOOLBAR : null;
        }

        public static com.google.protobuf.Internal.EnumLiteMap<MenuType> internalGetValueMap() {
            return internalValueMap;
        }

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return MenuTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static MenuType valueOf(int value) {
            return MenuType.forNumber(value);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
        }

        public static final class MenuTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final MenuTypeVerifier INSTANCE = new MenuTypeVerifier();

            @Override
            public final boolean isInRange(int number) {
                return MenuType.forNumber(number) != null;
            }
        }
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SettingsPage.class, DEFAULT_INSTANCE);
    }

    public static SettingsPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsPage getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SettingsPage();
            }
            case NEW_BUILDER: {
                return new Builder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                // Field names (and element classes of the repeated fields) in schema order
                Object[] objects = {"preview_", "links_", Link.class, "customizeView_", "subsettings_", Subsetting.class,
                        "dropDowns_", DropDown.class, "disableDialog_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0006\0\0\u0001\u0006\u0006\0\u0003\0\u0001\t\u0002\u001b\u0003\t\u0004\u001b\u0005\u001b\u0006\t",
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SettingsPage> parser = SettingsPage.PARSER;
                if (parser == null) {
                    synchronized (SettingsPage.class) {
                        parser = SettingsPage.PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(SettingsPage.DEFAULT_INSTANCE);
                            SettingsPage.PARSER = parser;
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final CustomizeView getCustomizeView() {
        CustomizeView customizeView = this.customizeView_;
        return customizeView == null ? CustomizeView.getDefault() : customizeView;
    }

    public final DisableDialog getDisableDialog() {
        DisableDialog disableDialog = this.disableDialog_;
        return disableDialog == null ? DisableDialog.getDefault() : disableDialog;
    }

    public final com.google.protobuf.Internal.ProtobufList<DropDown> getDropDownsList() {
        return this.dropDowns_;
    }

    public final com.google.protobuf.Internal.ProtobufList<Link> getLinksList() {
        return this.links_;
    }

    public final Preview getPreview() {
        Preview preview = this.preview_;
        return preview == null ? Preview.getDefault() : preview;
    }

    public final com.google.protobuf.Internal.ProtobufList<Subsetting> getSubsettingsList() {
        return this.subsettings_;
    }
}
