package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

final class ResourceGroup {
    @JsonAnnotations.SerializedName("type")
    UrlResourceGroupType type;

    @JsonAnnotations.SerializedName("urls")
    List<String> urls;

    @JsonAnnotations.SerializedName("estimatedSize")
    long estimatedSize;

    /**
     * Never returns null: a missing list is replaced by an empty one stored on the group.
     */
    final List<String> getUrls() {
        if (urls == null) {
            urls = new ArrayList<>();
        }
        return urls;
    }
}
