/*
 * Pins the text PlaceUtils builds from a PlaceModel, the id exclusion list it reads from
 * Variables.SPE.settings.places_excl, the square bounds it puts around a point and how it picks
 * address components. place() and component() build inputs with every field null unless named, and
 * isPOI false.
 */
package fr.calnofen.allexi.utils

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.maps.android.SphericalUtil
import fr.calnofen.allexi.model.PlaceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Place descriptions, formatted address, exclusion filter, bounds and address components. */
@RunWith(RobolectricTestRunner::class)
class PlaceUtilsTest {
    private fun place(name: String? = null, number: String? = null, street: String? = null, zip: String? = null,
                      city: String? = null, id: String? = null, poi: Boolean = false) = PlaceModel().apply {
        this.name = name; this.number = number; this.street = street; zipCode = zip; this.city = city; placeId = id; isPOI = poi
    }

    /**
     * Types follow the name in the order given; shortName must be passed by name because it comes
     * after the vararg.
     */
    private fun component(name: String, vararg types: String, shortName: String? = null) = AddressComponent(name, shortName, types.toList())

    @Test
    fun descriptionsShowTheNameOfAPointOfInterestElseItsAddress() {
        assertEquals("Gare", PlaceUtils.getPlaceDesc(place("Gare", "1", "Rue", poi = true)))
        // A plain address leaves out the name and starts with a space before the number.
        assertEquals(" 1 Rue Saint-Yves", PlaceUtils.getPlaceDesc(place("Gare", "1", "Rue Saint-Yves")))
        // The text "null" as a number is dropped like a missing one, leaving " Rue".
        assertEquals(" Rue", PlaceUtils.getPlaceDesc(place(number = "null", street = "Rue")))
        assertEquals("", PlaceUtils.getPlaceDesc(null))
        // getPlaceDescMore does the reverse: the name leads for a plain address, and for a point
        // of interest it is dropped, leaving the leading space.
        assertEquals("Gare 1 Rue, 45000 Orléans", PlaceUtils.getPlaceDescMore(place("Gare", "1", "Rue", "45000", "Orléans")))
        assertEquals(" 1 Rue, 45000 Orléans", PlaceUtils.getPlaceDescMore(place("Gare", "1", "Rue", "45000", "Orléans", poi = true)))
    }

    @Test
    fun formattedAddressPutsTheCommaOnlyBetweenAPlaceAndItsTown() {
        // Name and street are joined by " - ", and the comma only goes before the postcode and
        // town.
        assertEquals("Gare - 1 Rue Saint-Yves, 45000 Orléans", PlaceUtils.getFormatedAddress(place("Gare", "1", "Rue Saint-Yves", "45000", "Orléans")))
        assertEquals("Gare, 45000 Orléans", PlaceUtils.getFormatedAddress(place("Gare", street = "", zip = "45000", city = "Orléans")))
        // "Unnamed Road" counts as no street, so only the postcode and town are left.
        assertEquals("45000 Orléans", PlaceUtils.getFormatedAddress(place(street = "Unnamed Road", zip = "45000", city = "Orléans")))
        assertEquals("Rue Saint-Yves", PlaceUtils.getFormatedAddress(place(street = "Rue Saint-Yves")))
        assertEquals("Orléans", PlaceUtils.getFormatedAddress(place(city = "Orléans")))
        assertNull(PlaceUtils.getFormatedAddress(null))
    }

    @Test
    fun filterDropsTheExcludedIdsAndKeepsTheOrder() {
        // Excluded ids are separated by ";"; the setting is shared global state, so this test ends
        // with it set to null again.
        Variables.SPE.settings.places_excl = "b;d"
        val kept = PlaceUtils.filterPlaces(arrayListOf(place(id = "a"), place(id = "b"), place(id = "c"), place(id = "d")))
        assertEquals(listOf("a", "c"), kept.map { it.placeId })

        Variables.SPE.settings.places_excl = null
        assertEquals(1, PlaceUtils.filterPlaces(arrayListOf(place(id = "b"))).size)
        // A null list gives an empty list, not null.
        assertEquals(0, PlaceUtils.filterPlaces(null).size)
    }

    @Test
    fun boundsAreASquareAroundTheCentre() {
        val center = LatLng(47.9029, 1.9093)
        val bounds = PlaceUtils.toBounds(center, 1000.0)
        // A corner distance of 1000 × √2 ≈ 1414.2 m puts each corner 1000 m north or south and
        // 1000 m east or west of the centre.
        assertEquals(1414.2, SphericalUtil.computeDistanceBetween(center, bounds.southwest), 0.5)
        assertEquals(1414.2, SphericalUtil.computeDistanceBetween(center, bounds.northeast), 0.5)
        // The south edge, from southwest to the point at its latitude and the northeast longitude,
        // is 2000 m, the full side of the square.
        assertEquals(2000.0, SphericalUtil.computeDistanceBetween(bounds.southwest, LatLng(bounds.southwest.latitude, bounds.northeast.longitude)), 1.0)
    }

    @Test
    fun addressComponentsKeepTheHigherPriorityAndTheFirstOfEqualOnes() {
        val address = PlaceUtils.getAddressComponents(listOf(
            component("Quartier Gare", "neighborhood", "political"),
            component("Rue Saint-Yves", "route"),
            component("Autre rue", "route"),
            component("12", "street_number"),
            component("Saint-Marceau", "sublocality"),
            component("Orléans", "locality", "political"),
            component("45000", "postal_code"),
            component("France", "country", shortName = "FR"),
            component("8CVW+2P", "plus_code")))
        // Of the two routes the first is kept, and street.name keeps the type that matched.
        assertEquals("Rue Saint-Yves", address.street.value)
        assertEquals("route", address.street.name)
        // Locality wins over the sublocality and neighbourhood also given.
        assertEquals("Orléans", address.city.value)
        assertEquals("12", address.streetNumber)
        assertEquals("45000", address.postalCode)
        assertEquals("FR", address.countryCode)
        assertEquals("8CVW+2P", address.plusCode)

        // With no short name the country code is an empty string, not null.
        assertEquals("", PlaceUtils.getAddressComponents(listOf(component("France", "country"))).countryCode)
    }
}
