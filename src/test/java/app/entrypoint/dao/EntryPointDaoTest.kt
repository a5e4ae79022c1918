package app.entrypoint.dao

import entrypoint.EntryPointItemEntity
import entrypoint.EntryPointsConfigurationEntity
import entrypoint.EntryPointsConfigurationWithItems
import entrypoint.Placement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Saving the entry points configuration (EntryPointDao's own body; the build has no implementation of the DAO). */
class EntryPointDaoTest {

    /** Records the rows written, in order. */
    private class RecordingDao : EntryPointDao {
        val written = mutableListOf<String>()
        override fun observeEntryPoints(): Flow<EntryPointsConfigurationWithItems?> = emptyFlow()
        override suspend fun insert(configuration: EntryPointsConfigurationEntity) { written += "config ${configuration.id}" }
        override suspend fun upsertItems(items: List<EntryPointItemEntity>) { items.forEach { written += "item ${it.id}" } }
        override suspend fun upsertList(items: ArrayList<EntryPointItemEntity>) { items.forEach { written += "listed ${it.id}" } }
    }

    private fun item(id: String) = EntryPointItemEntity(id, 7L, Placement.BRIEFINGS, "t", "d", "https://img.example/$id.png", false)

    @Test
    fun theConfigurationRowIsWrittenBeforeItsItems() = runBlocking {
        val dao = RecordingDao()

        dao.saveConfiguration(EntryPointsConfigurationWithItems(EntryPointsConfigurationEntity(7, "T", "D"), listOf(item("a"), item("b"))))

        assertEquals(listOf("config 7", "item a", "item b"), dao.written)
    }
}
