/*
 * Room-backed implementation of CategoryRepository over the categories table. The constructor
 * builds two statement adapters once: an INSERT OR REPLACE writer and a delete-by-id statement.
 * The suspend methods run these adapters or SELECT queries through Room's connection helpers. Rows
 * map to CategoryEntity the same way here and in CategoriesReader, which backs the observable
 * flow. upsert passes the incoming list, a reader of current rows and CategoryMerger to ListSync
 * inside one transaction.
 */
package app.categories

import category.CategoryEntity
import app.database.upsert.ListSync
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

@Suppress("UNCHECKED_CAST", "DEPRECATION", "ACTUAL_TYPE_ALIAS",
    "UNUSED_ANONYMOUS_PARAMETER")
class CategoriesDao_Impl(
  __db: RoomDatabase,
) : CategoryRepository {
  val __db: RoomDatabase

  val __insertAdapterOfCategoryEntity: EntityInsertAdapter<CategoryEntity>

  val __deleteAdapterOfCategoryEntity: EntityDeleteOrUpdateAdapter<CategoryEntity>
  init {
    this.__db = __db
    // The column order in this statement fixes the 1-based bind indexes below, and a row that
    // clashes on a unique key is replaced rather than rejected.
    this.__insertAdapterOfCategoryEntity = object : EntityInsertAdapter<CategoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `categories` (`id`,`name`,`image_url`,`image_url_no_circle`,`subscribed`,`popularity`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.imageUrl)
        statement.bindText(4, entity.imageUrlNoCircle)
        // SQLite has no boolean type, so subscribed is stored as 1 or 0 and read back as true for
        // any nonzero value, for example 0 gives false and 5 gives true.
        val _tmp: Int = if (entity.subscribed) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.popularity.toLong())
      }
    }
    this.__deleteAdapterOfCategoryEntity = object : EntityDeleteOrUpdateAdapter<CategoryEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `categories` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        statement.bindText(1, entity.id)
      }
    }
  }

  public override suspend fun upsert(categories: List<CategoryEntity>) {
    // The whole sync runs in one transaction, so the read through getAllCategories and whatever
    // ListSync does with this DAO commit or roll back together.
    performInTransactionSuspending(this.__db) {
      ListSync.syncList(this, categories, this::getAllCategories, CategoryMerger())
    }
  }

  public override suspend fun upsertItems(list: List<CategoryEntity>) {
    // Runs on a write connection (isReadOnly false) inside a transaction; CategoriesWriter inserts
    // the whole list through the insert adapter, so an empty list writes nothing.
    performSuspending(this.__db, false, true, CategoriesWriter(this, list))
  }

  public override suspend fun getAllCategories(): List<CategoryEntity> {
    // Uses a read-only connection without a transaction; column indexes are looked up once by
    // name, and getColumnIndexOrThrow throws if the table lacks any of them.
    return performSuspending(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM categories")
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfImageUrlNoCircle: Int = getColumnIndexOrThrow(_stmt,
            "image_url_no_circle")
        val _columnIndexOfSubscribed: Int = getColumnIndexOrThrow(_stmt, "subscribed")
        val _columnIndexOfPopularity: Int = getColumnIndexOrThrow(_stmt, "popularity")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageUrlNoCircle: String
          _tmpImageUrlNoCircle = _stmt.getText(_columnIndexOfImageUrlNoCircle)
          val _tmpSubscribed: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSubscribed).toInt()
          _tmpSubscribed = _tmp != 0
          val _tmpPopularity: Int
          // popularity is read as a Long and narrowed with toInt, which keeps only the low 32 bits
          // of values outside the Int range.
          _tmpPopularity = _stmt.getLong(_columnIndexOfPopularity).toInt()
          _item =
          CategoryEntity(id = _tmpId, name = _tmpName, imageUrl = _tmpImageUrl,
              imageUrlNoCircle = _tmpImageUrlNoCircle, subscribed = _tmpSubscribed,
              popularity = _tmpPopularity)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsertList(list: ArrayList<CategoryEntity>) {
    performSuspending<Unit>(this.__db, false, true) { _connection ->
      this.__deleteAdapterOfCategoryEntity.handleMultiple(_connection, list)
    }
  }

  public override fun getCategories(): Flow<List<CategoryEntity>> {
     // Naming the categories table lets Room re-run CategoriesReader(0) and emit a fresh list
     // whenever that table is written; the cast is needed because the reader returns Any.
     val tableNames: Array<String> = arrayOf("categories")
     return createFlow(this.__db, false, tableNames, CategoriesReader(0)) as Flow<List<CategoryEntity>>
  }
}
