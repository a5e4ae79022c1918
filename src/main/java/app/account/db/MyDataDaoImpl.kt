package app.account.db

import account.model2.MyDataEntity
import h4.C_2
import h4.l_2
import j4.k_2
import p4.b_2
import s4.d_2

internal class MyDataDaoImpl(
    database: C_2,
) : AccountConfigDao {
    val insertionAdapter = MyDataInsertionAdapter()
    val __db: C_2 = database

    /**
     * A null entity clears the table instead of writing, so observers then read null.
     */
    override suspend fun update(entity: MyDataEntity?) {
        // The clear or write runs inside this wrapper call on the same database.
        b_2.d({
            if (entity == null) {
                val _stmt = DaoStatements(0)
                b_2.e(_stmt, __db, false, true)
            } else {
                val _upsertAdapter = MyDataUpsertTask(this@MyDataDaoImpl, entity)
                b_2.e(_upsertAdapter, __db, false, true)
            }
        }, __db)
    }

    /**
     * Re-emits whenever `account_my_data` changes; the value is null while the table is empty.
     */
    override fun observeConfigs(): k_2<MyDataEntity?> {
        val _stmt = MyDataQuery(0)
        return j4.l_2.a(__db, true, arrayOf("account_my_data"), _stmt) as k_2<MyDataEntity?>
    }

    class MyDataInsertionAdapter : l_2<MyDataEntity>() {
        override fun a(statement: d_2, entity: MyDataEntity) {
            // The id goes in position 1 to match the first column of the INSERT below; with OR
            // REPLACE a second write with the same id overwrites the first.
            statement.g(1, entity.id.toLong())
            statement.A(2, entity.screenImageUrl)
            statement.A(3, entity.screenDescription)
            statement.A(4, entity.screenResetButtonLabel)
            statement.A(5, entity.modalHeader)
            statement.A(6, entity.modalDescription)
            statement.A(7, entity.modalCancelButtonLabel)
            statement.A(8, entity.modalResetButtonLabel)
        }

        public override fun b(): String =
            "INSERT OR REPLACE INTO `account_my_data` (`id`,`screen_image_url`,`screen_description`,`screen_reset_button_label`,`modal_header`,`modal_description`,`modal_cancel_button_label`,`modal_reset_button_label`) VALUES (?,?,?,?,?,?,?,?)"
    }
}
