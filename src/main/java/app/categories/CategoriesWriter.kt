/*
 * Function object for Room's performSuspending: given the open connection, it inserts every item
 * through the DAO's INSERT OR REPLACE adapter.
 */
package app.categories

import androidx.sqlite.SQLiteConnection
import category.CategoryEntity

class CategoriesWriter(
  private val dao: CategoriesDao_Impl,
  private val items: List<CategoryEntity>,
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    this.dao.__insertAdapterOfCategoryEntity.insert(_connection, this.items)
  }
}
