package cache.network;

import org.jetbrains.annotations.NotNull;

import zx.Mutex;
import zx.MutexKt;

public final class RepositoryDefaults {
    /**
     * One lock shared by every repository, so holders serialise across all instances.
     */
    @NotNull
    public static final Mutex lock = MutexKt.a();
}
