/*
 * Stand-in for com.quadarix.mapssdk.DataSetFactory (the renamed indoor-maps SDK), which is not
 * served here: makes the SDK's data sets.
 */
package com.quadarix.mapssdk;

final class DataSetFactory {

    private DataSetFactory() {
    }

    static MPDataSet createVenuesDataSet(String venueId, String language) {
        return new MPDataSet("venues", venueId, language);
    }

    static MPDataSet createUserRolesDataSet(String venueId, String language) {
        return new MPDataSet("userroles", venueId, language);
    }
}
