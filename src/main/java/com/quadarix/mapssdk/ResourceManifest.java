package com.quadarix.mapssdk;

import java.util.List;

class ResourceManifest {
    private static final String TAG = "cx";

    @JsonAnnotations.SerializedName("Name")
    private String name;

    @JsonAnnotations.SerializedName("resources")
    List<ResourceGroup> resources;

    @JsonAnnotations.Expose
    @JsonAnnotations.SerializedName("totalEstimatedSize")
    long totalEstimatedSize;

    ResourceManifest() { }

    /**
     * Returns the first group whose type matches, or null when none does; a null resources list
     * throws on iteration.
     */
    final ResourceGroup getResourceByType(UrlResourceGroupType groupType) {

        for ( ResourceGroup res : resources ) {
            if ( res.type == groupType ) {
                return res;
            }
        }

        return null;
    }
}
