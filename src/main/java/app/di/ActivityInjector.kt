/*
 * Supplies the dependencies for each activity: every inject method copies objects from the
 * singleton component into the fields of one activity type, building a few small ones on the spot.
 * View-model creation draws on both held components, which are passed to a new
 * AppViewModelComponentBuilder. internalFactoryFactory pairs that builder with the key map from
 * viewModelKeys, so the factory can tell which classes have bindings. Both components are held for
 * the injector's whole life and shared by every call.
 */
package app.di

import app.applink.base.ContextHolder
import app.injection2.InAppSurveyActivity
import app.launch.MainActivityLauncher
import minusone.MinusOneArticleMapper
import com.google.common.collect.ImmutableMap
import com.lanvora.content.MainActivity
import com.lanvora.content.applink.AppLinkActivity
import com.lanvora.content.deeplink.NoActionActivity
import com.lanvora.content.features.briefings.launcher.view.BriefingsActivity
import com.lanvora.content.features.minusone.MinusOneActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.internal.LazyClassKeyMap

class ActivityInjector(
  val singletonComponent: AppSingletonComponent,
  val activityRetainedComponent: AppActivityRetainedComponent
) : AppActivityComponent() {

  /**
   * Each call builds a fresh key map and a fresh component builder; nothing is cached on the
   * injector.
   */
  override fun internalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
    val keys = viewModelKeys()
    val retained = activityRetainedComponent
    val singleton = singletonComponent
    val builder = AppViewModelComponentBuilder(singleton, retained)
    return DefaultViewModelFactories.InternalFactoryFactory(keys, builder)
  }

  override fun injectAppLinkActivity(activity: AppLinkActivity) {
    val context = singletonComponent.contextModule.context
    // AppLinkActivity gets only a ContextHolder that wraps the singleton's context.
    activity.contextHolder = ContextHolder(context)
  }

  override fun injectNoActionActivity(activity: NoActionActivity) {
    val singleton = singletonComponent
    // Provider-backed fields are fetched through get(), while launchIntentFactory comes from a
    // direct method on the singleton component.
    activity.deepLinkHandler = singleton.deepLinkHandlerProvider.get()
    activity.notificationTracker = singleton.notificationTrackerProvider.get()
    activity.launchIntentFactory = singleton.launchIntentFactory()
  }

  // Keys are the names of the view model classes, as kept by the shrinker.
  override fun viewModelKeys(): Map<Class<*>, Boolean> {
    // The expected size of 27 matches the number of put calls below; it only presizes the builder
    // and does not limit what it holds.
    val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(27)
    // Every value is true, so each entry records only that its key is present.
    val present = true
    builder.put("Ze.c", present)
    builder.put("Qe.c", present)
    builder.put("yf.d", present)
    builder.put("jf.v", present)
    builder.put("lf.r", present)
    builder.put("Ef.f", present)
    builder.put("Lf.e", present)
    builder.put("ln.n", present)
    builder.put("Xl.n", present)
    builder.put("Vl.k", present)
    builder.put("Zl.e", present)
    builder.put("Dh.o", present)
    builder.put("Ue.c", present)
    builder.put("Xe.j", present)
    builder.put("qn.j", present)
    builder.put("jg.d", present)
    builder.put("gg.q", present)
    builder.put("og.o", present)
    builder.put("lg.r", present)
    builder.put("sg.n", present)
    builder.put("If.l", present)
    builder.put("xg.l", present)
    builder.put("Ag.w", present)
    builder.put("Eg.f", present)
    builder.put("Jg.C", present)
    builder.put("Mg.d", present)
    builder.put("cm.l", present)
    val keys = builder.build()
    // LazyClassKeyMap lets callers look entries up by Class while the map itself holds class-name
    // strings, which are matched by name when a lookup asks.
    return LazyClassKeyMap.of(keys)
  }

  override fun injectMinusOneActivity(activity: MinusOneActivity) {
    val singleton = singletonComponent
    val context = singleton.contextModule.context
    val uriFactory = singleton.uriFactory()
    val versionUtils = singleton.versionUtilsProvider.get()
    // The launcher is built here from the context, uriFactory and a versionUtils instance rather
    // than taken ready-made from the graph.
    activity.mainActivityLauncher = MainActivityLauncher(context, uriFactory, versionUtils)
    activity.minusOneRepository = singleton.minusOneRepository()
    // A new MinusOneArticleMapper is created on every injection.
    activity.articleMapper = MinusOneArticleMapper()
    // This is a second get() call; whether it yields the same object the launcher received depends
    // on the provider's scope.
    activity.versionUtils = singleton.versionUtilsProvider.get()
  }

  override fun injectMainActivity(activity: MainActivity) {
    val singleton = singletonComponent
    // MainActivity receives ten collaborators from the singleton graph, and uriFactory is the only
    // one obtained through a direct method call.
    activity.analyticsTracker = singleton.analyticsTrackerProvider.get()
    activity.navigator = singleton.navigatorProvider.get()
    activity.consentManager = singleton.consentManagerProvider.get()
    activity.notificationPermissionManager = singleton.notificationPermissionManagerProvider.get()
    activity.uriFactory = singleton.uriFactory()
    activity.remoteConfig = singleton.remoteConfigProvider.get()
    activity.inAppReviewManager = singleton.inAppReviewManagerProvider.get()
    activity.adsInitializer = singleton.adsInitializerProvider.get()
    activity.sessionTracker = singleton.sessionTrackerProvider.get()
    activity.appLifecycleObserver = singleton.appLifecycleObserverProvider.get()
  }

  override fun injectInAppSurveyActivity(activity: InAppSurveyActivity) {
    activity.analyticsTracker = singletonComponent.analyticsTrackerProvider.get()
  }

  override fun injectBriefingsActivity(activity: BriefingsActivity) {
    val singleton = singletonComponent
    activity.navigator = singleton.navigatorProvider.get()
    activity.briefingsRepository = singleton.briefingsRepository()
    activity.briefingsTracker = singleton.briefingsTracker()
    activity.briefingsPreferences = singleton.briefingsPreferencesProvider.get()
    activity.sessionTracker = singleton.sessionTrackerProvider.get()
    activity.uriFactory = singleton.uriFactory()
    activity.remoteConfig = singleton.remoteConfigProvider.get()
    singleton.notificationScheduler()
    activity.briefingsConfig = singleton.briefingsConfigProvider.get()
    activity.contentFeedManager = singleton.contentFeedManagerProvider.get()
    singleton.launchIntentFactory()
  }

  /**
   * This is the same construction as in internalFactoryFactory, so every call returns a new
   * builder over the same two components.
   */
  override fun viewModelComponentBuilder(): AppViewModelComponentBuilder {
    val retained = activityRetainedComponent
    val singleton = singletonComponent
    return AppViewModelComponentBuilder(singleton, retained)
  }
}
