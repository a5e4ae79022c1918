/*
 * Binds a settings configuration entity into an UPDATE OR ABORT on settings_configuration that
 * rewrites all 23 columns of the row whose id matches. Three list fields are written through the
 * DAO's Gson helper. The nested toolbar preview, the customize view with its standard and focused
 * choices, and the disable dialog are flattened into prefixed columns. A null nested object sets
 * all of its columns to NULL, so positions stay fixed whichever parts are present. The column
 * order in createQuery and the indexes in bind must change together.
 */
package app.cache.dao;

import app.entity.DisableDialogEntity;
import app.entity.SettingsConfigurationEntity;
import app.entity.SettingsCustomizeViewEntity;
import app.entity.ToolbarPreviewEntity;
import app.entity.ViewChoiceEntity;
import app.util.JsonConverters;
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SettingsConfigurationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * The owning DAO; bind reaches the shared Gson through its converters.
     */
    public final SettingsConfigurationDaoImpl dao;

    public SettingsConfigurationUpdateAdapter(SettingsConfigurationDaoImpl dao, ToolbarDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // There are 24 placeholders: 23 SET values followed by the id in the WHERE clause. OR
        // ABORT undoes only this statement on a constraint violation. An id with no matching row
        // changes nothing.
        return "UPDATE OR ABORT `settings_configuration` SET `id` = ?,`settings_link_list` = ?,`sub_settings_menu_list` = ?,`drop_down_menu_list` = ?,`toolbar_label` = ?,`toolbar_preview_url` = ?,`customize_view_id` = ?,`customize_view_display_label` = ?,`customize_view_is_visible` = ?,`customize_view_standard_id` = ?,`customize_view_standard_image_url` = ?,`customize_view_standard_title` = ?,`customize_view_standard_description` = ?,`customize_view_standard_is_checked` = ?,`customize_view_focused_id` = ?,`customize_view_focused_image_url` = ?,`customize_view_focused_title` = ?,`customize_view_focused_description` = ?,`customize_view_focused_is_checked` = ?,`disable_dialog_title` = ?,`disable_dialog_description` = ?,`disable_dialog_left_action_label` = ?,`disable_dialog_right_action_label` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        SettingsConfigurationEntity configuration = (SettingsConfigurationEntity)entity;
        // Position 1 sets id to the same value used at 24, so the row keeps its id.
        statement.bindLong(1, configuration.id);
        // Positions 2 to 4 are the three list columns. Each is passed with the DAO's Gson to the
        // shared helper.
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.settingsLinkList, "gson.toJson(list)", statement, 2);
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.subSettingsMenuEntity, "gson.toJson(list)", statement, 3);
        JsonConverters.bindJsonList(this.dao.converters.gson.getValue(), configuration.dropDownsMenuEntity, "gson.toJson(list)", statement, 4);
        // The toolbar preview spans positions 5 and 6. A null preview sets both to NULL; a present
        // one binds each string, or NULL, on its own.
        ToolbarPreviewEntity toolbarPreview = configuration.toolbarPreviewEntity;
        if(toolbarPreview != null) {
            if(toolbarPreview.label == null) {
                statement.bindNull(5);
            }
            else {
                statement.bindString(5, toolbarPreview.label);
            }

            if(toolbarPreview.previewUrl == null) {
                statement.bindNull(6);
            }
            else {
                statement.bindString(6, toolbarPreview.previewUrl);
            }
        }
        else {
            statement.bindNull(5);
            statement.bindNull(6);
        }

        // The customize view spans positions 7 to 19. Its own id, label and visibility take 7 to
        // 9, the standard choice takes 10 to 14, and the focused choice takes 15 to 19.
        SettingsCustomizeViewEntity customizeView = configuration.customizeView;
        if(customizeView != null) {
            // id is a primitive, so it is bound without a null check whenever the view exists.
            statement.bindLong(7, customizeView.id);
            if(customizeView.displayLabel == null) {
                statement.bindNull(8);
            }
            else {
                statement.bindString(8, customizeView.displayLabel);
            }

            // Visibility is stored as an integer: true is 1 and false is 0.
            statement.bindLong(9, customizeView.isVisible ? 1 : 0);
            ViewChoiceEntity viewChoice = customizeView.standard;
            // A null standard choice sets all five of its positions to NULL. That includes the
            // checked flag at 14, which would otherwise be 0 or 1.
            if(viewChoice != null) {
                if(viewChoice.id == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindString(10, viewChoice.id);
                }

                if(viewChoice.imageUrl == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindString(11, viewChoice.imageUrl);
                }

                if(viewChoice.title == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindString(12, viewChoice.title);
                }

                if(viewChoice.description == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindString(13, viewChoice.description);
                }

                statement.bindLong(14, viewChoice.isChecked ? 1 : 0);
            }
            else {
                statement.bindNull(10);
                statement.bindNull(11);
                statement.bindNull(12);
                statement.bindNull(13);
                statement.bindNull(14);
            }

            // The same local is reused for the focused choice, now offset by five: id 15, image
            // 16, title 17, description 18, checked 19.
            viewChoice = customizeView.focused;
            if(viewChoice == null) {
                statement.bindNull(15);
                statement.bindNull(16);
                statement.bindNull(17);
                statement.bindNull(18);
                statement.bindNull(19);
            }
            else {
                if(viewChoice.id == null) {
                    statement.bindNull(15);
                }
                else {
                    statement.bindString(15, viewChoice.id);
                }

                if(viewChoice.imageUrl == null) {
                    statement.bindNull(16);
                }
                else {
                    statement.bindString(16, viewChoice.imageUrl);
                }

                if(viewChoice.title == null) {
                    statement.bindNull(17);
                }
                else {
                    statement.bindString(17, viewChoice.title);
                }

                if(viewChoice.description == null) {
                    statement.bindNull(18);
                }
                else {
                    statement.bindString(18, viewChoice.description);
                }

                statement.bindLong(19, viewChoice.isChecked ? 1 : 0);
            }
        }
        else {
            // Without a customize view, all thirteen positions from 7 to 19 are NULL. The view id
            // and both checked flags are stored as NULL rather than 0.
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

        // The disable dialog spans positions 20 to 23 for the title, description and two action
        // labels. A null dialog sets all four to NULL.
        DisableDialogEntity disableDialog = configuration.disableDialogEntity;
        if(disableDialog != null) {
            if(disableDialog.title == null) {
                statement.bindNull(20);
            }
            else {
                statement.bindString(20, disableDialog.title);
            }

            if(disableDialog.description == null) {
                statement.bindNull(21);
            }
            else {
                statement.bindString(21, disableDialog.description);
            }

            if(disableDialog.leftActionLabel == null) {
                statement.bindNull(22);
            }
            else {
                statement.bindString(22, disableDialog.leftActionLabel);
            }

            if(disableDialog.rightActionLabel == null) {
                statement.bindNull(23);
            }
            else {
                statement.bindString(23, disableDialog.rightActionLabel);
            }
        }
        else {
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
        }

        // For the WHERE id clause, an entity with id 2 binds 2 at positions 1 and 24, so only the
        // row with id 2 is rewritten.
        statement.bindLong(24, configuration.id);
    }
}
