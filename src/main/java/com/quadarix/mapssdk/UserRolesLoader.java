/*
 * Loader that configures the shared async loading machinery for a list of user roles and parses
 * JSON text or streams into ArrayList<UserRole>. The constructor sets the base-class fields that
 * drive caching and completion messages, and reset replaces the dataset with a fresh empty one.
 */
package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

final class UserRolesLoader extends AsyncDataLoader {

    UserRolesLoader() {
        // These base-class fields set merging on, the cache file name and the message codes that
        // report success or error for this dataset.
        ASYNC_FILE_OPS_REQUIRE_MERGING = true;
        CACHE_FILE_NAME  = "_userroles_";
        MSG_DATASET_READY = 1038;
        MSG_DATASET_ERROR = 1039;
        dataset = DataSetFactory.createUserRolesDataSet( null, null );
    }

    @Override
    protected final void load( final OnMPDataReadyListener listener) {
        loadDataSet(this.dataset, listener );
    }

    @Override
    protected final void reset() {
        // Same factory call as the constructor, so a reset loader behaves like a newly built one.
        dataset = DataSetFactory.createUserRolesDataSet( null, null );
    }

    @Override
    protected final Object parseJson(String json) throws IOException, JsonIOException, JsonSyntaxException {
        // The anonymous TypeToken keeps the generic element type, so Gson builds UserRole objects
        // rather than untyped maps.
        return MPJsonParser.parse( json, new TypeToken<ArrayList<UserRole>>() {}.getType());
    }

    @Override
    protected final Object parseStream(InputStream inputStream) throws IOException, JsonIOException, JsonSyntaxException {
        return MPJsonParser.parse( inputStream, new TypeToken<ArrayList<UserRole>>() {}.getType());
    }
}
