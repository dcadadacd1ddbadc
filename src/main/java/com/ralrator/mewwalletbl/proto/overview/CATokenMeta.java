/*
 * Private constructor blocks instances; registerAllExtensions is a no-op that registers nothing.
 */
package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.ExtensionRegistryLite;

public final class CATokenMeta {
    private CATokenMeta() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
