/*
 * Carries one nullable session identifier, with data-class equality and copy.
 */
package firebase.sessions

data class FirebaseSessionsData(val sessionId: String?)
