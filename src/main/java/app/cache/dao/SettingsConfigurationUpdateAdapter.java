package app.cache.dao;

import app.entity.DisableDialogEntity;
import app.entity.SettingsConfigurationEntity;
import app.entity.SettingsCustomizeViewEntity;
import app.entity.ToolbarPreviewEntity;
import app.entity.ViewChoiceEntity;
import app.util.JsonConverters;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import h4.k_2;
import t4.f_2;

/**
 * Update adapter for one settings_configuration row, matched by id; the entity's nested objects
 * are flattened into the 23 SET columns.
 */
public final class SettingsConfigurationUpdateAdapter extends k_2 {
    public final SettingsConfigurationDaoImpl dao;

    public SettingsConfigurationUpdateAdapter(SettingsConfigurationDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String b() {
        // UPDATE OR ABORT makes a constraint conflict fail the statement instead of replacing
        // another row, unlike the INSERT OR REPLACE used by the insert adapters.
        return "UPDATE OR ABORT `settings_configuration` SET `id` = ?,`settings_link_list` = ?,`sub_settings_menu_list` = ?,`drop_down_menu_list` = ?,`toolbar_label` = ?,`toolbar_preview_url` = ?,`customize_view_id` = ?,`customize_view_display_label` = ?,`customize_view_is_visible` = ?,`customize_view_standard_id` = ?,`customize_view_standard_image_url` = ?,`customize_view_standard_title` = ?,`customize_view_standard_description` = ?,`customize_view_standard_is_checked` = ?,`customize_view_focused_id` = ?,`customize_view_focused_image_url` = ?,`customize_view_focused_title` = ?,`customize_view_focused_description` = ?,`customize_view_focused_is_checked` = ?,`disable_dialog_title` = ?,`disable_dialog_description` = ?,`disable_dialog_left_action_label` = ?,`disable_dialog_right_action_label` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(f_2 statement, Object entity) {
        SettingsConfigurationEntity configuration = (SettingsConfigurationEntity)entity;
        statement.g(1, configuration.id);
        // The three list columns are stored as JSON text produced by the DAO's shared Gson
        // instance.
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.settingsLinkList, "gson.toJson(list)", statement, 2);
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.subSettingsMenuEntity, "gson.toJson(list)", statement, 3);
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.dropDownsMenuEntity, "gson.toJson(list)", statement, 4);
        ToolbarPreviewEntity toolbarPreview = configuration.toolbarPreviewEntity;
        // A null nested object binds NULL to every one of its columns, so each index is still
        // bound exactly once.
        if(toolbarPreview != null) {
            if(toolbarPreview.label == null) {
                statement.h(5);
            }
            else {
                statement.A0(5, toolbarPreview.label);
            }

            if(toolbarPreview.previewUrl == null) {
                statement.h(6);
            }
            else {
                statement.A0(6, toolbarPreview.previewUrl);
            }
        }
        else {
            statement.h(5);
            statement.h(6);
        }

        SettingsCustomizeViewEntity customizeView = configuration.customizeView;
        if(customizeView != null) {
            statement.g(7, customizeView.id);
            if(customizeView.displayLabel == null) {
                statement.h(8);
            }
            else {
                statement.A0(8, customizeView.displayLabel);
            }

            // Booleans are stored as integers, 1 for true and 0 for false.
            statement.g(9, customizeView.isVisible ? 1 : 0);
            // The standard and focused choices share one layout: standard fills parameters 10 to
            // 14, focused fills 15 to 19.
            ViewChoiceEntity viewChoice = customizeView.standard;
            if(viewChoice != null) {
                if(viewChoice.id == null) {
                    statement.h(10);
                }
                else {
                    statement.A0(10, viewChoice.id);
                }

                if(viewChoice.imageUrl == null) {
                    statement.h(11);
                }
                else {
                    statement.A0(11, viewChoice.imageUrl);
                }

                if(viewChoice.title == null) {
                    statement.h(12);
                }
                else {
                    statement.A0(12, viewChoice.title);
                }

                if(viewChoice.description == null) {
                    statement.h(13);
                }
                else {
                    statement.A0(13, viewChoice.description);
                }

                statement.g(14, viewChoice.isChecked ? 1 : 0);
            }
            else {
                statement.h(10);
                statement.h(11);
                statement.h(12);
                statement.h(13);
                statement.h(14);
            }

            viewChoice = customizeView.focused;
            if(viewChoice == null) {
                statement.h(15);
                statement.h(16);
                statement.h(17);
                statement.h(18);
                statement.h(19);
            }
            else {
                if(viewChoice.id == null) {
                    statement.h(15);
                }
                else {
                    statement.A0(15, viewChoice.id);
                }

                if(viewChoice.imageUrl == null) {
                    statement.h(16);
                }
                else {
                    statement.A0(16, viewChoice.imageUrl);
                }

                if(viewChoice.title == null) {
                    statement.h(17);
                }
                else {
                    statement.A0(17, viewChoice.title);
                }

                if(viewChoice.description == null) {
                    statement.h(18);
                }
                else {
                    statement.A0(18, viewChoice.description);
                }

                statement.g(19, viewChoice.isChecked ? 1 : 0);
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

        DisableDialogEntity disableDialog = configuration.disableDialogEntity;
        if(disableDialog != null) {
            if(disableDialog.title == null) {
                statement.h(20);
            }
            else {
                statement.A0(20, disableDialog.title);
            }

            if(disableDialog.description == null) {
                statement.h(21);
            }
            else {
                statement.A0(21, disableDialog.description);
            }

            if(disableDialog.leftActionLabel == null) {
                statement.h(22);
            }
            else {
                statement.A0(22, disableDialog.leftActionLabel);
            }

            if(disableDialog.rightActionLabel == null) {
                statement.h(23);
            }
            else {
                statement.A0(23, disableDialog.rightActionLabel);
            }
        }
        else {
            statement.h(20);
            statement.h(21);
            statement.h(22);
            statement.h(23);
        }

        // Parameter 24 is the WHERE id; it repeats parameter 1, so an update keeps the row's id
        // unchanged.
        statement.g(24, configuration.id);
    }
}
