package toolbar.di

import android.content.Context
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import Sv.d_2
import h4.v_2

class ToolbarDatabaseFactory(
  private val module: DatabaseModule,
  private val contextProvider: d_2<Context>
) : d_2<ToolbarDatabase> {
  override fun get(): ToolbarDatabase {
    val context = contextProvider.get()
    return provideDatabase(module, context)
  }

  companion object {
    fun provideDatabase(module: DatabaseModule, context: Context): ToolbarDatabase {
      // The outer lock already serializes every caller, so the inner lock on the same monitor is
      // reentrant and adds nothing; the instance is built at most once per process.
      return synchronized(ToolbarDatabase.Companion) {
        if (ToolbarDatabase.instance == null) {
          synchronized(ToolbarDatabase.Companion) {
            val builder =
              v_2.a(
                context,
                ToolbarDatabase::class.java,
                "ToolbarDatabase"
              )
            builder.p = false
            builder.q = true
            ToolbarDatabase.instance = builder.b()
          }
        }
        // Non-null here because the branch above assigns it under the same lock.
        ToolbarDatabase.instance!!
      }
    }
  }
}
