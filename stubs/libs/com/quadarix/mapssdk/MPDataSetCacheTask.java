/*
 * Stand-in for com.quadarix.mapssdk.MPDataSetCacheTask (the renamed indoor-maps SDK), which is not
 * served here: a pending job that caches one data set.
 */
package com.quadarix.mapssdk;

final class MPDataSetCacheTask {
    final MPDataSet dataSet;

    MPDataSetCacheTask(MPDataSet dataSet) {
        this.dataSet = dataSet;
    }
}
