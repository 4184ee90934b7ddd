/*
 * Stand-in for com.quadarix.mapssdk.AsyncDataLoader (the renamed indoor-maps SDK), which is not
 * served here: loads one data set off the main thread. Nothing is downloaded here: the data set is
 * read from the SDK's cache file in the app's files folder (files/quadarix/<cache file name>.json)
 * when one is there, parsed by the loader, merged into the loader's cache when the loader asks for
 * merging, and the result is reported on the main thread.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.quadarix.mapssdk.errors.MIError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

abstract class AsyncDataLoader {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    boolean ASYNC_FILE_OPS_REQUIRE_MERGING;
    String CACHE_FILE_NAME;
    int MSG_DATASET_READY;
    int MSG_DATASET_ERROR;
    MPDataSet dataset;
    final DataCache cache = new DataCache();

    protected abstract void load(OnMPDataReadyListener listener);

    protected abstract void reset();

    protected abstract Object parseJson(String json) throws IOException, JsonIOException, JsonSyntaxException;

    protected abstract Object parseStream(InputStream inputStream) throws IOException, JsonIOException, JsonSyntaxException;

    /** Merges newly parsed data into what the cache holds; loaders that merge override it. */
    protected void mergeVenues(Object newData) {
        cache.put(QuadaRix.getInstallationId(), newData);
    }

    protected final void loadDataSet(final MPDataSet dataSet, final OnMPDataReadyListener listener) {
        EXECUTOR.execute(() -> {
            MIError error = null;
            Context context = QuadaRix.getContext();
            File file = context == null ? null
                    : new File(new File(context.getFilesDir(), "quadarix"), CACHE_FILE_NAME + ".json");
            if (file == null || !file.isFile()) {
                error = new MIError(MSG_DATASET_ERROR, 0, "no data for " + dataSet.kind);
            } else {
                try (InputStream in = new FileInputStream(file)) {
                    Object data = parseStream(in);
                    if (data == null) {
                        error = new MIError(MSG_DATASET_ERROR, 0, "empty data for " + dataSet.kind);
                    } else {
                        if (ASYNC_FILE_OPS_REQUIRE_MERGING) {
                            mergeVenues(data);
                        }
                        dataSet.data = data;
                    }
                } catch (IOException | RuntimeException e) {
                    error = new MIError(MSG_DATASET_ERROR, 0, e.getMessage());
                }
            }
            final MIError result = error;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
            }
        });
    }
}
