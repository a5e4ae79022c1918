/*
 * Supplies the database's feed store as a provider method, and fails through
 * checkNotNullFromProvides if the store is null.
 */
package app.di.database

import dagger.internal.Preconditions
import dagger.internal.Provider
import com.lanvora.lib.database.ContentAppDatabase
import database.dao.modular.FeedStore
import toolbar.di.DatabaseModule

class DaoProvider() {

    companion object {
        /**
         * JvmStatic lets Java callers use this as a static method on DaoProvider.
         */
        @JvmStatic
        fun provideDao(
            component: DatabaseModule,
            database: ContentAppDatabase
        ): FeedStore = database.feedStore().also { Preconditions.checkNotNullFromProvides(it) }
    }

}
