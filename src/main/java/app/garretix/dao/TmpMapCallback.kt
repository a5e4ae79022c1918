/*
 * Binds a connection so the DAO's article loader can be called with only the target map.
 */
package app.garretix.dao

class TmpMapCallback(
    val articleDao: GarretixDao,
    val callbackRecord: androidx.sqlite.SQLiteConnection,
) : Function1<androidx.collection.ArrayMap<*, *>, Unit> {
    override operator fun invoke(p1: androidx.collection.ArrayMap<*, *>) {
        // Because of erasure, only the map's class is checked here, not its key or value types.
        this.articleDao.loadGarretixArticles(this.callbackRecord, p1 as androidx.collection.ArrayMap<String, MutableList<app.garretix.model.GarretixArticleInfoEntity>>)
    }
}
