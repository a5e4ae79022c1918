// Stand-in for an obfuscated internal class of the Moloco SDK (its HTTP client's default-request
// setup; no registry serves the SDK under these names). app.verticalvideo.VerticalVideoStateLambda
// (index 1) calls it on Ktor's DefaultRequest builder; the stand-in leaves the builder as it is.
package com.moloco.sdk.internal.http

import io.ktor.client.plugins.DefaultRequest

class a_2 {
    operator fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
    }
}
