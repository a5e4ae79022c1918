package ui.common

import java.util.Locale

/** A count as shown under a control: 999, 1.2K, 3.4M. */
fun formatCount(count: Int): String = when {
    count < 1_000 -> count.toString()
    count < 999_950 -> String.format(Locale.US, "%.1fK", count / 1_000.0).replace(".0K", "K")
    else -> String.format(Locale.US, "%.1fM", count / 1_000_000.0).replace(".0M", "M")
}
