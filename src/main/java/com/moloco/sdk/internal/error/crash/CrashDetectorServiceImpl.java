/*
 * Installs a CrashHandler as the JVM default uncaught exception handler and remembers the handler
 * that was set before it in previousHandler. register runs RegisterBlock through withContext, and
 * the block swaps handlers only while previousHandler is still null, so a repeat register on the
 * same instance normally leaves the handler chain alone.
 */
package com.moloco.sdk.internal.error.crash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class CrashDetectorServiceImpl implements CrashDetectorService {

    /**
     * Default handler found at registration; it stays null both before register and when no
     * default handler existed, and in that second case another register installs a new
     * CrashHandler again.
     */
    @Nullable
    public Thread.UncaughtExceptionHandler previousHandler;

    /**
     * CrashCollector given at construction; CrashHandler can reach it through the instance it
     * receives.
     */
    @NotNull
    public final CrashCollector dependencies;

    /**
     * Suspend lambda of arity 2 (scope and continuation) that performs the handler swap; it never
     * suspends, so invokeSuspend returns Unit directly.
     */
    @DebugMetadata(c = "com.moloco.sdk.internal.error.crash.CrashDetectorServiceImpl$register$2", f = "CrashDetectorService.kt", l = {}, m = "invokeSuspend")
    final class RegisterBlock extends SuspendLambda implements Function2 {

        public RegisterBlock(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        @NotNull
        public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
            // Each start builds a fresh block; it captures no arguments, so the scope object
            // passed in is ignored.
            return (Continuation<Unit>) (Continuation) new RegisterBlock(continuation);
        }

        @Override
        @Nullable
        public final Object invoke(@NotNull Object coroutineScope, @Nullable Object continuation) {
            return ((RegisterBlock) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NotNull Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before any handler is changed.
            ResultKt.throwOnFailure(obj);
            if (CrashDetectorServiceImpl.this.previousHandler == null) {
                // The old handler must be read before the new one is set; in the reverse order
                // previousHandler would point at the CrashHandler itself.
                CrashDetectorServiceImpl.this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(CrashDetectorServiceImpl.this));
            }
            return Unit.INSTANCE;
        }
    }

    public CrashDetectorServiceImpl(@NotNull CrashCollector crashCollector) {
        this.dependencies = crashCollector;
    }

    @Override
    @Nullable
    public Object register(@NotNull Continuation<? super Unit> continuation) {
        kotlinx.coroutines.CoroutineDispatcher scheduler = Dispatchers.getDefault();
        // The block is switched onto the MainDispatcherLoader.dispatcher dispatcher, so every handler swap runs on a single
        // context and not on the caller's thread.
        Object outcome = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new RegisterBlock(null), continuation);
        // Any result other than the marker is mapped to Unit.INSTANCE, which keeps the declared
        // Unit return.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
