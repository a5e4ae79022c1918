/*
 * Holds the suspended state of NetworkCallAuthenticator.ensureAuthenticated across its suspension
 * points, keeping the authenticator, session, token and nested auth continuation in fields between
 * resumptions. When the coroutine resumes, invokeSuspend stores the incoming value and re-enters
 * ensureAuthenticated with null arguments and this object, so the method reads its progress from
 * here.
 */
package app.auth;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import consent.AuthSession;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.data.network.authentication.NetworkCallAuthenticator", f = "NetworkCallAuthenticator.kt", l = {39, 41, 44}, m = "ensureAuthenticated")
public final class EnsureAuthenticatedContinuation extends ContinuationImpl {
    public NetworkCallAuthenticator authenticator;
    public AuthenticatedResponseContinuation authResult;
    public final NetworkCallAuthenticator<Object> owner;
    public Object resultValue;
    public AuthSession session;
    public String token;
    public int stateBits;

    public EnsureAuthenticatedContinuation(NetworkCallAuthenticator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.resultValue = obj;
        // Sets the sign bit of stateBits, the flag Kotlin coroutine state machines use to tell a
        // resumption from a fresh call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.ensureAuthenticated(null, null, null, null, this);
    }
}
