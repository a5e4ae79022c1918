package firebase.sessions

class FirebaseAppProvider(
    val provider: dagger.internal.InstanceFactory<*>
) : dagger.internal.Factory<Any> {

    override fun get(): Any {
        // Throws ClassCastException if the wrapped value is not a FirebaseApp.
        val firebaseApp = provider.get() as com.google.firebase.FirebaseApp
        return FirebaseSessionsModule.create(firebaseApp)
    }
}
