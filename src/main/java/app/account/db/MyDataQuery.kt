/*
 * Holds two callbacks chosen by kind, and the input is cast to whatever the chosen branch expects.
 * Kind 0 takes a SQLite connection, reads account_my_data and maps the first row to a
 * MyDataEntity. It returns null when there are no rows, and MyDataDaoImpl.observeConfigs passes
 * this kind to its flow. Every other kind takes a class serial descriptor builder and adds a
 * String "text" element, then a contextual "element" element.
 */
package app.account.db

import account.model2.MyDataEntity
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.sqlite.SQLiteConnection

/**
 * Bundles two callbacks; [kind] 0 reads the stored account data row,
 * any other value fills a serial descriptor builder.
 */
internal class MyDataQuery(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val _connection = input as SQLiteConnection
                val _stmt = _connection.prepare("SELECT * from account_my_data")
                val _result = try {
                    // Each lookup throws if the column is missing from the result, before any row
                    // is read.
                    val idIndex = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
                    val screenImageUrlIndex = androidx.room.util.getColumnIndexOrThrow(_stmt, "screen_image_url")
                    val screenDescriptionIndex = androidx.room.util.getColumnIndexOrThrow(_stmt, "screen_description")
                    val screenResetButtonLabelIndex = androidx.room.util.getColumnIndexOrThrow(_stmt, "screen_reset_button_label")
                    val modalHeaderIndex = androidx.room.util.getColumnIndexOrThrow(_stmt, "modal_header")
                    val modalDescriptionIndex = androidx.room.util.getColumnIndexOrThrow(_stmt, "modal_description")
                    val modalCancelButtonLabelIndex = androidx.room.util.getColumnIndexOrThrow(_stmt, "modal_cancel_button_label")
                    val modalResetButtonLabelIndex = androidx.room.util.getColumnIndexOrThrow(_stmt, "modal_reset_button_label")
                    // Only the first row is mapped and any further rows are ignored. If step
                    // returns false the result is null rather than an exception, unlike
                    // DaoStatements kind 1.
                    if (_stmt.step()) {
                        // The stored long is narrowed with toInt, so a value above Int.MAX_VALUE
                        // is truncated.
                        val id = _stmt.getLong(idIndex).toInt()
                        val screenImageUrl = _stmt.getText(screenImageUrlIndex)
                        val screenDescription = _stmt.getText(screenDescriptionIndex)
                        val screenResetButtonLabel = _stmt.getText(screenResetButtonLabelIndex)
                        val modalHeader = _stmt.getText(modalHeaderIndex)
                        val modalDescription = _stmt.getText(modalDescriptionIndex)
                        val modalCancelButtonLabel = _stmt.getText(modalCancelButtonLabelIndex)
                        val modalResetButtonLabel = _stmt.getText(modalResetButtonLabelIndex)
                        MyDataEntity(
                            id,
                            screenImageUrl,
                            screenDescription,
                            screenResetButtonLabel,
                            modalHeader,
                            modalDescription,
                            modalCancelButtonLabel,
                            modalResetButtonLabel,
                        )
                    } else {
                        null
                    }
                } finally {
                    // The finally block closes the statement whether a row was mapped, none was
                    // found, or a lookup threw, and _result takes the value of the try expression.
                    _stmt.close()
                }
                return _result
            }
            else -> {
                val builder = input as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                // Element indexes follow call order, so "text" is index 0 and "element" is index
                // 1.
                builder.element("text", kotlinx.serialization.descriptors.serialDescriptor<String>())
                builder.element(
                    "element",
                    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
                    kotlinx.serialization.descriptors.buildSerialDescriptor("element", kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL, *arrayOf<SerialDescriptor>(), builder = {}),
                )
                return Unit
            }
        }
    }
}
