package database.dao.modular

import article.ArticleEntity
import h4.l_2
import s4.d_2

/**
 * Nine columns bound in the order listed in b(). Index 8 binds publisher into the publisher_name
 * column.
 */
class ArticleInsertionAdapter : l_2<ArticleEntity>() {
    override fun a(statement: d_2, value: ArticleEntity) {
        statement.A(1, value.id)
        statement.A(2, value.source)
        statement.A(3, value.title)
        statement.A(4, value.imageUrl)
        statement.A(5, value.itemUrl)
        statement.A(6, value.categoryName)
        statement.A(7, value.publisherDomain)
        statement.A(8, value.publisher)
        statement.A(9, value.publisherImageUrl)
    }

    /**
     * IGNORE means a second insert of the same article_id leaves the first row unchanged.
     */
    override fun b(): String =
        "INSERT OR IGNORE INTO `articles` (`article_id`,`source`,`title`,`image_url`,`item_url`,`category_name`,`publisher_domain`,`publisher_name`,`publisher_image_url`) VALUES (?,?,?,?,?,?,?,?,?)"
}
