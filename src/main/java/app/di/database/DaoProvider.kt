package app.di.database

import Rf.a_2
import Sv.d_2
import com.lanvora.lib.database.ContentAppDatabase
import database.dao.modular.FeedStore
import app.logging2.DatabaseModule

class DaoProvider(): d_2 {

    companion object {
        @JvmStatic
        fun provideDao(
            component: DatabaseModule,
            database: ContentAppDatabase
        ): FeedStore = database.feedStore().also { a_2.a(it) }
    }

}
