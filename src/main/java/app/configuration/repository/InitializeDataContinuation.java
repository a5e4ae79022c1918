/*
 * Saved state for one suspended run of AppConfigurationLoader.initializeData. The entity fields,
 * each typed to one kind of configuration, and the list give that method room to hold results
 * between suspension points. On resume invokeSuspend stores the incoming result, sets the sign bit
 * of label and re-enters initializeData with this same object.
 */
package app.configuration.repository;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.video.VideoConfigurationEntity;
import app.config2.ConfigurationEntity;
import ads.model.ReadConfigurationEntity;
import app.watch.config.WatchConfigurationEntity;
import ads.config4.AdsConfigurationEntity;

@DebugMetadata(c = "com.lanvora.lib.data.repository.appconfiguration.AppConfigurationCacheRepositoryImpl", f = "AppConfigurationCacheRepositoryImpl.kt", l = {21, 22, 23, 24, 25, 26, 27, 36}, m = "initializeData")
public final class InitializeDataContinuation extends ContinuationImpl {
    public Object result;
    public final AppConfigurationLoader repository;
    public int label;

    public WatchConfigurationEntity local;
    public AdsConfigurationEntity store;
    public VideoConfigurationEntity cache;
    public List items;
    public ReadConfigurationEntity mapper;
    public ConfigurationEntity remote;

    public InitializeDataContinuation(AppConfigurationLoader repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // Continuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The return value is either the final result or the suspension marker, and is passed
        // straight up to the coroutine machinery.
        return this.repository.initializeData(this);
    }
}
