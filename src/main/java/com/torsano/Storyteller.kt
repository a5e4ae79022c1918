/*
 * Serves as the SDK's single static entry point: the companion object keeps the global flags,
 * persists the API key, environment and user identity, and sends every open request to the data
 * sources and scopes it looks up from ContentHelper's global component. initialize applies the
 * tracking options, stores the API key, resolves the user and then refreshes settings on the IO
 * scope; settingsLoaded or settingsNotLoaded then sets isInitialized and reports to the caller.
 * The counting functions return 0 until that flag is true. Collection opens share one job slot, so
 * starting a new one cancels the previous one. The nested types hold the public options, the open
 * reasons and the collection configuration, which are translated into internal values before any
 * work starts.
 */
package com.torsano

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.entities.InteractionSession
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.SearchFrom
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerDisabledFunctionalFeature
import com.torsano.domain.entities.StorytellerEnvironment
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.StorytellerUserInput
import com.torsano.domain.entities.UserStatusStore
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import com.torsano.ui.list.StorytellerDelegate
import com.torsano.ui.list.StorytellerModuleDelegateWrapper
import com.torsano.ui.search.SearchActivity
import app.store.ClipCache
import app.storyteller.ClipCategoryChecker
import ui.common.TimeUtils
import common.ContentHelper
import app.lifecycle2.ForegroundTracker
import app.clip.BaseImageDecoder
import app.storyteller.state.InteractionServiceImpl
import resources.EmptyStatus
import resources.ErrorEventListener
import resources.ResultListener
import app.ads4.StorytellerAdsData
import app.page.loading.AdScopeId
import app.page.loading.DefaultOpenedReason
import app.page.loading.NoOpListener
import app.page.loading.DeepLinkData
import app.page.loading.ScopeHandle
import providers.PreferenceDelegate
import app.search.SearchLauncher
import app.melsanex.MelsaNexFragment
import app.stories.InMemoryUserStatusStore
import app.stories.pipeline.SettingsRepositoryImpl
import app.stories.LinkedSetStore
import app.stories.MapStore
import app.stories.InMemoryUserStore
import app.theme2.ThemeMode

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable

/**
 * Holds no instance state. All behavior sits in the companion object, and the nested option and
 * reason types are the values passed to it.
 */
@Keep
class Storyteller {

    @Keep
    companion object {
        /**
         * Check if the Storyteller SDK has been initialized.
         *
         * @return true if the SDK is initialized, false otherwise
         */
        var isInitialized = false
            /**
             * Only settingsLoaded (true) and settingsNotLoaded (false) change this flag, so it
             * stays false until a settings refresh started by initialize finishes.
             */
            private set

        /**
         * Check if the Storyteller experience is visible.
         *
         * @return true if the experience is visible, false otherwise
         */
        var isPlayerVisible: Boolean = false
            get() = field || isStoryPlayerVisible
            /**
             * The getter combines both flags. For example, if the backing field is false but
             * isStoryPlayerVisible is true, this still reads true; it is false only when both are
             * false.
             */
            internal set

        /**
         * @returns A boolean TRUE if the story player UI is visible FALSE if not
         */
        internal var isStoryPlayerVisible: Boolean = false

        /**
         * @return true if search is enabled in the loaded settings
         */
        fun isSearchEnabled(): Boolean {
            // openSearch depends on this check, so search opens only when the settings currently
            // held by the repository have enableSearch set.
            return getSettingsService().getSettings().enableSearch
        }

        /**
         * The Api Key used for the network calls
         */
        var currentApiKey: String
            get() {
                // The cast to PreferenceDelegate gives direct access to its SharedPreferences so
                // the stored key can be read without going through the prefs service API.
                val prefsService = getPrefsService().get() as PreferenceDelegate
                var string = prefsService.sharedPrefs
                    .getString("StorytellerPrefs.PREFS_KEY_API_KEY", "")
                // getString can return null even with a default, so null becomes "" here. The
                // getter never returns null, and a missing key reads as an empty string.
                if (string == null) {
                    string = ""
                }
                return string
            }
            internal set(value) {
                // The interceptor caches the key it read: cleared, the next request reads the new one.
                getApiKeyInterceptor().get().apiKey = null
                // Persisting is left to the prefs service, after the interceptor's cached key has
                // been dropped.
                getPrefsService().get().setApiKey(value)
            }

        /**
         * The environment the SDK is using: the stored override if there is one, otherwise the default one.
         */
        var currentEnvironment: StorytellerEnvironment
            get() {
                val prefsService = getPrefsService().get() as PreferenceDelegate
                val sharedPreferences = prefsService.sharedPrefs
                // The stored override string is matched against each environment's
                // serializedValue; a missing key or any unrecognised string gives null.
                val value: StorytellerEnvironment? = when (
                    sharedPreferences.getString("StorytellerPrefs.PREFS_KEY_ENVIRONMENT_OVERRIDE", null)
                ) {
                    StorytellerEnvironment.DEV.serializedValue -> StorytellerEnvironment.DEV
                    StorytellerEnvironment.STAGING.serializedValue -> StorytellerEnvironment.STAGING
                    StorytellerEnvironment.PRODUCTION.serializedValue -> StorytellerEnvironment.PRODUCTION
                    else -> null
                }
                // With no recognised override, the environment comes from the prefs service, which
                // is also what the setter writes to.
                return value ?: getPrefsService().get().getEnvironment()
            }
            internal set(value) {
                getPrefsService().get().setEnvironment(value)
            }

        /**
         * If set to true, Storyteller will output logs as it processes calls to the SDK.
         */
        var enableLogging: Boolean = false
            set(value) {
                // Both the backing field and the logging service are updated, so reading this
                // property returns the last value assigned, and logging turns on or off right
                // away.
                field = value
                getLoggingService().isEnabled = value
            }

        /**
         * The active UiTheme to apply to the app.
         */
        var theme: UiTheme? = null

        /**
         * @param builder   : A lambda function with one parameter that is a UiThemeBuilder
         * @returns The global theme, or a default theme built with [builder]
         */
        internal fun globalUiThemeOrDefault(builder: UiThemeBuilder.() -> Unit = {}): UiTheme {
            // A global theme, when set, is returned as is and the builder is ignored; otherwise a
            // new default theme is built on every call for ThemeMode.LIGHT_AND_DARK.
            val tempRef: UiTheme? = theme
            if (tempRef != null) {
                return tempRef
            }
            val context = ThemeMode.LIGHT_AND_DARK
            val themeBuilder = UiThemeBuilder()
            builder(themeBuilder)
            // The name is assigned after the builder lambda runs, so any name set inside the
            // builder is overwritten with "default".
            themeBuilder.name = "default"
            return themeBuilder.build(context)
        }

        /**
         * The setter stores a StorytellerModuleDelegateWrapper around the given delegate, so the
         * getter returns the wrapper and not the object that was assigned; assigning null clears
         * it.
         */
        var storytellerDelegate: StorytellerDelegate? = null
            set(delegate) {
                field = delegate?.let { StorytellerModuleDelegateWrapper(it) }
            }

        /**
         * These atomic flags all start true and back eventTrackingOptions. Its getter reads them
         * and its setter writes them, so other code can read a single flag without building the
         * whole options object.
         */
        internal val eventTrackingState = AtomicBoolean(true)

        internal val enabledOnUserActivityOccurred = AtomicBoolean(true)

        internal val enabledPersonalization = AtomicBoolean(true)

        internal val internalApplicationLifecycleListener = ForegroundTracker

        internal val isAdTrackingEnabled = AtomicBoolean(true)

        internal val enabledFullVideoAnalytics = AtomicBoolean(true)

        internal val enabledRemoteViewingStore = AtomicBoolean(true)

        /**
         * Starts as an empty list, meaning no functional feature is disabled until initialize
         * supplies options.
         */
        internal val disabledFunctionalFeatures =
            AtomicReference<List<StorytellerDisabledFunctionalFeature>>(emptyList())

        /**
         * Each accessor below looks up ContentHelper's global component at call time. Some return
         * the provider, so callers call get() themselves; others resolve it immediately.
         */
        internal fun getSingleStoryDataSource() = ContentHelper.getGlobalComponent().singleStoryDataSourceProvider

        private fun getInteractionService() = ContentHelper.getGlobalComponent().interactionServiceProvider

        private fun getStorytellerDatasourceManager() =
            ContentHelper.getGlobalComponent().datasourceManagerProvider

        private fun getPrefsService() = ContentHelper.getGlobalComponent().prefsServiceProvider

        private fun getUserManager() = ContentHelper.getGlobalComponent().userManagerProvider

        private fun getBraneTraCacheStorage() =
            ContentHelper.getGlobalComponent().braneTraCacheStorageProvider.get()

        internal fun getUserAttributes() = ContentHelper.getGlobalComponent().userAttributesProvider

        private fun getAppContext() = ContentHelper.getGlobalComponent().context

        private fun getStorytellerInitializer() = ContentHelper.getGlobalComponent().storytellerInitializerProvider

        internal fun getSettingsService() = ContentHelper.getGlobalComponent().settingsRepositoryProvider.get()

        /**
         * A new ClipCategoryChecker is built on every call around the current clip collection
         * repository.
         */
        internal fun getClipCollectionValidateUseCase(): ClipCategoryChecker {
            return ClipCategoryChecker(ContentHelper.getGlobalComponent().clipCollectionRepository())
        }

        private fun getSdkInitializationAnalyticsUseCases() =
            ContentHelper.getGlobalComponent().sdkInitializationAnalyticsUseCasesProvider

        internal fun getSaveUserActivityStatusUseCase() =
            ContentHelper.getGlobalComponent().saveUserActivityStatusUseCaseProvider

        private fun getClearStatusStoresUseCase() =
            ContentHelper.getGlobalComponent().clearStatusStoresUseCaseProvider

        internal val globalScopeHandle = ScopeHandle("Storyteller object")

        /**
         * Three scopes are used: the main scope for collection opening, the main-immediate scope
         * for resumePlayer, and the IO scope for settings, dismissal and activity syncing.
         */
        private fun getStorytellerMainCoroutineScope() =
            ContentHelper.getGlobalComponent().mainCoroutineScopeProvider.get()

        private fun getStorytellerMainImmediateCoroutineScope() =
            ContentHelper.getGlobalComponent().mainImmediateCoroutineScopeProvider.get()

        private fun getStorytellerIoCoroutineScope() =
            ContentHelper.getGlobalComponent().ioCoroutineScopeProvider.get()

        private var openClipJob: Job? = null
            set(value) {
                field?.cancel()
                field = value
            }

        /**
         * The setter cancels whatever job was stored before replacing it, so a second
         * openCollection call aborts a still-running earlier one; assigning null also cancels.
         */
        private var openCollectionJob: Job? = null
            set(value) {
                field?.cancel()
                field = value
            }

        internal fun getLoggingService() = ContentHelper.getGlobalComponent().loggingServiceProvider.get()

        private fun getApiKeyInterceptor() = ContentHelper.getGlobalComponent().apiKeyInterceptorProvider

        /**
         * Resolved once on first access; later reads return that same attributes object.
         */
        val user: StorytellerUserAttributes by lazy {
            getUserAttributes().get()
        }

        /**
         * The getter ignores the backing field and builds a fresh snapshot from the atomic flags
         * each time, so it always reflects their current values.
         */
        var eventTrackingOptions: StorytellerEventTrackingOptions = StorytellerEventTrackingOptions()
            get() = StorytellerEventTrackingOptions(
                enabledPersonalization.get(),
                eventTrackingState.get(),
                enabledOnUserActivityOccurred.get(),
                isAdTrackingEnabled.get(),
                enabledFullVideoAnalytics.get(),
                enabledRemoteViewingStore.get(),
                disabledFunctionalFeatures.get(),
            )
            /**
             * Only initialize assigns this. The setter copies each option into its matching flag,
             * which is how the options reach code that reads the flags directly.
             */
            private set(value) {
                field = value

                enabledPersonalization.set(value.enablePersonalization)
                enabledOnUserActivityOccurred.set(value.enableUserActivityTracking)
                eventTrackingState.set(value.enableStorytellerTracking)
                isAdTrackingEnabled.set(value.enableAdTracking)
                enabledFullVideoAnalytics.set(value.enableFullVideoAnalytics)
                enabledRemoteViewingStore.set(value.enableRemoteViewingStore)
                disabledFunctionalFeatures.set(value.disabledFunctionalFeatures)
            }

        /**
         * Modules used by the SDK. These should be set prior to calling initialize.
         */
        var modules: List<StorytellerModule> = emptyList()
            set(value) {
                // The list is also pushed into the ads data repository's items on every
                // assignment, so later assignments replace what the ads code sees.
                field = value
                (ContentHelper.getGlobalComponent().gamRepositoryProvider.get() as StorytellerAdsData).items = value
            }

        /**
         * The remote activity sync is launched first but not awaited. isInitialized is set before
         * onSuccess runs, so counting calls made inside the callback already work.
         */
        internal fun settingsLoaded(onSuccess: () -> Unit) {
            if (enabledRemoteViewingStore.get()) {
                saveRemoteUserActivityStore()
            }
            isInitialized = true
            getSdkInitializationAnalyticsUseCases().get().trackSdkInitialization(getAppContext(), true)
            onSuccess()
        }

        /**
         * Mirrors settingsLoaded: the flag goes false, initialization is tracked as failed, and
         * the error goes to the caller.
         */
        internal fun settingsNotLoaded(
            onFailure: (StorytellerError) -> Unit,
            error: StorytellerError,
        ) {
            isInitialized = false
            getSdkInitializationAnalyticsUseCases().get().trackSdkInitialization(getAppContext(), false)
            onFailure(error)
        }

        /**
         * Returns 0 without any lookup when the SDK is not initialized or the list is empty;
         * otherwise the data source controller does the counting.
         */
        suspend fun getStoriesCount(uids: List<String>): Int {
            return when {
                !isInitialized -> 0
                uids.isEmpty() -> 0
                else -> getSingleStoryDataSource().get().controller.countItems(uids)
            }
        }

        /**
         * Same guard as getStoriesCount: uninitialized or an empty list gives 0, otherwise the
         * clips repository counts.
         */
        suspend fun getClipsCount(ids: List<String>): Int {
            if (isInitialized && ids.isNotEmpty()) {
                return getSingleStoryDataSource().get().clipsRepository.countClips(ids)
            }
            return 0
        }

        /**
         * Fire-and-forget on the IO scope, so callers continue before the sync finishes.
         */
        private fun saveRemoteUserActivityStore() {
            getStorytellerIoCoroutineScope().launch {
                getSaveUserActivityStatusUseCase().get().syncUserActivity()
            }
        }

        /**
         * Does nothing unless the remote viewing store is enabled. It resolves either the default
         * user (no input, or a blank externalId) or the given user, compares it with the stored
         * user, wipes per-user state on a change, and always writes the hashed user at the end.
         */
        private fun setUser(userInput: StorytellerUserInput?) {
            if (enabledRemoteViewingStore.get()) {
                val userService = getUserManager().get()
                // A blank id such as "  " counts the same as no input, so the default user is
                // used.
                val isDefaultUser = userInput == null || userInput.externalId.isBlank()
                val preferences = userService.prefsService as PreferenceDelegate
                val user: StorytellerUserInput
                if (isDefaultUser) {
                    // A default user stored in the old unhashed form is moved to the hashed default user entry
                    val legacyString = preferences.sharedPrefs
                        .getString("StorytellerPrefs.PREFS_KEY_DEFAULT_USER", "")
                    // The same decode pattern appears three times: a null string, a blank string
                    // or JSON that fails to decode all yield null.
                    val legacyUser = if (legacyString != null) {
                        try {
                            if (!legacyString.isBlank()) {
                                preferences.json.decodeFromString(
                                    StorytellerUserInput.serializer().nullable,
                                    legacyString
                                )
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    // Migration: a legacy default user has its externalId hashed, is stored
                    // through setHashedUser, and its old key is removed, so this runs once per
                    // device.
                    if (legacyUser != null) {
                        val externalId = legacyUser.externalId
                        preferences.setHashedUser(StorytellerUserInput(BaseImageDecoder.sha256(externalId)))
                        val editor = preferences.sharedPrefs.edit()
                        editor.remove("StorytellerPrefs.PREFS_KEY_DEFAULT_USER")
                        editor.apply()
                    }
                    val defaultString = preferences.sharedPrefs
                        .getString("StorytellerUserPref.PREFS_KEY_DEFAULT_HASHED_USER", "")
                    val defaultUser = if (defaultString != null) {
                        try {
                            if (!defaultString.isBlank()) {
                                preferences.json.decodeFromString(
                                    StorytellerUserInput.serializer().nullable,
                                    defaultString
                                )
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    // With no stored default user, a random UUID is generated, hashed and stored
                    // through setHashedUser, and becomes the default identity.
                    if (defaultUser == null) {
                        val generatedId = UUID.randomUUID().toString()
                        val generatedUser = StorytellerUserInput(BaseImageDecoder.sha256(generatedId))
                        preferences.setHashedUser(generatedUser)
                        user = generatedUser
                    } else {
                        user = defaultUser
                    }
                } else {
                    user = userInput!!
                }

                // Only a user that was passed in is hashed here; for example, externalId "abc"
                // becomes sha256("abc"). A default user's id is already a hash and is used
                // unchanged.
                val hashedUser = if (!isDefaultUser) {
                    StorytellerUserInput(BaseImageDecoder.sha256(user.externalId))
                } else {
                    user
                }

                // While the legacy unhashed entry exists, the stored raw id is compared with
                // user.externalId; otherwise the stored hashed user is compared with hashedUser. A
                // missing or undecodable stored user never matches.
                val isSameUser = if (preferences.userPrefs.contains("StorytellerUserPref.PREFS_KEY_USER")) {
                    // The legacy entry keeps the unhashed user
                    val storedString = preferences.userPrefs
                        .getString("StorytellerUserPref.PREFS_KEY_USER", "")
                    val storedUser = if (storedString != null) {
                        try {
                            if (!storedString.isBlank()) {
                                preferences.json.decodeFromString(
                                    StorytellerUserInput.serializer().nullable,
                                    storedString
                                )
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    storedUser?.externalId == user.externalId
                } else {
                    preferences.getHashedUser()?.externalId == hashedUser.externalId
                }

                if (!isSameUser) {
                    // Another user: clear everything stored for the previous one
                    val userEditor = preferences.userPrefs.edit()
                    // The user prefs are wiped before the new hashed user is written below, so the
                    // new entry is not lost in the clear.
                    userEditor.clear()
                    userEditor.apply()

                    val contentStatusStore = userService.userAttributesDataStore
                    val storedEntries = contentStatusStore.getAttributes()
                    val statusEditor = contentStatusStore.prefs.edit()
                    // Only the keys returned by getAttributes are removed; other entries in that
                    // preferences file are left in place.
                    for (key in storedEntries.keys) {
                        statusEditor.remove(key)
                    }
                    statusEditor.apply()

                    val followedEditor = userService.followingsDataStore.prefs.edit()
                    followedEditor.remove("userFollowedCategories")
                    followedEditor.apply()

                    val interactionService = userService.interactionService as InteractionServiceImpl
                    // The interaction state goes back to an empty session with no pending events
                    // or user actions, so nothing recorded for the previous user is sent later.
                    interactionService.state.session = InteractionSession.EMPTY
                    interactionService.state.pendingEvents.clear()
                    interactionService.state.userActions.clear()

                    val clearStatusStores = getClearStatusStoresUseCase().get()
                    // Both the persisted status store and the in-memory vote, share, like and
                    // event collections are emptied.
                    clearStatusStores.preferenceService.setStatusStore(UserStatusStore.EMPTY)
                    (clearStatusStores.statusRepo as InMemoryUserStatusStore).clear()
                    (clearStatusStores.inMemoryVotesService as LinkedSetStore).keys.clear()
                    (clearStatusStores.inMemoryClipShareService as MapStore).entries.clear()
                    (clearStatusStores.inMemoryClipLikeService as InMemoryUserStore).attributesMap.clear()
                    clearStatusStores.inMemoryClipLikeService.eventsMap.clear()

                    val braneTraCache = userService.braneTraCacheStorage as ClipCache
                    braneTraCache.cache.clear()
                    braneTraCache.tokens.clear()
                    braneTraCache.visibleIds.clear()
                    braneTraCache.recentIds.clear()
                    braneTraCache.ordered.clear()
                    // The cache's scope state flow is reset to an empty map, alongside clearing
                    // its other collections.
                    braneTraCache.scope.update { emptyMap<Any, Any>() }

                    // The stored mute keys are removed, and below both the stories and clips mute
                    // managers are reset to unmuted with no manual override.
                    val muteEditor = preferences.sharedPrefs.edit()
                    muteEditor.remove("StorytellerPrefs.PREFS_KEY_MUTE_STATE")
                    muteEditor.remove("StorytellerPrefs.PREFS_KEY_MUTE_STATE_USER_ID")
                    muteEditor.remove("StorytellerPrefs.PREFS_KEY_USER_HAS_MANUALLY_CHANGED_MUTE")
                    muteEditor.apply()

                    val muteStateCoordinator = userService.globalMuteStateManager
                    val storiesMuteState = muteStateCoordinator.storiesMuteStateManager
                    storiesMuteState.muteState.update { false }
                    storiesMuteState.settingsStore.setMuteState(false)
                    storiesMuteState.muteOverridden = false
                    val clipsMuteState = muteStateCoordinator.clipMuteStateManager
                    clipsMuteState.muteState.update { false }
                    clipsMuteState.settingsStore.setMuteState(false)
                    clipsMuteState.muteOverridden = false
                }

                // Written on every call, whether the user changed or not, so the hashed user entry
                // always matches the current user.
                val editor = preferences.userPrefs.edit()
                editor.putString(
                    "StorytellerUserPref.PREFS_KEY_HASHED_USER",
                    preferences.json.encodeToString(StorytellerUserInput.serializer().nullable, hashedUser)
                )
                editor.apply()
                // The legacy unhashed entry is removed only after the comparison above has used
                // it, so later calls take the hashed comparison path.
                if (preferences.userPrefs.contains("StorytellerUserPref.PREFS_KEY_USER")) {
                    val legacyEditor = preferences.userPrefs.edit()
                    legacyEditor.remove("StorytellerUserPref.PREFS_KEY_USER")
                    legacyEditor.apply()
                }
            }
        }

        /**
         * Get the version for Storyteller.
         *
         * @return a String
         */
        fun getVersion(): String = "11.1.0"

        /**
         * The default predicate returns false for every category; host code can replace it to
         * decide per category.
         */
        var useCustomScreenForCategory: (StorytellerCategory) -> Boolean = { false }

        /**
         * Runs on the IO scope. The repository is cast to SettingsRepositoryImpl to reach
         * refreshSettings, and its outcome goes through settingsLoaded or settingsNotLoaded, which
         * set isInitialized before the caller's callbacks.
         */
        private fun loadSettings(
            onSuccess: () -> Unit,
            onFailure: (StorytellerError) -> Unit
        ) {
            getStorytellerIoCoroutineScope().launch {
                (getSettingsService() as SettingsRepositoryImpl).refreshSettings({ settingsLoaded(onSuccess) }, { error: StorytellerError -> settingsNotLoaded(onFailure, error) })
            }
        }

        /**
         * The steps run in a fixed order: tracking options come first so setUser sees the remote
         * viewing store flag, and the API key is stored before settings are requested so the
         * interceptor picks up the new key.
         */
        fun initialize(
            apiKey: String,
            userInput: StorytellerUserInput? = null,
            eventTrackingOptions: StorytellerEventTrackingOptions = StorytellerEventTrackingOptions(),
            onSuccess: () -> Unit = {},
            onFailure: (StorytellerError) -> Unit = {}
        ) {
            val initializer = getStorytellerInitializer().get()
            val startInitialization = {
                this.eventTrackingOptions = eventTrackingOptions
                currentApiKey = apiKey
                setUser(userInput)
                loadSettings(onSuccess, onFailure)
            }
            val lifecycle = initializer.lifecycle.lifecycle
            // Cancels a still-pending earlier initialize, so if several calls arrive before the
            // lifecycle starts, only the latest runs.
            initializer.job?.cancel()
            // isAtLeast(STARTED) is also true when RESUMED. In that case initialization runs
            // synchronously on the calling thread.
            val isStarted = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            val logger = initializer.config
            logger.log("Starting Init " + lifecycle.currentState, "StorytellerInitializer")
            if (isStarted) {
                if (logger.isEnabled) {
                    Log.i("StorytellerInitializer", "Activity already started - starting immediately")
                }
                startInitialization()
                return
            }
            if (logger.isEnabled) {
                Log.i("StorytellerInitializer", "Not yet created - scheduling launch when started")
            }
            // Deferred until the lifecycle reaches STARTED
            val lifecycleScope = lifecycle.coroutineScope
            // The job is kept on the initializer so the cancel above can abort it if initialize is
            // called again before STARTED.
            initializer.job = lifecycleScope.launchWhenStarted {
                startInitialization()
            }
        }

        /**
         * Runs on the IO scope, so it returns at once. onCompletion is invoked inside that
         * coroutine after the data source manager's dismissPlayer returns, not on the caller's
         * thread.
         */
        fun dismissPlayer(
            close: Boolean = true,
            uids: String? = null,
            onCompletion: () -> Unit = {},
        ) {
            getStorytellerIoCoroutineScope().launch {
                getStorytellerDatasourceManager().get().dismissPlayer(close, uids)
                onCompletion()
            }
        }

        /**
         * Returns if this string is a Storyteller deep link
         *
         * @param deepLink A String with the deep link
         */
        fun isStorytellerDeepLink(deepLink: String): Boolean {
            // Uses containsMatchIn, so a match anywhere in the string counts. True if any of the
            // four patterns matches.
            return listOf(
                TimeUtils.storyDeepLink, TimeUtils.clipsDeepLink, TimeUtils.categoryDeepLink, TimeUtils.sheetDeepLink
            ).any { it.containsMatchIn(deepLink) }
        }

        /**
         * Links are tried in order category, clips, sheet, then story or page. A link matching
         * more than one pattern is handled by the first branch it matches, and every failure path
         * calls onError and returns.
         */
        fun openDeepLink(
            activity: Activity,
            storytellerDeepLink: String,
            onError: (StorytellerError) -> Unit = {}
        ) {
            if (!isStorytellerDeepLink(storytellerDeepLink)) {
                onError(StorytellerError.InvalidDeepLinkError(storytellerDeepLink))
                return
            }

            val categoryDeepLink = TimeUtils.categoryDeepLink
            if (categoryDeepLink.containsMatchIn(storytellerDeepLink)) {
                val categoryId = if (categoryDeepLink.containsMatchIn(storytellerDeepLink)) {
                    // The category id is the last path segment; for path segments [a, b, xyz] it
                    // is "xyz". A missing or blank segment gives null and an InvalidDeepLinkError.
                    TimeUtils.parseUri(storytellerDeepLink)?.pathSegments?.lastOrNull()
                        ?.takeUnless { it.isBlank() }
                } else {
                    null
                }
                if (categoryId == null) {
                    onError(StorytellerError.InvalidDeepLinkError(storytellerDeepLink))
                    return
                }
                // Opens with no uid and no analytics context. Errors from loading reach onError
                // through the ErrorEventListener.
                openCategoryInternal(
                    activity,
                    categoryId,
                    null,
                    OpenedReason.DEEPLINK,
                    null,
                    ErrorEventListener(onError)
                )
                return
            }

            if (TimeUtils.clipsDeepLink.containsMatchIn(storytellerDeepLink)) {
                var clipLink: Triple<String?, String, String?>? = null
                if (isStorytellerDeepLink(storytellerDeepLink)) {
                    val uri = TimeUtils.parseUri(storytellerDeepLink)
                    // The clip id segment index is 2 for https links and 1 otherwise; for https
                    // segments [x, y, c9] the clip id is "c9".
                    val clipSegmentIndex = if (uri?.scheme == "https") 2 else 1
                    val collectionId = uri?.getQueryParameter("collectionId")
                    val clipId = uri?.pathSegments?.getOrNull(clipSegmentIndex)
                    val categoryId = uri?.getQueryParameter("categoryId")
                    // Only a non-blank collectionId query parameter makes the link valid. clipId
                    // and categoryId may stay null; for example, ?collectionId=c1 gives
                    // Triple(clipIdOrNull, "c1", null).
                    if (collectionId != null && !collectionId.isBlank()) {
                        clipLink = Triple(clipId, collectionId, categoryId)
                    }
                }
                if (clipLink == null) {
                    onError(StorytellerError.InvalidDeepLinkError(storytellerDeepLink))
                    return
                }
                val (clipId, collectionId, categoryId) = clipLink
                // Goes through the internal overload with its defaults, so categoryViaDeeplink is
                // false, showOnlyClipsWithCTA is true and isAdvertising is false.
                openCollection(
                    activity = activity,
                    collectionId = collectionId,
                    categoryId = categoryId,
                    clipId = clipId,
                    openedReason = OpenedReason.DEEPLINK,
                    context = null,
                    loadingListener = ErrorEventListener(onError)
                )
                return
            }

            val sheetDeepLink = TimeUtils.sheetDeepLink
            if (sheetDeepLink.containsMatchIn(storytellerDeepLink)) {
                val sheetId = if (sheetDeepLink.containsMatchIn(storytellerDeepLink)) {
                    TimeUtils.parseUri(storytellerDeepLink)?.pathSegments?.lastOrNull()
                        ?.takeUnless { it.isBlank() }
                } else {
                    null
                }
                // A sheet needs an AppCompatActivity because openSheetInternal uses its
                // supportFragmentManager; any other activity gets a GenericError.
                if (sheetId != null && !sheetId.isBlank()) {
                    if (activity is AppCompatActivity) {
                        openSheetInternal(activity, sheetId, onError, OpenedReason.DEEPLINK, null)
                        return
                    }
                    onError(
                        StorytellerError.GenericError(
                            IllegalArgumentException("To Open Sheet AppCompatActivity is required")
                        )
                    )
                    return
                }
                onError(StorytellerError.InvalidDeepLinkError(storytellerDeepLink))
                return
            }

            // Fallback parse for story and page links. A "/stories/" link with a last path segment
            // is taken as a story id straight away; otherwise ids are read at offsets that shift
            // by one for https and by one for "/stories/".
            val deepLinkData = run {
                if (!isStorytellerDeepLink(storytellerDeepLink)) {
                    return@run DeepLinkData(null, null, null)
                }
                val uri = TimeUtils.parseUri(storytellerDeepLink)
                if (storytellerDeepLink.contains("/stories/")) {
                    val storyId = uri?.pathSegments?.lastOrNull()
                    if (storyId != null) {
                        return@run DeepLinkData(null, null, storyId)
                    }
                }
                // For example, an https link without "/stories/" reads insideID from segment 1 and
                // categoryID from segment 2; with "/stories/" as well, both move one position
                // further.
                val httpsOffset = if (uri?.scheme == "https") 1 else 0
                val storiesOffset = if (storytellerDeepLink.contains("/stories/")) 1 else 0
                val insideID = uri?.pathSegments?.getOrNull(storiesOffset + httpsOffset)
                val categoryID = uri?.pathSegments?.getOrNull(storiesOffset + 1 + httpsOffset)
                // The parsed ids are kept only when categoryID is non-empty or insideID matches
                // one of the story id patterns; otherwise all three fields are null.
                if (!categoryID.isNullOrEmpty() ||
                    TimeUtils.isTrue(insideID?.let {
                        TimeUtils.storyIdPattern.containsMatchIn(it) || TimeUtils.alternateStoryIdPattern.containsMatchIn(it)
                    })
                ) {
                    DeepLinkData(insideID, categoryID, null)
                } else {
                    DeepLinkData(null, null, null)
                }
            }

            val categoryID = deepLinkData.pageId
            // A page id opens through openWithCallback. Otherwise the story id must match a story
            // id pattern or an external id must be present, or the link is rejected.
            if (categoryID != null) {
                getSingleStoryDataSource().get().openWithCallback(
                    activity,
                    categoryID,
                    OpenedReason.DEEPLINK
                ) { error -> onError(error as StorytellerError) }
            } else {
                val insideID = deepLinkData.storyId
                if (!TimeUtils.isTrue(insideID?.let {
                        TimeUtils.storyIdPattern.containsMatchIn(it) || TimeUtils.alternateStoryIdPattern.containsMatchIn(it)
                    }) && deepLinkData.externalId == null
                ) {
                    onError(StorytellerError.InvalidDeepLinkError(storytellerDeepLink))
                    return
                }
                val dataSource = getSingleStoryDataSource().get()
                dataSource.openStory(
                    activity,
                    deepLinkData.storyId,
                    deepLinkData.externalId,
                    OpenedReason.DEEPLINK,
                    ErrorEventListener(onError),
                    null
                )
            }
        }

        /**
         * Opens the player for a category
         *
         * @param category: the category id
         * @param openedReason: [StorytellerStoriesOpenReason]
         * @param onError: lambda called with a [StorytellerError] if the category can't be opened
         */
        fun openCategory(
            activity: Activity,
            category: String,
            uid: String? = null,
            openedReason: StorytellerStoriesOpenReason = StorytellerStoriesOpenReason.INSTANCE_METHOD,
            onError: (StorytellerError) -> Unit = {}
        ) {
            // Public wrapper: maps the public reason to the internal one and passes no analytics
            // context or result receiver.
            openCategoryInternal(
                activity,
                category,
                uid,
                openedReason.toOpenedReason(),
                null,
                ErrorEventListener(onError)
            )
        }

        internal fun openCategoryInternal(
            activity: Activity,
            category: String,
            uid: String? = null,
            openedReason: OpenedReason,
            context: HashMap<String, String>?,
            loadingListener: ResultListener,
            resultReceiver: ResultReceiver? = null
        ) {
            val dataSource = getSingleStoryDataSource().get()
            dataSource.applyTheme(null, StorytellerListViewStyle.AUTO)
            val launchedUid = dataSource.controller
            // An empty category string clears the category filter instead of filtering on "".
            launchedUid.categories = if (category.isEmpty()) emptyList() else listOf(category)

            // The first enterStory uses NoOpListener. If it returns true, the method ends without
            // touching loadingListener.
            if (
                launchedUid.enterStory(
                    activity,
                    DefaultOpenedReason.DEFAULT,
                    uid,
                    null,
                    false,
                    false,
                    PlaybackMode.SINGLE,
                    false,
                    NoOpListener,
                    openedReason,
                    context,
                    resultReceiver
                )
            ) {
                return
            }
            // Otherwise the listener first gets EmptyStatus, then a pending load starts and its
            // callback retries enterStory, this time with the real listener.
            loadingListener.onResult(EmptyStatus)
            launchedUid.startPendingLoad(uid, null, null) {
                launchedUid.enterStory(
                    activity,
                    DefaultOpenedReason.DEFAULT,
                    uid,
                    null,
                    false,
                    false,
                    PlaybackMode.SINGLE,
                    false,
                    loadingListener,
                    openedReason,
                    context,
                    resultReceiver
                )
            }
        }

        /**
         * Opens a sheet
         *
         * @param sheetId: the id of the sheet
         * @param onError: lambda called with a [StorytellerError] if the sheet can't be opened
         */
        fun openSheet(
            activity: AppCompatActivity,
            sheetId: String,
            onError: (StorytellerError) -> Unit
        ) {
            openSheetInternal(
                activity = activity,
                sheetId = sheetId,
                onError = onError,
                openedReason = OpenedReason.INSTANCE_METHOD,
                context = null
            )
        }

        internal fun openSheetInternal(
            activity: AppCompatActivity,
            sheetId: String,
            onError: (StorytellerError) -> Unit,
            openedReason: OpenedReason,
            context: HashMap<String, String>?
        ) {
            // A blank id is rejected with SheetIdError before the player is dismissed or any view
            // is added.
            if (sheetId.isBlank()) {
                onError(StorytellerError.SheetIdError())
                return
            }

            /**
             * Dismiss player before opening sheet
             */
            dismissPlayer()

            val melsaNexFragment = MelsaNexFragment()
            // The fragment reads sheetId, openedReason and the analytics context from its
            // arguments; containerId is added once the container exists.
            val arguments = Bundle()
            arguments.putString("sheetId", sheetId)
            arguments.putSerializable("openedReason", openedReason)
            arguments.putSerializable("ARG_ANALYTICS_CONTEXT", context)
            melsaNexFragment.arguments = arguments

            // Create a container for the fragment
            val container = FrameLayout(activity).apply {
                id = View.generateViewId()
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }

            // Add container to activity
            (activity.window.decorView.rootView as ViewGroup).addView(container)

            // Set container ID in arguments
            melsaNexFragment.arguments?.putInt("containerId", container.id)

            // Add fragment to container
            activity.supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(container.id, melsaNexFragment)
                .commit()
        }

        /**
         * Opens the player for a story
         *
         * @param activity: The Activity from where the player is launched
         * @param storyId: the id of the story
         * @param onError: lambda called with a [StorytellerError] if the story can't be opened
         */
        fun openStory(
            activity: Activity,
            storyId: String? = null,
            openedReason: StorytellerStoriesOpenReason = StorytellerStoriesOpenReason.INSTANCE_METHOD,
            onError: (StorytellerError) -> Unit = {}
        ) {
            // Public wrapper with no analytics context or result receiver.
            openStoryInternal(
                activity,
                storyId,
                openedReason.toOpenedReason(),
                ErrorEventListener(onError),
                null
            )
        }

        internal fun openStoryInternal(
            activity: Activity,
            storyId: String? = null,
            openedReason: OpenedReason,
            loadingListener: ResultListener,
            context: HashMap<String, String>?,
            resultReceiver: ResultReceiver? = null
        ) {
            // The external id slot is passed as null, so this path opens by story id only.
            getSingleStoryDataSource().get().openStory(
                activity,
                storyId,
                null,
                openedReason,
                loadingListener,
                context,
                resultReceiver
            )
        }

        fun openStoryByExternalId(
            context: Activity,
            externalId: String? = null,
            openedReason: StorytellerStoriesOpenReason = StorytellerStoriesOpenReason.INSTANCE_METHOD,
            onError: (StorytellerError) -> Unit = {}
        ) {
            // Unlike openCategoryInternal, there is no immediate enterStory attempt and no
            // EmptyStatus report; the player is entered only once the pending load by external id
            // finishes.
            val dataSource = getSingleStoryDataSource().get()
            val reason = openedReason.toOpenedReason()
            dataSource.applyTheme(null, StorytellerListViewStyle.AUTO)
            val launchedUid = dataSource.controller
            // The category filter is cleared so it does not affect which story the external id
            // load returns.
            launchedUid.categories = emptyList()
            // Loaded by external id alone, the loaded story is the first of the list: it is the
            // one entered.
            launchedUid.startPendingLoad(null, null, externalId) {
                launchedUid.enterStory(
                    context,
                    DefaultOpenedReason.DEFAULT,
                    null,
                    null,
                    false,
                    true,
                    PlaybackMode.SINGLE,
                    false,
                    ErrorEventListener(onError),
                    reason,
                    null,
                    null
                )
            }
        }

        /**
         * Opens the player for a page
         *
         * @param activity: The Activity from where the player is launched
         * @param pageId: the id of the page
         * @param onError: lambda called with a [StorytellerError] if the page can't be opened
         */
        fun openPage(
            activity: Activity,
            pageId: String? = null,
            openedReason: StorytellerStoriesOpenReason = StorytellerStoriesOpenReason.INSTANCE_METHOD,
            onError: (StorytellerError) -> Unit = {}
        ) {
            // Delegates to openWithCallback and casts the untyped error to StorytellerError before
            // calling onError.
            getSingleStoryDataSource().get().openWithCallback(
                activity,
                pageId,
                openedReason.toOpenedReason()
            ) { error -> onError(error as StorytellerError) }
        }

        /**
         * Opens the clips player for a collection
         *
         * @param activity: The Activity from where the player is launched
         * @param configuration: the collection to open
         * @param onError: lambda called with a [StorytellerError] if the collection can't be opened
         */
        fun openCollection(
            activity: Activity,
            configuration: StorytellerClipCollectionConfiguration,
            openReason: StorytellerClipsOpenReason = StorytellerClipsOpenReason.INSTANCE_METHOD,
            image: Drawable? = null,
            onError: (StorytellerError) -> Unit = {}
        ) {
            // Copies the configuration fields into the internal overload and wraps onError in an
            // ErrorEventListener.
            openCollection(
                activity = activity,
                collectionId = configuration.collectionId,
                categoryId = configuration.categoryId,
                clipId = configuration.clipId,
                image = image,
                openedReason = openReason.toOpenedReason(),
                offset = configuration.offset,
                context = configuration.context,
                loadingListener = ErrorEventListener(onError)
            )
        }

        internal fun openCollection(
            activity: Activity,
            collectionId: String? = null,
            categoryId: String? = null,
            clipId: String? = null,
            image: Drawable? = null,
            categoryViaDeeplink: Boolean = false,
            showOnlyClipsWithCTA: Boolean = true,
            isAdvertising: Boolean = false,
            openedReason: OpenedReason,
            offset: Int? = null,
            context: HashMap<String, String>?,
            loadingListener: ResultListener
        ) {
            // EmptyStatus is reported synchronously, before the load starts on the main scope.
            loadingListener.onResult(EmptyStatus)

            // Assigning the job cancels any collection open still running. The call is fully
            // qualified so it reaches the package-level openCollection and not this member
            // overload.
            openCollectionJob = getStorytellerMainCoroutineScope().launch {
                com.torsano.openCollection(
                    categoryViaDeeplink,
                    collectionId,
                    clipId,
                    activity,
                    openedReason,
                    context,
                    loadingListener,
                    categoryId,
                    showOnlyClipsWithCTA,
                    isAdvertising,
                )
            }
        }

        /**
         * Opens the clips player for a collection by its external id
         *
         * @param activity: The Activity from where the player is launched
         * @param collectionId: A String with the collection id
         * @param onError: lambda called with a [StorytellerError] if the collection can't be opened
         */
        fun openCollectionByExternalId(
            activity: Activity,
            collectionId: String,
            clipId: String? = null,
            image: Drawable? = null,
            onError: (StorytellerError) -> Unit = {}
        ) {
            // Public wrapper that adapts onError to a ResultListener.
            openCollectionByExternalId(
                activity = activity,
                collectionId = collectionId,
                clipId = clipId,
                image = image,
                loadingListener = ErrorEventListener(onError)
            )
        }

        internal fun openCollectionByExternalId(
            activity: Activity,
            collectionId: String,
            clipId: String? = null,
            image: Drawable? = null,
            loadingListener: ResultListener
        ) {
            // Same pattern as openCollection: EmptyStatus first, then a main-scope job stored in
            // the shared slot, which cancels any earlier open.
            loadingListener.onResult(EmptyStatus)

            openCollectionJob = getStorytellerMainCoroutineScope().launch {
                com.torsano.openCollectionByExternalId(
                    collectionId,
                    loadingListener,
                    activity,
                    clipId,
                )
            }
        }

        /**
         * Opens the search screen if search is enabled.
         *
         * @param activity the activity where search should be opened
         */
        fun openSearch(activity: Activity) {
            // When search is disabled, nothing happens and the caller gets no callback.
            if (isSearchEnabled()) {
                val searchFrom = SearchFrom.INSTANCE_METHOD
                SearchLauncher.startSearch(
                    activity,
                    searchFrom,
                    AdScopeId(null),
                    null
                )
            }
        }

        fun resumePlayer() {
            // Resumes through the data source manager inside a coroutine on the main-immediate
            // scope; callers get no completion signal.
            getStorytellerMainImmediateCoroutineScope().launch {
                getStorytellerDatasourceManager().get().resumePlayer()
            }
        }
    }

    /**
     * All options default to enabled with no disabled features. initialize copies them into the
     * companion's atomic flags, and the getter rebuilds this class from those flags.
     */
    @Keep
    data class StorytellerEventTrackingOptions(
        val enablePersonalization: Boolean = true,
        val enableStorytellerTracking: Boolean = true,
        val enableUserActivityTracking: Boolean = true,
        val enableAdTracking: Boolean = true,
        val enableFullVideoAnalytics: Boolean = true,
        val enableRemoteViewingStore: Boolean = true,
        val disabledFunctionalFeatures: List<StorytellerDisabledFunctionalFeature> = emptyList()
    )

    /**
     * Public open reason. toOpenedReason maps each constant one-to-one onto OpenedReason, and
     * because the when is exhaustive, a new constant will not compile without a mapping.
     */
    @Keep
    enum class StorytellerStoriesOpenReason {
        DEEPLINK,
        INSTANCE_METHOD;

        internal fun toOpenedReason(): OpenedReason {
            return when (this) {
                DEEPLINK -> OpenedReason.DEEPLINK
                INSTANCE_METHOD -> OpenedReason.INSTANCE_METHOD
            }
        }
    }

    /**
     * Same one-to-one mapping as the stories reason, used by the clips open paths.
     */
    @Keep
    enum class StorytellerClipsOpenReason {
        DEEPLINK,
        INSTANCE_METHOD;

        internal fun toOpenedReason(): OpenedReason {
            return when (this) {
                DEEPLINK -> OpenedReason.DEEPLINK
                INSTANCE_METHOD -> OpenedReason.INSTANCE_METHOD
            }
        }
    }

    /**
     * Only collectionId is required. openCollection reads each field, and every optional field
     * defaults to null.
     */
    @Keep
    data class StorytellerClipCollectionConfiguration(
        val collectionId: String,
        val categoryId: String? = null,
        val clipId: String? = null,
        val offset: Int? = null,
        val context: HashMap<String, String>? = null,
    )
}
