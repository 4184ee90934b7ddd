/*
 * Stand-in for com.quadarix.mapssdk.MPDataSet (the renamed indoor-maps SDK), which is not served
 * here: one data set of the SDK (venues, user roles), named by its kind and scoped by an optional
 * venue and language.
 */
package com.quadarix.mapssdk;

final class MPDataSet {
    final String kind;
    final String venueId;
    final String language;
    Object data;

    MPDataSet(String kind, String venueId, String language) {
        this.kind = kind;
        this.venueId = venueId;
        this.language = language;
    }
}
