// Stand-in for the Places SDK's entry point (not served at a version with Place.Field.LAT_LNG):
// the client it creates answers from the place data of the local web-service stand-in.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import standin.MapsWebService;

public final class Places {
    private static String apiKey;

    private Places() {}

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return request -> {
            Place place = MapsWebService.fetchPlace(request.getPlaceId());
            return place == null
                    ? Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND")))
                    : Tasks.forResult(new FetchPlaceResponse(place));
        };
    }
}
