/*
 * Viewer state holding a loaded sheet model. Equality and hash depend only on that model, so two
 * states with equal models compare equal.
 */
package app.melsanex

import bottomsheet.BottomSheetModel

class SuccessState(
    val model: BottomSheetModel
) : ViewerState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessState) return false

        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun toString(): String {
        return "Success(model=$model)"
    }
}
