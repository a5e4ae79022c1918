/*
 * Dispatches on kind between two unrelated callbacks. Kind 0 inserts an AccountLinkItemEntity
 * through the dao's insert adapter on the given connection. Any other kind turns layout
 * coordinates into a new c_2 built from the receiver's a field and two values derived from
 * position and size, and passes it to the callback held in argument.
 */
package app.account.db

import account.model2.AccountLinkItemEntity
import android.content.res.Resources
import androidx.compose.ui.layout.LayoutCoordinates
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.f_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.g_2
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.geometry.Offset

class ButtonLayoutListener(
    val kind: Int,
    val receiver: Any,
    val argument: Any,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Inserts the link item through the DAO's insert adapter
                val statement = value as SQLiteConnection
                val cells = argument as AccountLinkItemEntity
                (receiver as AccountDao_Impl).__insertAdapterOfAccountLinkItemEntity.insert(statement, cells)
            }

            else -> {
                // Converts the layout position and size from pixels to dp and reports a changed state
                val coordinates = value as LayoutCoordinates
                val previousState = receiver as c_2
                val destination = previousState.a
                // Position is truncated to whole pixels before it is divided by the system display
                // density; at density 2.0 an x of 101.6 becomes 101 and then 50.5.
                val paddingLeft = Offset(coordinates.N(0L)).x.toInt() /
                    Resources.getSystem().displayMetrics.density
                val paddingTop = Offset(coordinates.N(0L)).y.toInt() /
                    Resources.getSystem().displayMetrics.density
                val padding = f_2(paddingLeft, paddingTop)
                // The packed long is split into its low 32 bits, used as width, and its high 32
                // bits, used as height, and each is divided by the same density.
                val width = (coordinates.a() and 4294967295L).toInt() /
                    Resources.getSystem().displayMetrics.density
                val height = (coordinates.a() shr 32).toInt() /
                    Resources.getSystem().displayMetrics.density
                val size = g_2(height, width)
                val nextState = c_2(destination, padding, size)
                // The callback runs only when both scaled sizes are positive and the new value
                // differs from the receiver under !=, so zero-sized layouts and repeats are not
                // reported.
                if (width > 0.0f && height > 0.0f && nextState != previousState) {
                    @Suppress("UNCHECKED_CAST")
                    (argument as Function1<c_2, Unit>).invoke(nextState)
                }
            }
        }
    }
}
