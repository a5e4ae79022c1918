package app.account.db

import Ix.T0_2
import account.model2.MyDataEntity
import kotlinx.serialization.descriptors.SerialDescriptor
import s4.b_2

/**
 * Bundles two callbacks; [kind] 0 reads the stored account data row,
 * any other value fills a serial descriptor builder.
 */
internal class MyDataQuery(val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 0 expects a database connection and returns the single stored row or null; any other
     * kind expects a descriptor builder and returns Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val _connection = input as b_2
                val _stmt = _connection.D1("SELECT * from account_my_data")
                val _result = try {
                    // Column positions are looked up by name once, before reading, so the read
                    // does not depend on the table's column order.
                    val idIndex = p4.n_2.d(_stmt, "id")
                    val screenImageUrlIndex = p4.n_2.d(_stmt, "screen_image_url")
                    val screenDescriptionIndex = p4.n_2.d(_stmt, "screen_description")
                    val screenResetButtonLabelIndex = p4.n_2.d(_stmt, "screen_reset_button_label")
                    val modalHeaderIndex = p4.n_2.d(_stmt, "modal_header")
                    val modalDescriptionIndex = p4.n_2.d(_stmt, "modal_description")
                    val modalCancelButtonLabelIndex = p4.n_2.d(_stmt, "modal_cancel_button_label")
                    val modalResetButtonLabelIndex = p4.n_2.d(_stmt, "modal_reset_button_label")
                    // Only the first row is read; an empty table yields null instead of throwing,
                    // which lets observers see "no data".
                    if (_stmt.A1()) {
                        // The id is read as a long and narrowed to Int; values beyond the Int
                        // range would wrap.
                        val id = _stmt.getLong(idIndex).toInt()
                        val screenImageUrl = _stmt.c1(screenImageUrlIndex)
                        val screenDescription = _stmt.c1(screenDescriptionIndex)
                        val screenResetButtonLabel = _stmt.c1(screenResetButtonLabelIndex)
                        val modalHeader = _stmt.c1(modalHeaderIndex)
                        val modalDescription = _stmt.c1(modalDescriptionIndex)
                        val modalCancelButtonLabel = _stmt.c1(modalCancelButtonLabelIndex)
                        val modalResetButtonLabel = _stmt.c1(modalResetButtonLabelIndex)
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
                    // The statement is closed in finally so it is released even when a read or the
                    // entity constructor throws.
                    _stmt.close()
                }
                return _result
            }
            else -> {
                val builder = input as Gx.a_2
                // Adds a "text" element to the descriptor being built.
                Gx.a_2.a(builder, "text", T0_2.b, 12)
                Gx.a_2.a(
                    builder,
                    "element",
                    Gx.j_2.d("element", Gx.k_2.a_2.a, arrayOf<SerialDescriptor>(), Sx.k_2()),
                    12,
                )
                return Unit
            }
        }
    }
}
