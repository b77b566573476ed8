// Stand-in for the Places SDK's place (see Places): coordinates and address components.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    /**
     * Only two fields here; the SDK's Place.Field enum has many more.
     */
    public enum Field { LAT_LNG, ADDRESS_COMPONENTS }

    private final LatLng latLng;
    private final AddressComponents addressComponents;

    public Place(LatLng latLng, AddressComponents addressComponents) {
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    @Override
    public String toString() {
        return "Place{latLng=" + latLng + ", addressComponents=" + addressComponents + "}";
    }
}
