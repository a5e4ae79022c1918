package clipdata

/**
 * Stored clip settings of the clips repository; the repository that takes it calls no members on it.
 */
class ClipsPrefsDataSource
