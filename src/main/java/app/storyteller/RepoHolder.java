package app.storyteller;

import api.ClipApi;

/**
 * Wraps one ClipApi in a final field set by the constructor.
 */
public final class RepoHolder {
    public final ClipApi repo;
    public RepoHolder(ClipApi clipRepository) {
        this.repo = clipRepository;
    }
}
