/*
 * Provider that builds a new WebStateReducer around a new UrlUtilsKt on every get() call and
 * caches nothing.
 */
package app.factory2;

import dagger.internal.Provider;

import app.device2.UrlUtilsKt;

public final class ClientFactory implements Provider {
    public ClientFactory() {
    }

    @Override
    public final Object get() {
        UrlUtilsKt urlUtilsKt = new UrlUtilsKt();
        WebStateReducer webStateReducer = new WebStateReducer(urlUtilsKt);
        return webStateReducer;
    }

}
