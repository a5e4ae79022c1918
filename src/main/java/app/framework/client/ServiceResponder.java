/*
 * Contract for turning a service reply Bundle into a JSONObject and exposing an int code.
 * parseResponse accepts null, may return null, and declares five exception types: connection,
 * timeout, authorization, wrapped and payload-parse failures.
 */
package app.framework.client;

import android.os.Bundle;

import app.belsario.errors.AuthorizationException;
import app.belsario.errors.ConnectionException;
import app.belsario.errors.ErrorWrapperException;
import app.belsario.errors.PayloadParseException;
import app.belsario.errors.RequestTimeoutException;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface ServiceResponder {

    @Nullable
    JSONObject parseResponse(@Nullable Bundle bundle) throws ConnectionException, ErrorWrapperException, RequestTimeoutException, AuthorizationException, PayloadParseException;

    int getCode();
}
