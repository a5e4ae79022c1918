package app.factory2;

import Sv.d_2;

import app.device2.UrlUtilsKt;

/**
 * Every get() returns a new WebStateReducer backed by a new UrlUtilsKt.
 */
public final class ClientFactory implements d_2 {
    public ClientFactory() {
    }

    @Override
    public final Object get() {
        UrlUtilsKt urlUtilsKt = new UrlUtilsKt();
        WebStateReducer webStateReducer = new WebStateReducer(urlUtilsKt);
        return webStateReducer;
    }

}
