/*
 * For kind 0, configures a NavArgumentBuilder as a String argument with an empty default and
 * returns Unit. Any other kind casts the argument to String and wraps it with Ktor's
 * caseInsensitive.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.navigation3

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import io.ktor.util.caseInsensitive

class NavArgumentDispatcher(
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any =
        when (kind) {
            0 -> (arg as NavArgumentBuilder).let {
                it.type = NavType.StringType
                it.defaultValue = ""
            }

            else -> (arg as String).caseInsensitive()
        }
}
