package database.dao.modular;

/**
 * Query that keeps its owning DAO so loading can use that DAO's database.
 */
public final class ModularItemQuery extends m4.i_2
{
    public final ModularPelvaVelDaoImpl source;
    
    public ModularItemQuery(final h4.M_2 query, final ModularPelvaVelDaoImpl source, final h4.C_2 database, final String[] tables) {
        super(query, database, tables);
        this.source = source;
    }
    
    @Override
    public final Object e(final h4.M_2 query, final int itemCount, final Nw.e_2 continuation) {
        final ModularPelvaVelDaoImpl source = this.source;
        final h4.C_2 database = source.database;
        // Runs the load through the owning DAO's database with the flags true and false as passed
        // here.
        return p4.b_2.e(continuation, new ModularDaoAction(0, query, source), database, true, false);
    }
}
