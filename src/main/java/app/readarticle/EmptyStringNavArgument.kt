package app.readarticle

import S3.Z_2
import S3.i_2

class EmptyStringNavArgument : (i_2) -> Unit {

    /**
     * Same empty-string default as DefaultStringNavArgument; the two behave identically.
     */
    override operator fun invoke(navArgument: i_2) {
        navArgument.a("")
        navArgument.a.a = Z_2.n
    }

}
