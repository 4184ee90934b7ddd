/*
 * Stand-in for com.quadarix.mapssdk.OnAllWorkSchedulerTasksDoneListener (the renamed indoor-maps
 * SDK), which is not served here: told when every task of a scheduled job is done.
 */
package com.quadarix.mapssdk;

interface OnAllWorkSchedulerTasksDoneListener {
    void onAllTasksDone();
}
