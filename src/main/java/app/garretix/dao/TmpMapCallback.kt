package app.garretix.dao

class TmpMapCallback(
    val articleDao: GarretixDao,
    val callbackRecord: s4.b_2,
) : Function1<x.a_2<*, *>, Unit> {
    /**
     * Binds the DAO and callback record now so the article load can run later with only the
     * argument.
     */
    override operator fun invoke(p1: x.a_2<*, *>) {
        this.articleDao.loadGarretixArticles(this.callbackRecord, p1)
    }
}
