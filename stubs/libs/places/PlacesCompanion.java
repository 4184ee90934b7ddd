// Stand-in for places.PlacesCompanion, which is not served here: the places helper the
// application initialises at start (EPApplication). It keeps the application context that the
// places lookups are made with; no outside places service is called.
package places;

import android.content.Context;

public final class PlacesCompanion {

    private static Context appContext;

    private PlacesCompanion() {
    }

    /** Keeps the application context of the given context; later calls replace it. */
    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
