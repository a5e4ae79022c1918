/*
 * Flattens a settings configuration entity into one row of 23 columns. The first columns hold
 * three lists stored as JSON; the rest hold the toolbar preview, the customize view with its
 * standard and focused choices, and the disable dialog, each spread over its own columns. A nested
 * object that is null binds NULL to every one of its columns, so every placeholder is set on each
 * call. The Gson for the lists comes from the DAO's shared converter, and the bound row replaces
 * any stored row it conflicts with.
 */
package app.cache.dao;

import app.entity.DisableDialogEntity;
import app.entity.SettingsConfigurationEntity;
import app.entity.SettingsCustomizeViewEntity;
import app.entity.ToolbarPreviewEntity;
import app.entity.ViewChoiceEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import androidx.room.EntityInsertionAdapter;
import com.google.gson.Gson;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.util.JsonConverters;

public final class SettingsConfigurationInsertAdapter extends EntityInsertionAdapter {
    public final SettingsConfigurationDaoImpl daoImpl;

    public SettingsConfigurationInsertAdapter(final SettingsConfigurationDaoImpl settingsConfigurationDaoImpl, final ToolbarDatabase_Impl toolbarDatabase) {
        super(toolbarDatabase);
        this.daoImpl = settingsConfigurationDaoImpl;
    }

    @Override
    public final String createQuery() {
        // Placeholder positions follow this column list: 1 is the id, 2 to 4 the JSON lists, 5 and
        // 6 the preview, 7 to 19 the customize view, and 20 to 23 the disable dialog. bind must
        // keep the same numbering.
        return "INSERT OR REPLACE INTO `settings_configuration` (`id`,`settings_link_list`,`sub_settings_menu_list`,`drop_down_menu_list`,`toolbar_label`,`toolbar_preview_url`,`customize_view_id`,`customize_view_display_label`,`customize_view_is_visible`,`customize_view_standard_id`,`customize_view_standard_image_url`,`customize_view_standard_title`,`customize_view_standard_description`,`customize_view_standard_is_checked`,`customize_view_focused_id`,`customize_view_focused_image_url`,`customize_view_focused_title`,`customize_view_focused_description`,`customize_view_focused_is_checked`,`disable_dialog_title`,`disable_dialog_description`,`disable_dialog_left_action_label`,`disable_dialog_right_action_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        final SettingsConfigurationEntity settingsConfigurationEntity = (SettingsConfigurationEntity)o;
        statement.bindLong(1, settingsConfigurationEntity.id);
        // bindJsonList receives the Gson from the converter's gson holder, the list, a label
        // string and the target position. What it binds for a null list is up to that helper.
        JsonConverters.bindJsonList((Gson) this.daoImpl.converters.gson.getValue(), settingsConfigurationEntity.settingsLinkList, "gson.toJson(list)", statement, 2);
        JsonConverters.bindJsonList((Gson) this.daoImpl.converters.gson.getValue(), settingsConfigurationEntity.subSettingsMenuEntity, "gson.toJson(list)", statement, 3);
        JsonConverters.bindJsonList((Gson) this.daoImpl.converters.gson.getValue(), settingsConfigurationEntity.dropDownsMenuEntity, "gson.toJson(list)", statement, 4);
        final ToolbarPreviewEntity toolbarPreviewEntity = settingsConfigurationEntity.toolbarPreviewEntity;
        // A missing preview sets both columns 5 and 6 to NULL, the same result as a preview whose
        // label and URL are both null.
        if (toolbarPreviewEntity != null) {
            if (toolbarPreviewEntity.label == null) {
                statement.bindNull(5);
            }
            else {
                statement.bindString(5, toolbarPreviewEntity.label);
            }
            if (toolbarPreviewEntity.previewUrl == null) {
                statement.bindNull(6);
            }
            else {
                statement.bindString(6, toolbarPreviewEntity.previewUrl);
            }
        }
        else {
            statement.bindNull(5);
            statement.bindNull(6);
        }
        final SettingsCustomizeViewEntity customizeView = settingsConfigurationEntity.customizeView;
        if (customizeView != null) {
            // When the customize view is present, its id is a primitive and is always bound, so
            // column 7 is NULL only when the whole view is absent.
            statement.bindLong(7, customizeView.id);
            if (customizeView.displayLabel == null) {
                statement.bindNull(8);
            }
            else {
                statement.bindString(8, customizeView.displayLabel);
            }
            // Booleans are stored as 1 or 0; for a visible view, column 9 gets 1.
            statement.bindLong(9, customizeView.isVisible ? 1L : 0L);
            final ViewChoiceEntity standard = customizeView.standard;
            // Columns 10 to 14 hold the standard choice. A null choice writes NULL to all five,
            // including the checked flag, which is otherwise 1 or 0.
            if (standard != null) {
                if (standard.id == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindString(10, standard.id);
                }
                if (standard.imageUrl == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindString(11, standard.imageUrl);
                }
                if (standard.title == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindString(12, standard.title);
                }
                if (standard.description == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindString(13, standard.description);
                }
                statement.bindLong(14, standard.isChecked ? 1L : 0L);
            }
            else {
                statement.bindNull(10);
                statement.bindNull(11);
                statement.bindNull(12);
                statement.bindNull(13);
                statement.bindNull(14);
            }
            final ViewChoiceEntity focused = customizeView.focused;
            // Columns 15 to 19 mirror columns 10 to 14 for the focused choice, with the same NULL
            // rule.
            if (focused != null) {
                if (focused.id == null) {
                    statement.bindNull(15);
                }
                else {
                    statement.bindString(15, focused.id);
                }
                if (focused.imageUrl == null) {
                    statement.bindNull(16);
                }
                else {
                    statement.bindString(16, focused.imageUrl);
                }
                if (focused.title == null) {
                    statement.bindNull(17);
                }
                else {
                    statement.bindString(17, focused.title);
                }
                if (focused.description == null) {
                    statement.bindNull(18);
                }
                else {
                    statement.bindString(18, focused.description);
                }
                statement.bindLong(19, focused.isChecked ? 1L : 0L);
            }
            else {
                statement.bindNull(15);
                statement.bindNull(16);
                statement.bindNull(17);
                statement.bindNull(18);
                statement.bindNull(19);
            }
        }
        else {
            // Without a customize view, all thirteen columns from 7 to 19 are NULL, which covers
            // both nested choices.
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
        }
        final DisableDialogEntity disableDialogEntity = settingsConfigurationEntity.disableDialogEntity;
        // Columns 20 to 23 take the title, description, left label and right label in that order;
        // a null dialog sets all four to NULL.
        if (disableDialogEntity != null) {
            if (disableDialogEntity.title == null) {
                statement.bindNull(20);
            }
            else {
                statement.bindString(20, disableDialogEntity.title);
            }
            if (disableDialogEntity.description == null) {
                statement.bindNull(21);
            }
            else {
                statement.bindString(21, disableDialogEntity.description);
            }
            if (disableDialogEntity.leftActionLabel == null) {
                statement.bindNull(22);
            }
            else {
                statement.bindString(22, disableDialogEntity.leftActionLabel);
            }
            if (disableDialogEntity.rightActionLabel == null) {
                statement.bindNull(23);
            }
            else {
                statement.bindString(23, disableDialogEntity.rightActionLabel);
            }
        }
        else {
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
        }
    }
}
