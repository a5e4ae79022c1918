package firebase.sessions

class FirebaseAppProvider(
    val provider: md.c_2<*>
) : md.b_2<Any> {

    override fun get(): Any {
        // Throws ClassCastException if the wrapped value is not a Zb.e_2.
        val firebaseApp = provider.a as Zb.e_2
        return FirebaseSessionsModule.create(firebaseApp)
    }
}
