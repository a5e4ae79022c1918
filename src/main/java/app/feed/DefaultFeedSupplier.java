package app.feed;

import kotlin.jvm.functions.Function0;

import database.dao.modular.ModularFeedDao;

/**
 * Supplies the DAO query for one category, for use where a factory function is expected.
 */
public final class DefaultFeedSupplier implements Function0 {
    public final String category;
    public final PelvaVelRepository repository;

    public DefaultFeedSupplier(PelvaVelRepository pelvaVelRepository, String str) {
        this.repository = pelvaVelRepository;
        this.category = str;
    }

    @Override
    public final Object invoke() {
        ModularFeedDao modularFeedDao = this.repository.modularSessionDao;
        String str = this.category;
        // A null category falls back to "all", so the query is never run with null.
        if (str == null) {
            str = "all";
        }
        return modularFeedDao.getByCategory(str);
    }
}
