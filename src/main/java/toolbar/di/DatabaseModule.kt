package toolbar.di

/**
 * Dagger module instance passed to the database and preferences factories; the factories do the
 * providing themselves, so the module declares no members.
 */
class DatabaseModule
