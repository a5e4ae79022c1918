package app.bottomsheet

import bottomsheet.BottomSheetModel

/**
 * Source of the sheets (web pages shown in a bottom sheet), looked up by id.
 */
interface BottomSheetRepository {
  /**
   * The sheet with this id, or null when there is none or it can't be fetched.
   */
  suspend fun fetchBottomSheet(id: String): BottomSheetModel?
}
