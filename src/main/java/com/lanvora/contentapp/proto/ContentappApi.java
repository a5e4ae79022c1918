/*
 * Its extension hook registers nothing, and the private constructor prevents instances.
 */
package com.lanvora.contentapp.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ContentappApi {

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    private ContentappApi() {
    }
}
