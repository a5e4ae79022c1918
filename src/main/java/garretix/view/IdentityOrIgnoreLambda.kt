/*
 * Kind 0 returns the argument as Int. Any other kind requires a Throwable and returns Unit, and a
 * mismatched argument throws ClassCastException.
 */
package garretix.view

class IdentityOrIgnoreLambda(val kind: Int) : (Any?) -> Any {
    override operator fun invoke(it: Any?): Any {
      when (kind) {
        0 -> {
          return it as Int
        }
  
        else -> {
          it as Throwable
          return Unit
        }
      }
    }
}
