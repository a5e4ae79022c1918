package app.homeitems

import app.R

/** The notification's tab slots, matched to the configured tabs by list position (one a content type). */
enum class ItemIds(val itemIndex: Int, val groupId: Int, val titleId: Int, val backgroundId: Int) {
    TAB_1(0, R.id.widget_tab_1_group_id, R.id.widget_tab_1_title_id, R.id.widget_tab_1_background_id),
    TAB_2(1, R.id.widget_tab_2_group_id, R.id.widget_tab_2_title_id, R.id.widget_tab_2_background_id),
    TAB_3(2, R.id.widget_tab_3_group_id, R.id.widget_tab_3_title_id, R.id.widget_tab_3_background_id),
}
