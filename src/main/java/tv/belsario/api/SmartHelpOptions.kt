/*
 * Subflow bit flags, 4 and 8; enabledSubflows defaults to both, value 12.
 */
package tv.belsario.api

class SmartHelpOptions {
    @JvmField
    var enabledSubflows: Int = SUBFLOW_CAST_INTRODUCTION or SUBFLOW_SMART_INSTALL

    companion object {
        const val SUBFLOW_CAST_INTRODUCTION: Int = 0x01 shl 2

        const val SUBFLOW_SMART_INSTALL: Int = 0x01 shl 3
    }
}
