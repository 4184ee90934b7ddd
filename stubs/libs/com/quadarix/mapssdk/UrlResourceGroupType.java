/*
 * Stand-in for com.quadarix.mapssdk.UrlResourceGroupType (the renamed indoor-maps SDK), which is
 * not served here: the kinds of downloadable resource groups a resource manifest lists.
 */
package com.quadarix.mapssdk;

enum UrlResourceGroupType {
    TILES,
    IMAGES,
    DATA
}
