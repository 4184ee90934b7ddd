/*
 * Gson-mapped manifest that holds a list of resource groups and their total estimated size, and
 * looks up a group by its type.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class ResourceManifest {
    private static final String TAG = "cx";

    @SerializedName("Name")
    private String name;

    @SerializedName("resources")
    List<ResourceGroup> resources;

    @Expose
    @SerializedName("totalEstimatedSize")
    long totalEstimatedSize;

    ResourceManifest() { }

    final ResourceGroup getResourceByType(UrlResourceGroupType groupType) {

        // Linear scan that returns the first group whose type matches by identity, or null if none
        // does; resources must be non-null.
        for ( ResourceGroup res : resources ) {
            if ( res.type == groupType ) {
                return res;
            }
        }

        return null;
    }
}
