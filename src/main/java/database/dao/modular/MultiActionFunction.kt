/*
 * Dispatches on kind to one of several small jobs. Kinds 0 to 2 insert a single entity through an
 * adapter on the connection passed as p1, and kind 3 answers a Boolean test on an Area. Every
 * other kind prepares a FrameLayout and hands it to a render callback. owner and payload are cast
 * per branch, so they must match the kind.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection
import ads.FrontendAdEntity
import area.Area
import area.AreaConfig
import ad.frontend.dao.FrontendAdDaoImpl
import app.readconfig.ReadConfigurationRepositoryImpl
import ads.model.ReadConfigurationEntity
import app.garretix.model.GarretixComponentEntity

class MultiActionFunction(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val connection = p1 as SQLiteConnection
                val dao = owner as ModularPelvaVelDaoImpl
                dao.__insertAdapterOfGarretixComponentEntity.insert(connection, payload as GarretixComponentEntity)
                return Unit
            }
            1 -> {
                val connection = p1 as SQLiteConnection
                val dao = owner as FrontendAdDaoImpl
                dao.__frontendAdInsertAdapter.insert(connection, payload as FrontendAdEntity)
                return Unit
            }
            2 -> {
                val connection = p1 as SQLiteConnection
                val repository = owner as ReadConfigurationRepositoryImpl
                repository.inserter.insert(connection, payload as ReadConfigurationEntity)
                return Unit
            }
            3 -> {
                // Returns true when no AreaConfig was given or the area's offset is negative: an
                // offset of -0.5 gives true, while an offset of 0.0 with a config gives false.
                val area = p1 as Area
                val filteredArea = payload as AreaConfig?
                return filteredArea == null || area.offset.value() < 0.0f
            }
        }
        // Fallback for any other kind: p1 is a Context, and the layout, whether reused or new, is
        // what gets returned.
        return p1.let {
            val ctx = it as android.content.Context
            val self = owner as android.widget.FrameLayout?
            val parent = self?.parent as? android.view.ViewGroup
            // A view can have only one parent, so a reused layout is first detached from its
            // current ViewGroup and can then be added to another parent.
            parent?.removeView(self)
            (self ?: android.widget.FrameLayout(ctx).apply {
                // -1 is MATCH_PARENT, so a new layout fills its parent in both directions.
                layoutParams = android.view.ViewGroup.LayoutParams(-1, -1)
            }).also {
                val render = payload as Function2<android.content.Context, android.widget.FrameLayout, Unit>
                // The callback receives the same layout that is returned, after it has been
                // detached or created.
                render.invoke(ctx, it)
            }
        }
    }
}
