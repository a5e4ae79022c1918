package app.clips.data

/**
 * In-memory data source of the clips; the holders that take it call no members on it.
 */
class ClipsInMemoryDataSource
