/*
 * Builds the clip like view model from the held source configuration. Three helpers (cache access,
 * tab set updater and overlay wrapper) each wrap the app graph's braneTraRepository, and the
 * source's name and resolver are passed alongside; the requested class is not read.
 */
package clip;

import app.storyteller.ClipCacheAccess;
import app.storyteller.OverlayWrapper;
import app.storyteller.TabSetsUpdater;

import app.storyteller6.AppGraph;
import app.storyteller6.SourceConfiguration;

import app.util.SourceConfigSpec;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ClipViewModelFactory implements ViewModelProvider.Factory {
    public final SourceConfigSpec dependencies;

    public ClipViewModelFactory(SourceConfigSpec dependencyHolder) {
        this.dependencies = dependencyHolder;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Throws ClassCastException if the held SourceConfigSpec is not a SourceConfiguration.
        SourceConfiguration source = (SourceConfiguration) this.dependencies;
        // getClass() throws NullPointerException here when the dependencies are null, before any
        // field is read.
        source.getClass();
        AppGraph appGraph = source.component;
        return new ClipTvLikeViewModel(new ClipCacheAccess(appGraph.braneTraRepository()),
                source.name, source.resolver,
                new TabSetsUpdater(appGraph.braneTraRepository()),
                new OverlayWrapper(appGraph.braneTraRepository()));
    }


}
