package app.pager

import storage.Storage

private object DefaultCacheFactory : () -> Storage {
    /**
     * Each invocation creates a new Storage with an argument of 3.
     */
    override fun invoke(): Storage = Storage(3)
}
