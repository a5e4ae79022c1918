// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// an HTTP failure: status code (-1 when no response came) and message.
package com.taboola.lightnetwork.protocols.http;

public class HttpError {
    public final int mCode;
    public final String mMessage;

    public HttpError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    @Override
    public String toString() {
        return "HttpError{code=" + mCode + ", message=" + mMessage + "}";
    }
}
