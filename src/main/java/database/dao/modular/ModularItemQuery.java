/*
 * Room paging source that converts each page query into items by running a ModularDaoAction
 * against the database of the ModularPelvaVelDaoImpl it holds.
 */
package database.dao.modular;

public final class ModularItemQuery extends androidx.room.paging.LimitOffsetPagingSource
{
    /**
     * Supplies both the database used in convertRows and the context passed to the row-mapping
     * action.
     */
    public final ModularPelvaVelDaoImpl source;
    
    public ModularItemQuery(final androidx.room.RoomRawQuery query, final ModularPelvaVelDaoImpl source, final androidx.room.RoomDatabase database, final String[] tables) {
        super(query, database, tables);
        this.source = source;
    }
    
    @Override
    public final Object convertRows(final androidx.room.RoomRawQuery query, final int itemCount, final kotlin.coroutines.Continuation continuation) {
        final ModularPelvaVelDaoImpl source = this.source;
        final androidx.room.RoomDatabase database = source.get__db();
        // The two flags ask Room to run the action as a read-only operation outside a transaction,
        // suspending until rows are mapped.
        return androidx.room.util.DBUtil.performSuspending(database, true, false, new ModularDaoAction(0, query, source), continuation);
    }
}
