package app.cache.dao;

import app.entity.DisableDialogEntity;
import app.entity.SettingsConfigurationEntity;
import app.entity.SettingsCustomizeViewEntity;
import app.entity.ToolbarPreviewEntity;
import app.entity.ViewChoiceEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import h4.m_2;
import pd.j_2;
import t4.f_2;
import util.StatementBindings;

/**
 * Flattens a settings configuration and its nested preview, customize view, view choices and
 * disable dialog into one 23-column row, replacing any row with the same id.
 */
public final class SettingsConfigurationInsertAdapter extends m_2 {
    public final SettingsConfigurationDaoImpl daoImpl;

    public SettingsConfigurationInsertAdapter(final SettingsConfigurationDaoImpl settingsConfigurationDaoImpl, final ToolbarDatabase_Impl toolbarDatabase) {
        super(toolbarDatabase);
        this.daoImpl = settingsConfigurationDaoImpl;
    }

    @Override
    public final String b() {
        // The placeholder order must match the bind indices in d, 1 to 23.
        return "INSERT OR REPLACE INTO `settings_configuration` (`id`,`settings_link_list`,`sub_settings_menu_list`,`drop_down_menu_list`,`toolbar_label`,`toolbar_preview_url`,`customize_view_id`,`customize_view_display_label`,`customize_view_is_visible`,`customize_view_standard_id`,`customize_view_standard_image_url`,`customize_view_standard_title`,`customize_view_standard_description`,`customize_view_standard_is_checked`,`customize_view_focused_id`,`customize_view_focused_image_url`,`customize_view_focused_title`,`customize_view_focused_description`,`customize_view_focused_is_checked`,`disable_dialog_title`,`disable_dialog_description`,`disable_dialog_left_action_label`,`disable_dialog_right_action_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(final f_2 statement, final Object o) {
        final SettingsConfigurationEntity settingsConfigurationEntity = (SettingsConfigurationEntity)o;
        statement.g(1, settingsConfigurationEntity.id);
        // The three list fields are stored as JSON text at indices 2, 3 and 4 using the
        // converter's Gson instance.
        StatementBindings.bindJson((j_2) this.daoImpl.converters.gson.getValue(), settingsConfigurationEntity.settingsLinkList, "gson.toJson(list)", statement, 2);
        StatementBindings.bindJson((j_2) this.daoImpl.converters.gson.getValue(), settingsConfigurationEntity.subSettingsMenuEntity, "gson.toJson(list)", statement, 3);
        StatementBindings.bindJson((j_2) this.daoImpl.converters.gson.getValue(), settingsConfigurationEntity.dropDownsMenuEntity, "gson.toJson(list)", statement, 4);
        final ToolbarPreviewEntity toolbarPreviewEntity = settingsConfigurationEntity.toolbarPreviewEntity;
        // A null nested object binds NULL to each of its columns, so every placeholder is always
        // bound.
        if (toolbarPreviewEntity != null) {
            if (toolbarPreviewEntity.label == null) {
                statement.h(5);
            }
            else {
                statement.A0(5, toolbarPreviewEntity.label);
            }
            if (toolbarPreviewEntity.previewUrl == null) {
                statement.h(6);
            }
            else {
                statement.A0(6, toolbarPreviewEntity.previewUrl);
            }
        }
        else {
            statement.h(5);
            statement.h(6);
        }
        // Indices 7 to 19 belong to the customize view; with no customize view, all thirteen are
        // NULL, including its nested choices.
        final SettingsCustomizeViewEntity customizeView = settingsConfigurationEntity.customizeView;
        if (customizeView != null) {
            statement.g(7, customizeView.id);
            if (customizeView.displayLabel == null) {
                statement.h(8);
            }
            else {
                statement.A0(8, customizeView.displayLabel);
            }
            // Booleans are stored as 1 or 0.
            statement.g(9, customizeView.isVisible ? 1L : 0L);
            // The standard choice fills indices 10 to 14, and the focused choice fills 15 to 19 in
            // the same field order.
            final ViewChoiceEntity standard = customizeView.standard;
            if (standard != null) {
                if (standard.id == null) {
                    statement.h(10);
                }
                else {
                    statement.A0(10, standard.id);
                }
                if (standard.imageUrl == null) {
                    statement.h(11);
                }
                else {
                    statement.A0(11, standard.imageUrl);
                }
                if (standard.title == null) {
                    statement.h(12);
                }
                else {
                    statement.A0(12, standard.title);
                }
                if (standard.description == null) {
                    statement.h(13);
                }
                else {
                    statement.A0(13, standard.description);
                }
                statement.g(14, standard.isChecked ? 1L : 0L);
            }
            else {
                statement.h(10);
                statement.h(11);
                statement.h(12);
                statement.h(13);
                statement.h(14);
            }
            final ViewChoiceEntity focused = customizeView.focused;
            if (focused != null) {
                if (focused.id == null) {
                    statement.h(15);
                }
                else {
                    statement.A0(15, focused.id);
                }
                if (focused.imageUrl == null) {
                    statement.h(16);
                }
                else {
                    statement.A0(16, focused.imageUrl);
                }
                if (focused.title == null) {
                    statement.h(17);
                }
                else {
                    statement.A0(17, focused.title);
                }
                if (focused.description == null) {
                    statement.h(18);
                }
                else {
                    statement.A0(18, focused.description);
                }
                statement.g(19, focused.isChecked ? 1L : 0L);
            }
            else {
                statement.h(15);
                statement.h(16);
                statement.h(17);
                statement.h(18);
                statement.h(19);
            }
        }
        else {
            statement.h(7);
            statement.h(8);
            statement.h(9);
            statement.h(10);
            statement.h(11);
            statement.h(12);
            statement.h(13);
            statement.h(14);
            statement.h(15);
            statement.h(16);
            statement.h(17);
            statement.h(18);
            statement.h(19);
        }
        // The disable dialog fields fill the last four indices, 20 to 23.
        final DisableDialogEntity disableDialogEntity = settingsConfigurationEntity.disableDialogEntity;
        if (disableDialogEntity != null) {
            if (disableDialogEntity.title == null) {
                statement.h(20);
            }
            else {
                statement.A0(20, disableDialogEntity.title);
            }
            if (disableDialogEntity.description == null) {
                statement.h(21);
            }
            else {
                statement.A0(21, disableDialogEntity.description);
            }
            if (disableDialogEntity.leftActionLabel == null) {
                statement.h(22);
            }
            else {
                statement.A0(22, disableDialogEntity.leftActionLabel);
            }
            if (disableDialogEntity.rightActionLabel == null) {
                statement.h(23);
            }
            else {
                statement.A0(23, disableDialogEntity.rightActionLabel);
            }
        }
        else {
            statement.h(20);
            statement.h(21);
            statement.h(22);
            statement.h(23);
        }
    }
}
