package app.clips.tv

/**
 * Maps the sheet size an action DTO carries to the one its Action holds; both are the same Int?.
 */
object SheetSizeMapper {
    fun toSheetSize(sheetSize: Int?): Int? = sheetSize
}
