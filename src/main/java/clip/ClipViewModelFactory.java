package clip;

import app.storyteller.ClipCacheAccess;
import app.storyteller.OverlayWrapper;
import app.storyteller.TabSetsUpdater;

import app.storyteller6.AppGraph;
import app.storyteller6.SourceConfiguration;

import clipdi.DependencyHolder;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.j0_2;

/**
 * Builds the clip like view model; the requested class is ignored.
 */
public final class ClipViewModelFactory implements j0_2.c_2 {
    public final DependencyHolder dependencies;

    public ClipViewModelFactory(DependencyHolder dependencyHolder) {
        this.dependencies = dependencyHolder;
    }

    @Override
    public final g0_2 b(Class cls) {
        // The cast requires the holder to be a SourceConfiguration, or it throws.
        SourceConfiguration source = (SourceConfiguration) this.dependencies;
        // getClass throws on null, so a missing source fails here.
        source.getClass();
        AppGraph appGraph = source.component;
        // All three wrappers share the same clip feed repository from the graph.
        return new ClipTvLikeViewModel(new ClipCacheAccess(appGraph.getBraneTraRepository()),
                source.name, source.resolver,
                new TabSetsUpdater(appGraph.getBraneTraRepository()),
                new OverlayWrapper(appGraph.getBraneTraRepository()));
    }


}
