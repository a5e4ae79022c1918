/*
 * Binds an ArticleEntity's nine text fields, in column order, to the numbered parameters of a Room
 * insert into the articles table. INSERT OR IGNORE makes SQLite skip a row that would break a
 * constraint, such as a duplicate key, without raising an error.
 */
package database.dao.modular

import article.ArticleEntity
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class ArticleInsertionAdapter : EntityInsertAdapter<ArticleEntity>() {
    override fun bind(statement: SQLiteStatement, value: ArticleEntity) {
        // Indices are 1-based and must follow the column list in createQuery; publisher goes to
        // publisher_name.
        statement.bindText(1, value.id)
        statement.bindText(2, value.source)
        statement.bindText(3, value.title)
        statement.bindText(4, value.imageUrl)
        statement.bindText(5, value.itemUrl)
        statement.bindText(6, value.categoryName)
        statement.bindText(7, value.publisherDomain)
        statement.bindText(8, value.publisher)
        statement.bindText(9, value.publisherImageUrl)
    }

    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `articles` (`article_id`,`source`,`title`,`image_url`,`item_url`,`category_name`,`publisher_domain`,`publisher_name`,`publisher_image_url`) VALUES (?,?,?,?,?,?,?,?,?)"
}
