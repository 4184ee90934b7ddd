/*
 * Holds static helpers for Android file and stream work: copying streams, building
 * external-storage paths, writing streams or HTTP bodies into app storage, copying a file to a
 * temp file, wrapping text fragments in a minimal HTML page, and checking email syntax. Path
 * helpers chain: `getExternalStorageAppFilesFile` calls `buildExternalStorageAppFilesDirs`, which
 * calls `buildPath`. Storage writers take the application context from `EPApplication.getEpApp()`
 * and report failure by returning null instead of throwing.
 */
package com.teldelor.demo.tools.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.teldelor.demo.app.EPApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class Utils {
    /**
     * The directory-name constants below form the `Android/data/<package>/files` layout used under
     * external storage.
     */
    public static final String DIR_ANDROID = "Android";
    private static final String DIR_CACHE = "cache";
    private static final String DIR_DATA = "data";
    private static final String DIR_FILES = "files";
    private static final String LEFT_WEB = "</body></html>";
    /**
     * Together with `LEFT_WEB`, wraps the body built by `pageWebInfo` into a full HTML document.
     */
    private static final String START_WEB = "<!DOCTYPE html><html><head></head><body>";
    private static final String TAG = "Utils";

    /**
     * Copies in 1024-byte chunks until `read` returns -1. Any exception is recorded to Crashlytics
     * and swallowed, so the caller cannot tell a partial copy from a full one. Neither stream is
     * closed.
     */
    public static void CopyStream(InputStream in, OutputStream out) {
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int count = in.read(buffer, 0, 1024);
                if (count == -1) {
                    return;
                }
                out.write(buffer, 0, count);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Appends each segment in order as a child, e.g. ("/base", "a", "b") gives /base/a/b; with no
     * segments it returns just the parent.
     */
    public static synchronized File buildPath(String parent, String... path) {
        File f;
        synchronized (Utils.class) {
            f = new File(parent);
            for (String s : path) {
                f = new File(f, s);
            }
        }
        return f;
    }

    public static synchronized File buildExternalStorageAppFilesDirs(String baseDir, String packageName) {
        File externalStorageDirs;
        synchronized (Utils.class) {
            // For base "/root" and package "p", this yields /root/Android/data/p/files.
            externalStorageDirs = buildPath(baseDir, DIR_ANDROID, DIR_DATA, packageName, DIR_FILES);
        }
        return externalStorageDirs;
    }

    /**
     * Returns null when context or sub is null, or when external storage is not mounted. Otherwise
     * it returns sub inside the app's external files directory; the file itself is not created.
     */
    public static synchronized File getExternalStorageAppFilesFile(Context context, String sub) {
        synchronized (Utils.class) {
            if (context == null) {
                return null;
            } else if (sub == null) {
                return null;
            } else if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return null;
            } else {
                return new File(buildExternalStorageAppFilesDirs(Environment.getExternalStorageDirectory().getAbsolutePath(), context.getPackageName()), sub);
            }
        }
    }

    /**
     * Tries to create each missing directory and only logs when it still doesn't exist. Every
     * input entry is kept, so the result has the same length and order as `dirs`.
     */
    private static File[] ensureExternalDirsExistOrFilter(File[] dirs) {
        File[] result = new File[dirs.length];
        for (int i = 0; i < dirs.length; i++) {
            File dir = dirs[i];
            if (!dir.exists() && !dir.mkdirs()) {
                if (!dir.exists()) {
                    Log.e(TAG, "dir doesn't exist");
                }
            }
            result[i] = dir;
        }
        return result;
    }

    /**
     * Wraps each non-null, non-empty text in a div, then decodes four HTML entities in the joined
     * body. For example, ("a&lt;b", "") gives `<!DOCTYPE
     * html><html><head></head><body><div>a<b</div></body></html>`.
     */
    public static String pageWebInfo(String... texts) {
        String result = "";
        for (String str : texts) {
            if (!TextUtils.isEmpty(str)) {
                result = result + "<div>" + str + "</div>";
            }
        }
        return START_WEB + result.replace("&nbsp;", " ").replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">") + LEFT_WEB;
    }

    /**
     * Returns the total number of bytes copied, read in 4096-byte chunks. It flushes `out` but
     * closes neither stream, and IO errors propagate to the caller.
     */
    public static long copyInOutBufferedStream(InputStream in, OutputStream out) throws IOException {
        long size = 0;
        byte[] buffer = new byte[4096];
        while (true) {
            int read = in.read(buffer);
            if (read == -1) {
                break;
            }
            out.write(buffer, 0, read);
            size += read;
        }
        out.flush();
        return size;
    }

    /**
     * Writes `in` to a file named `name` in the app's internal cache directory and returns it, or
     * null if opening or copying fails. The output stream is closed here; `in` is not.
     */
    public static File copyInputStreamToFile(InputStream in, String name) {
        getExternalStorageAppFilesFile(EPApplication.getEpApp(), DIR_CACHE);
        Context epApp = EPApplication.getEpApp();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && epApp.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            epApp.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
        }
        File cacheDir = epApp.getCacheDir();
        // Creates the cache dir when it is missing
        ensureExternalDirsExistOrFilter(new File[]{cacheDir});
        File file = null;
        OutputStream out = null;
        try {
            file = new File(cacheDir, name);
            out = new FileOutputStream(file);
            copyInOutBufferedStream(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write may still leave a partial file on disk, but callers only ever see
            // null.
            file = null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * Streams the response body in 4096-byte chunks into the app's private file of that name. If
     * closing a stream throws after `dest` is chosen as the result, the outer catch replaces it
     * with null.
     */
    public static File writeResponseBodyToDisk(String name, ResponseBody body) {
        try {
            File dest = EPApplication.getEpApp().getFileStreamPath(name);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(dest);
                byte[] fileReader = new byte[4096];
                body.contentLength();
                inputStream = body.byteStream();
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return dest;
            } catch (IOException e) {
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean isEmailValid(String email) {
        // A null email throws from `matcher` rather than returning false.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Treats the URI's path as a local file path and copies that file into a new temp file in the
     * default temp directory. The `destinationFile` argument only supplies the temp name's prefix
     * and extension. Returns the temp file's absolute path, or null on an IO error.
     */
    public static String savefile(Uri sourceuri, String destinationFile) {
        String destinationUri = null;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        String sourceFilename = sourceuri.getPath();
        try {
            bis = new BufferedInputStream(new FileInputStream(sourceFilename));
            // Splits only at the last dot, so "a.b.pdf" gives ["a.b", "pdf"] and a name without a
            // dot gives one part.
            String[] parts = destinationFile.split("\\.(?=[^\\.]+$)");
            // `createTempFile` needs a prefix of at least three characters, so short names are
            // padded with underscores: "ab" becomes "ab_", while "report" stays "report".
            String prefix = (parts[0] + "___").substring(0, Math.max(3, parts[0].length()));
            // With no extension the suffix is null, and `createTempFile` then falls back to its
            // default ".tmp".
            String suffix = parts.length > 1 ? "." + parts[1] : null;
            File outFile = File.createTempFile(prefix, suffix);
            bos = new BufferedOutputStream(new FileOutputStream(outFile, false));
            byte[] buf = new byte[1024];
            int len;
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            destinationUri = outFile.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "stream operation", e);
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "close operation", e);
            }
        }
        return destinationUri;
    }
}
