/*
 * Gson-mapped group of resource URLs sharing one type and an estimated size.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class ResourceGroup {
    @SerializedName("type")
    UrlResourceGroupType type;

    @SerializedName("urls")
    List<String> urls;

    @SerializedName("estimatedSize")
    long estimatedSize;

    final List<String> getUrls() {
        // Gson leaves the list null when "urls" is absent, so an empty list is created and kept
        // for later calls.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        return urls;
    }
}
