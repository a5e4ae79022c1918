/*
 * Dispatches on a kind fixed at construction. Kind 0 treats its argument as an SQLiteConnection
 * and returns the whole categories table as CategoryEntity rows; CategoriesDao_Impl.getCategories
 * builds its flow this way. Every other kind treats the argument as a ClassSerialDescriptorBuilder
 * and returns Unit. The argument must match the kind, or the as cast throws ClassCastException.
 */
package app.categories

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import category.CategoryEntity
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Kind 0 reads every row of the categories table; any other kind fills a descriptor
// builder with the namespace, localPart and prefix string elements.
class CategoriesReader(private val kind: Int) : Function1<Any, Any> {
  override fun invoke(value: Any): Any = when (this.kind) {
    0 -> {
      val _connection = value as SQLiteConnection
      val _sql: String = "SELECT * FROM categories"
      // The statement is prepared on each call, so every flow emission re-runs the query, and
      // finally closes it even when a read throws.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
          _tmpPopularity = _stmt.getLong(_columnIndexOfPopularity).toInt()
          // This mapping matches getAllCategories field for field, so both paths build equal
          // entities from the same rows.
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
    else -> {
      val builder = value as ClassSerialDescriptorBuilder
      val stringDescriptor = String.serializer().descriptor
      // namespace and prefix are marked optional, so input may omit them, while localPart must
      // always be present.
      builder.element("namespace", stringDescriptor, isOptional = true)
      builder.element("localPart", stringDescriptor)
      builder.element("prefix", stringDescriptor, isOptional = true)
      Unit
    }
  }
}
