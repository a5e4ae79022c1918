package app.readarticle

import S3.Z_2
import S3.i_2

class DefaultStringNavArgument : (i_2) -> Unit {

    /**
     * Gives the argument an empty-string default, so a missing value reads as "" instead of
     * failing.
     */
    override operator fun invoke(navArgument: i_2) {
        navArgument.a("")
        navArgument.a.a = Z_2.n
    }
}
