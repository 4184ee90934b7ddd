/*
 * Loader for the venue list that parses JSON into a VenueCollection and merges a freshly loaded
 * collection into the cached one. The cache is keyed by installation ID, and on the first load the
 * new collection is stored as it is. Later loads update matching venues in place, add new ones and
 * mark the ones that are gone, so the cached collection object itself is kept.
 */
package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class VenueLoader extends AsyncDataLoader {

    VenueLoader() {
        ASYNC_FILE_OPS_REQUIRE_MERGING = true;
        CACHE_FILE_NAME  = "_venues_";
        MSG_DATASET_READY = 1007;
        MSG_DATASET_ERROR = 1008;
        dataset = DataSetFactory.createVenuesDataSet( null, null );
    }

    @Override
    protected final void mergeVenues(Object newData) {

        // newData must be a VenueCollection, as produced by parseJson or parseStream; any other
        // type throws ClassCastException.
        VenueCollection venueCollectionNew = (VenueCollection)newData;

        // Get the previous venue collection from cache, if cache exists
        String MI_installationID = QuadaRix.getInstallationId();
        VenueCollection venueCollection = cache.get(MI_installationID);

        if( venueCollection != null ) {

            // The flag stays set for the whole rewrite of the venue list and the ID map, and is
            // cleared only after both are rebuilt.
            venueCollection.setUpdating( true );

            List<Venue> venuesNew = venueCollectionNew.venues;
            final int size = venuesNew.size();
            HashMap<String, Venue> venueIds = venueCollection.venuesIds;
            List<Venue> updatedVenues = new ArrayList<>( size );
            Venue venue;
            Venue uvenue;

            // Sync existing venues from the new list
            for ( int i = 0; i < size; ++i ) {

                uvenue = venuesNew.get( i );
                // Matching is by venue ID against the cached ID map, so a venue whose ID is
                // unchanged keeps its existing object.
                venue = venueIds.get( uvenue.getId() );
                if( venue != null ) {
                    venue.name = uvenue.name;
                    venue.anchor = uvenue.anchor;
                    venue.venueInfo = uvenue.venueInfo;
                    venue.geometry = uvenue.geometry;
                    venue.floorNames = uvenue.floorNames;
                    venue.defaultFloor = uvenue.defaultFloor;
                    venue.graphId = uvenue.graphId;
                    venue.tilesUrl = uvenue.tilesUrl;
                    venue.styles = uvenue.styles;
                    venue.entryPoints = uvenue.entryPoints;
                    venue.externalId = uvenue.externalId;
                    // Both fields are set to null rather than copied from the new venue.
                    venue.mBoundingBox = null;
                    venue.mpLocation = null;
                    venue.setSyncState( 2 ); // modified
                    updatedVenues.add( venue );
                }
                else {
                    uvenue.setSyncState( 1 ); // added
                    updatedVenues.add( uvenue );
                }
            }

            // Mark/delete removed venues
            venueCollection.venues.removeAll( updatedVenues );

            if ( !venueCollection.venues.isEmpty() ) {

                for ( Venue ven : venueCollection.venues ) {
                    ven.setSyncState( 3 ); // removed
                }
            }

            // Clearing and refilling keeps the same list instance, so anything holding the list
            // sees the new contents.
            venueCollection.venues.clear();
            venueCollection.venues.addAll( updatedVenues );

            // The map must be rebuilt after the list changes, or ID lookups would still return
            // removed venues.
            venueCollection.rebuildVenuesIds(); // rebuild the venue ids map
            venueCollection.setUpdating( false );
        }
        else {
            // Nothing cached yet: store the new venue collection
            cache.put( MI_installationID, venueCollectionNew );
        }
    }

    @Override
    protected final void load( final OnMPDataReadyListener listener ) {
        loadDataSet( this.dataset, listener );
    }

    @Override
    protected final void reset() {
        dataset = DataSetFactory.createVenuesDataSet( null, null );
    }

    @Override
    protected final Object parseJson( final String json ) throws IOException, JsonIOException, JsonSyntaxException {

        final ArrayList<Venue> venues = MPJsonParser.parse( json, new TypeToken<ArrayList<Venue>>() {}.getType() );

        if( venues != null ) {
            // Returns null when the parser yields null, so callers must handle a null result.
            return new VenueCollection( venues );
        }
        return null;
    }

    @Override
    protected final Object parseStream( final InputStream inputStream ) throws IOException, JsonIOException, JsonSyntaxException {

        final ArrayList<Venue> venues = MPJsonParser.parse( inputStream, new TypeToken<ArrayList<Venue>>() {}.getType() );

        if( venues != null ) {
            // Same wrapping as parseJson, but reading from a stream.
            return new VenueCollection( venues );
        }
        return null;
    }
}
