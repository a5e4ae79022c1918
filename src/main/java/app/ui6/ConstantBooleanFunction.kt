/*
 * A sheet-value predicate that ignores its argument and always returns the value given at
 * construction.
 */
package app.ui6

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
class ConstantBooleanFunction(val value: Boolean) : (SheetValue) -> Boolean {

   override fun invoke(p1: SheetValue) = value
}
