/*
 * Stand-in for com.quadarix.mapssdk.AsyncDataLoader (the renamed indoor-maps SDK), which is not
 * served here: loads one data set off the main thread. The data set of the SDK's key is fetched
 * from the content server that the system property quadarix.api.url names (<url><key>/<kind>; the
 * backend stand-in's IndoorMaps on this machine) into the SDK's cache file in the app's files folder
 * (files/quadarix/<cache file name>.json); without a server or when the fetch fails, the cached
 * file is used. It is parsed by the loader, merged into the loader's cache when the loader asks for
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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
            String server = System.getProperty("quadarix.api.url");
            if (file != null && server != null && QuadaRix.getAPIKey() != null) {
                fetch(server + QuadaRix.getAPIKey() + "/" + dataSet.kind, file);
            }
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

    /** Saves the server's answer at url to file; a failed fetch keeps the file as it was. */
    private static void fetch(String url, File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != 200) {
                    return;
                }
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException ignored) {
            // offline: the cached data set stays
        }
    }
}
