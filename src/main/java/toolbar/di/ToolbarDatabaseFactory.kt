/*
 * Supplies one shared ToolbarDatabase: get resolves a Context and hands it to provideDatabase,
 * which builds a Room database named ToolbarDatabase under a lock on ToolbarDatabase.Companion.
 * Later calls return that stored instance.
 */
package toolbar.di

import android.content.Context
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import dagger.internal.Provider
import androidx.room.Room

class ToolbarDatabaseFactory(
  private val module: DatabaseModule,
  private val contextProvider: Provider<Context>
) : Provider<ToolbarDatabase> {
  override fun get(): ToolbarDatabase {
    val context = contextProvider.get()
    return provideDatabase(module, context)
  }

  companion object {
    fun provideDatabase(module: DatabaseModule, context: Context): ToolbarDatabase {
      return synchronized(ToolbarDatabase.Companion) {
        if (ToolbarDatabase.instance == null) {
          synchronized(ToolbarDatabase.Companion) {
            val builder =
              Room.databaseBuilder(
                context,
                ToolbarDatabase::class.java,
                "ToolbarDatabase"
              )
            // A schema version with no migration drops and recreates the tables, losing cached
            // data.
            builder.fallbackToDestructiveMigration()
            ToolbarDatabase.instance = builder.build()
          }
        }
        ToolbarDatabase.instance!!
      }
    }
  }
}
