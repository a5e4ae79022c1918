/*
 * Drives a RecyclerView list of Section items of four subtypes, choosing a holder layout per
 * subtype and binding items through a common base holder. A plain bind calls bind, while a bind
 * that carries DiffCallback payloads calls bindPayloads so a holder can react to what changed.
 * Click functions, the Picasso loader and the nested editors'-choice adapter are given once to the
 * adapter and passed on to the holders it creates. View types are the layout resource ids the
 * holders expose, so getItemViewType and onCreateViewHolder must stay in step.
 */
package app.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.EditorsChoiceBinding
import app.binding.FrameTextBinding
import app.binding.InfoBannerBinding
import app.binding.SuggestedAppBinding
import app.model2.Section
import com.squareup.picasso.Picasso
import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsToggleHandler
import com.lanvora.toolbar.sdk.features.appssettings.view.CloseInfoBannerFunction
import com.lanvora.toolbar.sdk.features.appssettings.view.SuggestedAppClickedFunction
import feed.editors.EditorsChoiceAdapter

class AppsAdapter(
    private val editorsChoiceAdapter: EditorsChoiceAdapter,
    diffCallback: DiffCallback,
    private val picasso: Picasso,
    private val closeInfoBannerClickListener: CloseInfoBannerFunction,
    private val clickListener: SuggestedAppClickedFunction,
    private val iconSelectionClickListener: AppsSettingsToggleHandler,
) : ListAdapter<Section, AppsAdapter.BaseViewHolder<out Section>>(diffCallback) {
    
    override fun onBindViewHolder(holder: BaseViewHolder<out Section>, position: Int) {
        // The unchecked cast holds because onCreateViewHolder built this holder from the view type
        // of the item at this position, so the item's subtype matches the holder's type argument.
        holder as BaseViewHolder<Section>
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<out Section>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder as BaseViewHolder<Section>
        // getChangePayload returns a list, and RecyclerView may gather several payloads for one
        // position, so lists are flattened and only Payload values are kept; for example
        // [[APP_SELECTED], [APP_SELECTED_ITEM]] becomes [APP_SELECTED, APP_SELECTED_ITEM].
        val changePayloads = payloads
            .flatMap { if (it is List<*>) it else listOf(it) }
            .filterIsInstanceTo<DiffCallback.Payload, ArrayList<DiffCallback.Payload>>(ArrayList())

        if (changePayloads.isEmpty()) {
            // With no Payload values, which includes the empty list getChangePayload returns for
            // unrelated changes, the superclass falls back to the full two-argument
            // onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.bindPayloads(getItem(position), changePayloads)
        }
    }
    
    override fun getItemViewType(position: Int): Int {
        // Each Section subtype maps to its holder's VIEW_TYPE; a new subtype needs a branch here
        // and a matching case in onCreateViewHolder.
        when (getItem(position)) {
            is Section.SuggestedApp -> {
                return SuggestedAppViewHolder.VIEW_TYPE
            }
            
            is Section.InfoBanner -> {
                return BannerViewHolder.VIEW_TYPE
            }
            
            is Section.EditorsChoiceSection -> {
                return AppListViewHolder.VIEW_TYPE
            }
            
            is Section.AppCategory -> {
                return TextItemViewHolder.VIEW_TYPE
            }
        }
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<out Section> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // A view type without a case here throws, so it fails when the holder is created rather
        // than when it is bound.
        when (viewType) {
            BannerViewHolder.VIEW_TYPE -> {
                // Inflating with attachToParent false lets the parent supply layout params while
                // RecyclerView attaches the view itself.
                return BannerViewHolder(
                    InfoBannerBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                    picasso,
                    closeInfoBannerClickListener,
                )
            }
            
            TextItemViewHolder.VIEW_TYPE -> {
                return TextItemViewHolder(
                    FrameTextBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                )
            }
            
            SuggestedAppViewHolder.VIEW_TYPE -> {
                return SuggestedAppViewHolder(
                    SuggestedAppBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                    picasso,
                    clickListener,
                    iconSelectionClickListener,
                )
            }
            
            AppListViewHolder.VIEW_TYPE -> {
                return AppListViewHolder(
                    EditorsChoiceBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                    editorsChoiceAdapter,
                )
            }

            else -> throw IllegalArgumentException("Unsupported viewType: ${viewType}.")
        }
    }

    /**
     * The bound item is kept in item so that click listeners can read it at click time; reading it
     * before the first bind throws, because it is lateinit.
     */
    abstract class BaseViewHolder<T: Section>(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        lateinit var item: T
        
        open fun bind(item: T) {
            this.item = item
        }
        
        /**
         * By default the payloads are ignored and a full bind is done; subclasses override this to
         * act on specific payloads.
         */
        open fun bindPayloads(
            item: Section,
            payloads: ArrayList<DiffCallback.Payload>,
        ) {
            bind(item as T)
        }
    }
}
