/*
 * A NonInstantiableBase subtype with a private constructor. One instance is created when the class
 * initializes.
 */
package com.lanvora.lib.network.model;

import app.result.NonInstantiableBase;

public final class BadRequest extends NonInstantiableBase {

    static {
        new BadRequest();
    }

    private BadRequest() {
        super(0);
    }
}
