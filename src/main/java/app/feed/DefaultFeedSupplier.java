/*
 * Builds a new PagingSource over modular feed items each time it is invoked, by asking the
 * repository's DAO to query the stored category.
 */
package app.feed;

import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;

import app.feed.modular.ModularItemEntityWrapper;

import database.dao.modular.ModularFeedDao;

public final class DefaultFeedSupplier implements Function0<PagingSource<Integer, ModularItemEntityWrapper>> {
    public final String category;
    public final PelvaVelRepository repository;

    public DefaultFeedSupplier(PelvaVelRepository pelvaVelRepository, String str) {
        this.repository = pelvaVelRepository;
        this.category = str;
    }

    @Override
    public final PagingSource<Integer, ModularItemEntityWrapper> invoke() {
        ModularFeedDao modularFeedDao = this.repository.getModularSessionDao();
        String str = this.category;
        // A null category falls back to "all", so a supplier built with null queries with the key
        // "all" and never passes null to the DAO.
        if (str == null) {
            str = "all";
        }
        return modularFeedDao.queryModularItems(str);
    }
}
