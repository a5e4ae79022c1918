/*
 * Renders a list of SettingsListItem rows in a RecyclerView, with ListAdapter diffing updates
 * through SettingsDiffCallback. Each item subtype maps to one view-type constant.
 * onCreateViewHolder turns that constant into a holder with its own binding and click handler, and
 * onBindViewHolder hands the item to the holder through the ItemViewHolder base. The mappings must
 * stay in step: a subtype left out of getItemViewType fails to compile, and a constant left out of
 * onCreateViewHolder throws at creation.
 */
package app.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.device2.DisplayConfigurer
import databinding.CopyItemBinding
import databinding.CrossfadeItemBinding
import databinding.HeaderItemBinding
import databinding.InfoItemBinding
import databinding.SettingsItemBinding
import databinding.ToggleItemBinding
import app.settings.diff.SettingsDiffCallback
import app.settings.viewholder.CopyableInfoViewHolder
import app.settings.viewholder.CrossfadeViewHolder
import app.settings.viewholder.InfoRowViewHolder
import app.settings.viewholder.StaticHeaderViewHolder
import app.settings.viewholder.ThemedItemViewHolder
import app.settings.viewholder.ToggleViewHolder
import com.lanvora.toolbar.sdk.features.settings.view.CollapsableHeaderClickFunction
import com.lanvora.toolbar.sdk.features.settings.view.CollapsedNotificationClickFunction
import com.lanvora.toolbar.sdk.features.settings.view.CopyToClipboardFunction
import com.lanvora.toolbar.sdk.features.settings.view.StaticHeaderClickFunction
import com.lanvora.toolbar.sdk.features.settings.view.SwitchItemClickFunction
import com.lanvora.toolbar.sdk.features.settings.view.UrlOpenHandler
import com.squareup.picasso.Picasso
import settings.ui.SettingsListItem
import settings.ui.SettingsListItem.CollapsedNotificationMode
import settings.ui.SettingsListItem.Header
import settings.ui.SettingsListItem.SettingsInfo
import settings.ui.SettingsListItem.SettingsLink
import settings.ui.SettingsListItem.StaticHeader
import settings.ui.SettingsListItem.SwitchInfo

/**
 * Constant names do not match holders one to one: TYPE_IMAGE is the crossfade header, TYPE_COPY
 * the copyable info row and TYPE_INFO the link row.
 */
private const val TYPE_IMAGE = 0
private const val TYPE_HEADER = 1
private const val TYPE_COPY = 2
private const val TYPE_ITEM = 3
private const val TYPE_INFO = 4
private const val TYPE_TOGGLE = 5

class SettingsAdapter(
    private val picasso: Picasso,
    private val themeUtil: DisplayConfigurer,
    private val settingsClick: UrlOpenHandler,
    private val switchClick: SwitchItemClickFunction,
    private val copyClick: CopyToClipboardFunction,
    private val radioClick: CollapsedNotificationClickFunction,
    private val imageClick: CollapsableHeaderClickFunction,
    private val staticHeaderClick: StaticHeaderClickFunction
) :
    ListAdapter<SettingsListItem, RecyclerView.ViewHolder>(SettingsDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so it must cover every SettingsListItem subtype; adding a subtype
        // breaks compilation here until it gets a view type.
        return when (getItem(position)) {
            is Header -> TYPE_IMAGE
            is StaticHeader -> TYPE_HEADER
            is SettingsInfo -> TYPE_COPY
            is CollapsedNotificationMode -> TYPE_ITEM
            is SettingsLink -> TYPE_INFO
            is SwitchInfo -> TYPE_TOGGLE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast: every holder from onCreateViewHolder must extend ItemViewHolder. Because
        // of erasure, a wrong item type only fails inside the holder's bind.
        val unsafeCaster = holder as ItemViewHolder<SettingsListItem>
        unsafeCaster.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Bindings inflate with attachToParent false because RecyclerView attaches the holder
        // views itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_IMAGE -> CrossfadeViewHolder(
                CrossfadeItemBinding.inflate(inflater, parent, false),
                imageClick,
                picasso
            )
            TYPE_HEADER -> StaticHeaderViewHolder(
                HeaderItemBinding.inflate(inflater, parent, false),
                picasso,
                staticHeaderClick
            )
            TYPE_INFO -> InfoRowViewHolder(InfoItemBinding.inflate(inflater, parent, false), settingsClick)
            TYPE_ITEM -> ThemedItemViewHolder(
                SettingsItemBinding.inflate(inflater, parent, false),
                radioClick,
                picasso,
                themeUtil
            )
            TYPE_COPY -> CopyableInfoViewHolder(
                CopyItemBinding.inflate(inflater, parent, false),
                copyClick
            )
            TYPE_TOGGLE -> ToggleViewHolder(
                ToggleItemBinding.inflate(inflater, parent, false),
                switchClick
            )
            else -> throw IllegalArgumentException("Unsupported viewType: " + viewType + ". Forgot to update?")
        }
    }

    abstract class ItemViewHolder<T : SettingsListItem>(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set by bind. Reading it before the first bind throws
         * UninitializedPropertyAccessException, so overrides should call super.bind first.
         */
        lateinit var item: T

        open fun bind(item: T) {
            this.item = item
        }
    }
}
