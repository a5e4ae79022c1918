package plex.navigation

import S3.G_2

class DeepLinkUriSetter(val uriPattern: String) : Function1<G_2, Unit> {

    override fun invoke(navDeepLink: G_2) {
        // Sets the pattern on the deep link as it is built; passed as the builder lambda.
        navDeepLink.b = uriPattern
    }
}
