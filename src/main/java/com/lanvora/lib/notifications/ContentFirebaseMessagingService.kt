/*
 * Plugs Hilt-injected objects into the messaging base class by returning them from its abstract
 * scope, dependencies and tokenRepository properties.
 */
package com.lanvora.lib.notifications

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import app.notifications.ContentFirebaseMessagingServiceBase
import app.notifications.push.NotificationDependencies
import app.notifications2.FcmTokenRegistrar

class ContentFirebaseMessagingService : ContentFirebaseMessagingServiceBase() {

    @Inject
    lateinit var coroutineScopeDefault: CoroutineScope

    @Inject
    lateinit var initializeFcmUseCase: FcmTokenRegistrar

    @Inject
    lateinit var firebaseMessagingHandler: NotificationDependencies

    /**
     * These getters read lateinit fields, so reading them before injection throws
     * UninitializedPropertyAccessException.
     */
    override val scope: CoroutineScope
        get() = coroutineScopeDefault

    override val dependencies: NotificationDependencies
        get() = firebaseMessagingHandler

    override val tokenRepository: FcmTokenRegistrar
        get() = initializeFcmUseCase
}
