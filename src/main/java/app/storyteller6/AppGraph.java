package app.storyteller6;

import android.content.Context;

import ads2.AdContextFetcher;
import app.ads4.StorytellerAdsData;
import app.logging3.LoggingService;
import app.clips.tv.WebViewPool;
import app.counter.Counter;
import app.page.loading.StorytellerScopeManager;
import app.storyteller.ads.AdsHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

/**
 * The Storyteller SDK's global dependency graph, built once from the application context when the
 * SDK starts (StorytellerContentProvider) and held in ComponentHolder2.sharedComponent. Every
 * binding is one instance for the whole app. AppGraph2 builds each scope's graph on top of it.
 * Its users read one binding under more than one name, so several fields hold the same factory.
 */
public final class AppGraph {
    /** The application context. */
    public final Context context;
    public final InstanceFactory applicationFactory;

    /** The SDK's LoggingService. */
    public final Factory applicationContextProvider;
    public final Factory loggingService;
    public final Factory loggingServiceProvider;

    /** The SDK's application CoroutineScope (supervised, on the default dispatcher). */
    public final Factory eventsProvider;
    public final Factory httpClientProvider;
    public final Factory coroutineScope;

    /** The IO dispatcher. */
    public final Factory networkProvider;

    /** The AdContextSource of the ads shown in stories and clips. */
    public final Factory adsNetworkProvider;
    public final Factory adContextSource;
    public final Factory adContextSourceProvider;

    /** The GamRepositoryProvider holding the loaded GAM ad modules. */
    public final Factory storageSourceProvider;
    public final Factory gamRepositoryProvider;

    /** The PageStore: the scope manager that builds and keeps each scope's AppGraph2. */
    public final dagger.internal.Provider featureFlagsProvider;
    public final dagger.internal.Provider pageStoreProvider;
    public final dagger.internal.Provider datasourceManagerProvider;

    /** The AdsHolder of the clips' ads state. */
    public final Factory adsHolderProvider;

    /** The Counter of the clips list. */
    public final Factory counterProvider;

    /** The WebViewPool that keeps the pages of web clips loaded. */
    public final dagger.internal.Provider webViewPoolProvider;

    public AppGraph(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.applicationFactory = (InstanceFactory) InstanceFactory.create(this.context);

        LoggingService logging = new LoggingService();
        this.applicationContextProvider = InstanceFactory.create(logging);
        this.loggingService = this.applicationContextProvider;
        this.loggingServiceProvider = this.applicationContextProvider;

        CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
        this.eventsProvider = InstanceFactory.create(appScope);
        this.httpClientProvider = this.eventsProvider;
        this.coroutineScope = this.eventsProvider;

        this.networkProvider = InstanceFactory.create(Dispatchers.getIO());

        this.adsNetworkProvider = InstanceFactory.create(new AdContextFetcher(logging));
        this.adContextSource = this.adsNetworkProvider;
        this.adContextSourceProvider = this.adsNetworkProvider;

        this.storageSourceProvider = InstanceFactory.create(new StorytellerAdsData());
        this.gamRepositoryProvider = this.storageSourceProvider;

        this.adsHolderProvider = InstanceFactory.create(new AdsHolder());
        this.counterProvider = InstanceFactory.create(new Counter());
        dagger.internal.Provider<WebViewPool> webViewPool = () -> new WebViewPool(new OkHttpClient(), this.context, logging);
        this.webViewPoolProvider = DoubleCheck.provider(webViewPool);

        // The scope manager is built on first use: it builds scope graphs from this graph.
        dagger.internal.Provider<StorytellerScopeManager> scopeManager = () -> new StorytellerScopeManager(logging, new AppGraphFactory(this), appScope);
        this.featureFlagsProvider = DoubleCheck.provider(scopeManager);
        this.pageStoreProvider = this.featureFlagsProvider;
        this.datasourceManagerProvider = this.featureFlagsProvider;
    }

    /** The global graph; throws when the SDK has not started yet. */
    public static AppGraph component() {
        AppGraph component = ComponentHolder2.sharedComponent;
        if (component == null) {
            throw new IllegalStateException("The Storyteller graph has not been set up");
        }
        return component;
    }
}
