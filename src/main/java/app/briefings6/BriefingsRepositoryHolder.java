package app.briefings6;

import data.BriefingsRepository;
import org.jetbrains.annotations.NotNull;

public final class BriefingsRepositoryHolder {
    @NotNull
    public final BriefingsRepository repository;

    public BriefingsRepositoryHolder() {
        // The repository always starts as the EMPTY instance and is never reassigned.
        repository = BriefingsRepository.EMPTY;
    }
}
