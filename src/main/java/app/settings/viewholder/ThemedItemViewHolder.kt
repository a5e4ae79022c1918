/*
 * Binds a CollapsedNotificationMode row that offers two choices, standard and focused, each with a
 * title, a check mark and an optional image. Taps on either option go through
 * PrimaryActionListener or SecondaryActionListener. Both read this holder's item and itemClick
 * when tapped, so bind has to store item before any tap. After the views are filled, each title is
 * styled by whether its option is checked.
 */
package app.settings.viewholder

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.device2.DisplayConfigurer
import app.settings.adapter.SettingsAdapter
import com.lanvora.toolbar.sdk.R
import com.lanvora.toolbar.sdk.features.settings.view.CollapsedNotificationClickFunction
import com.squareup.picasso.Picasso
import databinding.SettingsItemBinding
import settings.ui.SettingsListItem
import theme.getThemeColor

class ThemedItemViewHolder(
    val binding: SettingsItemBinding,
    val itemClick: CollapsedNotificationClickFunction,
    val picasso: Picasso,
    val themeUtil: DisplayConfigurer,
): SettingsAdapter.ItemViewHolder<SettingsListItem>(binding.root) {

    init {
        binding.standardOption.setOnClickListener(PrimaryActionListener(this))
        binding.focusedOption.setOnClickListener(SecondaryActionListener(this))
    }

    override fun bind(listItem: SettingsListItem) {
        item = listItem as SettingsListItem.CollapsedNotificationMode

        // Inside this block, title, standard and focused refer to the bound item's properties.
        with(listItem) {
            binding.title.setText(title)

            binding.standardTitle.apply {
                text = standard.title
            }
            binding.standardCheck.apply {
                isChecked = standard.isChecked
            }
            binding.standardImage.apply {
                // A blank URL skips loading and clears what the recycled view last showed.
                if (!standard.imageUrl.isBlank()) {
                    picasso.load(standard.imageUrl).into(this);
                } else {
                    picasso.cancelRequest(this)
                    setImageDrawable(null)
                }
            }

            binding.focusedTitle.apply {
                text = focused.title
            }
            binding.focusedCheck.apply {
                isChecked = focused.isChecked
            }
            binding.focusedImage.apply {
                if (!focused.imageUrl.isBlank()) {
                    picasso.load(focused.imageUrl).into(this);
                } else {
                    picasso.cancelRequest(this)
                    setImageDrawable(null)
                }
            }
        }

        // Styling runs on every bind because a recycled view may still carry the previous item's
        // checked style.
        applyTextStyle(listItem.standard, binding.standardTitle)
        applyTextStyle(listItem.focused, binding.focusedTitle)
    }

    /**
     * Colors and fades one option title. A checked option gets the color from
     * themeUtil.getOrientation and the standardAlpha resource. An unchecked one gets the theme's
     * primaryTextColor, falling back to def_content, and the mediumAlpha resource.
     */
    private fun applyTextStyle(
        item: SettingsListItem.CollapsedNotification,
        view: TextView,
    ) {
        val ctx = binding.root.context
        with(view) {
            setTextColor(if (item.isChecked) {
                themeUtil.getOrientation(ctx)
            } else {
                ctx.getThemeColor(
                    R.attr.primaryTextColor,
                    ContextCompat.getColor(ctx, R.color.def_content)
                )
            })
            alpha = if (item.isChecked) {
                ctx.resources.getFloat(R.dimen.standardAlpha)
            } else {
                ctx.resources.getFloat(R.dimen.mediumAlpha)
            }
        }
    }

    companion object {
        const val TYPE_ITEM = 0
    }
}
