/*
 * Suspending callable that reloads the web locations through the repository.
 */
package obvonor

class UpdateObvoNorAsyncAction(
    private val obvoNorRepository: ObvoNorRepository
) {

    suspend operator fun invoke() {
        obvoNorRepository.loadObvoNor()
    }
}
