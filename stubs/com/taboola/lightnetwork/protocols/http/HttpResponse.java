// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// an HTTP response: status code and body bytes.
package com.taboola.lightnetwork.protocols.http;

public class HttpResponse {
    public int mCode;
    public byte[] mMessageAsBytes;

    @Override
    public String toString() {
        return "HttpResponse{code=" + mCode + ", bytes=" + (mMessageAsBytes == null ? 0 : mMessageAsBytes.length) + "}";
    }
}
