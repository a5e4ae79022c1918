/*
 * Feeds toolbar items to a RecyclerView and picks one of three holders by item type. On each bind
 * it looks up, in the current list, the item whose id equals the bound item's selected id, and
 * passes it as previousItem; the holders use it for alpha and visibility. Partial rebinds get
 * selected-item payloads from ItemDiffCallback, and any other payload falls through to a full
 * bind. The slot-swapped callback is public so SwipeCallback can report drags through it.
 */
package appssettings.list

import com.lanvora.toolbar.sdk.R
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.binding.ConstraintHolderBinding
import app.binding.ConstraintImageBinding
import app.binding.SelectableItemBinding
import app.model2.ToolbarItem
import com.skydoves.balloon.Balloon as TooltipBalloon

import com.squareup.picasso.Picasso

import com.lanvora.toolbar.sdk.features.appssettings.view.ToolbarItemClickedFunction
import com.lanvora.toolbar.sdk.features.appssettings.view.ToolbarItemRemovedFunction
import com.lanvora.toolbar.sdk.features.appssettings.view.ToolbarSlotSwappedFunction

internal class SettingsListAdapter(
    diffCallback: ItemDiffCallback,
    private val picasso: Picasso,
    private val tooltipFactory: TooltipBalloon,
    val itemSelectListener: ToolbarSlotSwappedFunction,
    private val itemRemovedListener: ToolbarItemRemovedFunction,
    private val itemClickListener: ToolbarItemClickedFunction
) : ListAdapter<ToolbarItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast; every holder made in onCreateViewHolder extends BaseItemViewHolder.
        val typedHolder = holder as BaseItemViewHolder<ToolbarItem>

        val selectedItem = getItem(position)
        // Linear search over currentList; null when the item has no selected id or no item carries
        // that id.
        val previousItem =
            selectedItem.getSelectedItemId()?.let { id -> currentList.firstOrNull { id == it.getId() } }
        typedHolder.bind(selectedItem, previousItem)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val typedHolder = holder as BaseItemViewHolder<ToolbarItem>
        // Payloads that are not ItemChangeType are dropped, and lists that DiffUtil may deliver
        // here are flattened first.
        val typedPayloads = payloads
            .flatMap { if (it is List<*>) it else listOf(it) }
            .mapNotNull { it as? ItemDiffCallback.ItemChangeType }

        // Example: a change where only the selected id differs gives [[SELECTED_ITEM]], which is
        // flattened to [SELECTED_ITEM] and bound with payloads; an empty payload list goes to
        // super, which runs the full bind.
        if (typedPayloads.isNotEmpty()) {
            val selectedItem = getItem(position)
            val previousItem =
                selectedItem.getSelectedItemId()?.let { id -> currentList.firstOrNull { id == it.getId() } }
            typedHolder.bindWithPayloads(selectedItem, previousItem, ArrayList(typedPayloads))
        } else {
            super.onBindViewHolder(typedHolder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Layout resource ids serve as view types. The when has no else branch, so ToolbarItem
        // must be sealed with exactly these subtypes.
        return when (getItem(position)) {
            is ToolbarItem.EmptySlot -> R.layout.app_view_holder_empty_item
            is ToolbarItem.ToolbarApp -> R.layout.app_view_holder_selectable_item
            is ToolbarItem.ToolbarSearchBar -> R.layout.app_view_holder_full_width_item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Throws IllegalArgumentException for any view type that getItemViewType does not produce.
        require(
            viewType == R.layout.app_view_holder_empty_item ||
                    viewType == R.layout.app_view_holder_selectable_item ||
                    viewType == R.layout.app_view_holder_full_width_item
        ) {
            "Unsupported viewType: $viewType."
        }

        return if (viewType == R.layout.app_view_holder_empty_item) {
            TooltipViewHolder(
                ConstraintImageBinding.inflate(layoutInflater, parent, false),
                tooltipFactory,
                itemClickListener
            )
        } else if (viewType == R.layout.app_view_holder_selectable_item) {
            SelectableViewHolder(
                SelectableItemBinding.inflate(layoutInflater, parent, false),
                picasso,
                itemRemovedListener,
                itemClickListener
            )
        } else {
            TextViewHolder(
                ConstraintHolderBinding.inflate(layoutInflater, parent, false),
                picasso,
            )
        }
    }

    /**
     * Base for all three holders: stores the bound item and previousItem, sends root clicks to
     * itemClickListener, and sets alpha on each bind.
     */
    abstract class BaseItemViewHolder<T: ToolbarItem>(
        binding: ViewBinding,
        val itemClickListener: Function1<ToolbarItem, Unit>
    ): RecyclerView.ViewHolder(binding.root) {
        protected val resources: Resources = binding.root.resources

        /**
         * Set only by bind; the root click listener reads it, so a holder must be bound before it
         * is clicked.
         */
        lateinit var item: T
        var previousItem: ToolbarItem? = null

        init {
            binding.root.setOnClickListener(ItemClickListener(this))
        }

        @CallSuper
        open fun bind(item: T, previousItem: ToolbarItem?) {
            this.item = item
            this.previousItem = previousItem

            // previousItem is null when nothing has been selected
            val identifier = if (!item.isSelected && previousItem is ToolbarItem.EmptySlot) {
                R.dimen.app_disable_alpha
            } else {
                R.dimen.app_enable_alpha
            }
            setItemAlpha(resources.getFloat(identifier))
        }

        /**
         * The default ignores payloads and does a full bind; subclasses override it to act on
         * specific ItemChangeType values.
         */
        open fun bindWithPayloads(
            item: T, previousItem: ToolbarItem?, payloads: ArrayList<Any>
        ) {
            bind(item, previousItem)
        }

        abstract fun setItemAlpha(alpha: Float)
    }
}
