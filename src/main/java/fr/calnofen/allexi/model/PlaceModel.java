/*
 * Mutable holder for one place: its id, a name and a user-given name, the address parts,
 * coordinates, point-of-interest and favourite flags, and a list of type strings. Fields start at
 * null, 0.0 or false until set. CommandFragment fills number, street, zip code and city from
 * address components, and reverse geocoding also sets the country name. toString prints every
 * field and feeds the favourite log line.
 */
package fr.calnofen.allexi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A place found by a search or saved as a favourite: its Places id, names, address and position.
 */
public class PlaceModel {
    private String placeId;
    private String name;
    private String givenName;
    private String number;
    private String street;
    private String zipCode;
    private String city;
    private String countryName;
    /**
     * Primitive doubles: a missing position reads as 0.0, 0.0, the same value CommandFragment uses
     * when the fetched place has none.
     */
    private double latitude;
    private double longitude;
    private boolean poi;
    private boolean faved;
    /**
     * Final and without a setter: callers change the list that getTypes returns, which is this
     * same instance.
     */
    private final List<String> types = new ArrayList<>();

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isPOI() {
        return poi;
    }

    public void setPOI(boolean poi) {
        this.poi = poi;
    }

    public boolean isFaved() {
        return faved;
    }

    public void setFaved(boolean faved) {
        this.faved = faved;
    }

    public List<String> getTypes() {
        return types;
    }

    @Override
    public String toString() {
        // The flags appear under the accessor names isPOI and isFaved rather than the field names.
        return "PlaceModel{placeId=" + placeId + ", name=" + name + ", givenName=" + givenName
                + ", number=" + number + ", street=" + street + ", zipCode=" + zipCode + ", city=" + city
                + ", countryName=" + countryName + ", latitude=" + latitude + ", longitude=" + longitude
                + ", isPOI=" + poi + ", isFaved=" + faved + ", types=" + types + "}";
    }
}
