/*
 * Process-wide singleton that holds the system JobScheduler, a Handler and maps of pending cache
 * tasks. getInstance throws until init has been called.
 */
package com.quadarix.mapssdk;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Handler;
import android.util.LongSparseArray;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Singleton holding the job scheduler and the pending task state.
 */
@Deprecated
class WorkScheduler {

    static final String TAG = "dc";

    /**
     * Groups tasks by integer key with one listener to call when they are all done; the concurrent
     * map allows access from more than one thread.
     */
    final class PendingJob {

        ConcurrentHashMap<Integer, MPDataSetCacheTask> tasks;
        OnAllWorkSchedulerTasksDoneListener doneListener;
    }

    private static WorkScheduler instance;

    /**
     * Keyed by long job ID.
     */
    LongSparseArray<PendingJob> jobs = new LongSparseArray<>();

    private JobScheduler jobScheduler;

    private Handler handler;

    /**
     * Static, so it is shared and is not cleared when init builds a new instance.
     */
    static HashMap<Integer, MPDataSetCacheTask> pendingTasks = new HashMap<>();
    private static boolean initialized = false;

    // ------------------------------------------------------------------------'
    // Constructor
    // ------------------------------------------------------------------------'

    private WorkScheduler( Context context ) {
        jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one.
        handler = new Handler();
    }

    static WorkScheduler init( Context context ) {
        // Each call builds a new instance and replaces the old one.
        instance = new WorkScheduler( context );
        initialized = true;
        return instance;
    }

    static WorkScheduler getInstance() {
        if ( null != instance ) {
            return instance;
        }
        throw new IllegalStateException( "WorkScheduler has not been initialized");
    }

    static boolean isInitialized() {
        return initialized;
    }
}
