package consent.store

interface IabStringStore {
    suspend fun save(value: String)
}
