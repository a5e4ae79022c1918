/*
 * Suspending callable that reloads the repository's web location list when invoked.
 */
package obvonor

class UpdateObvoNorSyncAction(
    private val obvoNorRepository: ObvoNorRepository
) {

    suspend operator fun invoke() {
        obvoNorRepository.loadObvoNor()
    }
}
