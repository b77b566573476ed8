/*
 * Turns PlaceModel values into display strings, filters search results against an exclusion list
 * taken from settings, builds a square search area and maps Places SDK address components into a
 * MyAddressComponent. The three description functions only read the model, and getFormatedAddress,
 * the most complete, treats blank fields and the street "Unnamed Road" as absent. filterPlaces
 * rereads the exclusion setting on every call, so a changed setting applies to the next search.
 * getFetchPlaceRequest asks only for coordinates and address components, the latter being the
 * input type of getAddressComponents.
 */
package fr.calnofen.allexi.utils

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.maps.android.SphericalUtil

import fr.calnofen.allexi.components.place.ComponentTypes
import fr.calnofen.allexi.components.place.MyAddressComponent
import fr.calnofen.allexi.model.PlaceModel
import kotlin.math.sqrt

/***
 * Méthodes utiles pour les places et les adresses
 */
object PlaceUtils {
    private const val TAG = "PlaceUtils"

    /***
     * Description PlaceModel
     */
    fun getPlaceDesc(place: PlaceModel?): String{
        // A point of interest is described by its name alone. Otherwise the text is number then
        // street, each prefixed by a space, so number "12" and street "Rue A" give " 12 Rue A". A
        // null place gives an empty string, and a field holding the text "null" counts as missing.
        if (place != null && place.isPOI) return place.name.toString()
        var desc = ""
        val number = place?.number
        if (number != null && "null" != number) desc += " $number"
        val street = place?.street
        if (street != null && "null" != street) desc += " $street"
        return desc
    }

    /***
     * Description plus complète PlaceModel
     */
    fun getPlaceDescMore(place: PlaceModel?): String{
        var desc = ""
        val name = place?.name
        // Unlike getPlaceDesc, the name is put first only when the place is not a point of
        // interest, and zip code and city follow a comma: name "Home", number "3", street "Rue A",
        // zip "45000" and city "Orléans" give "Home 3 Rue A, 45000 Orléans".
        if (name != null && place?.isPOI != true) desc += name
        val number = place?.number
        if (number != null && "null" != number) desc += " $number"
        val street = place?.street
        if (street != null && "null" != street) desc += " $street"
        val zipCode = place?.zipCode
        if (zipCode != null && "null" != zipCode) desc += ", $zipCode"
        val city = place?.city
        if (city != null && "null" != city) desc += " $city"
        return desc
    }

    /***
     * Adresse complète formattée PlaceModel
     * "Nom - Numéro rue, code postal commune"
     * "Numéro rue, code postal commune"
     */
    fun getFormatedAddress(place: PlaceModel?): String? {
        // A null place yields null rather than an empty string.
        place?:return null
        var address = ""
        val name = place.name
        if (name != null)
            address = name
        val street = place.street
        // The street part is added only for a real street name, and the " - " separator appears
        // only when a non-blank name comes before it.
        if (!street.isNullOrBlank() && street != "Unnamed Road") {
            if (!name.isNullOrBlank())
                address += " - "
            val number = place.number
            if (!number.isNullOrBlank())
                address+= "$number "
            address += street
        }
        val zipCode = place.zipCode
        val city = place.city
        // The comma goes in only when something was written before it and a zip code or city
        // follows. Name "Gare", number "3", street "Rue A", zip "45000" and city "Orléans" give
        // "Gare - 3 Rue A, 45000 Orléans", while a place with only city "Orléans" gives "Orléans".
        if ((!name.isNullOrBlank() || !(street.isNullOrBlank() || street == "Unnamed Road"))
            && (zipCode.isNullOrBlank() && city.isNullOrBlank()).not())
            address+=", "
        if (zipCode.isNullOrBlank().not())
            address+=zipCode
        if (zipCode.isNullOrBlank().not() && city.isNullOrBlank().not())
            address+=" "
        if (city.isNullOrBlank().not())
            address+= city
        return address
    }

    /***
     * Liste des places exclues des résultats de recherche
     */
    private val placesExcl: List<String>
        get() = Variables.SPE.settings.places_excl?.split(';') ?: emptyList()

    /***
     * Filtrage des résultats de recherche pour exclure certaines places
     */
    fun filterPlaces(places: ArrayList<PlaceModel>?): ArrayList<PlaceModel> {
        val placesFinal = arrayListOf<PlaceModel>()
        // The getter splits the semicolon-separated setting on every access, so it is read once
        // here. A null setting gives an empty list, and nothing is excluded.
        val placeExclus = placesExcl
        // Null or empty input returns a new empty list, never the argument itself.
        if(places == null || places.isEmpty()) return placesFinal
        for (place in places) {
            // Exclusion needs an exact place id match, and kept places stay in their input order.
            if (!placeExclus.contains(place.placeId)) placesFinal.add(place)
            else Utils.loge(TAG, "Place exclue : $place")
        }
        return placesFinal
    }

    /***
     * Définit les bornes d'un carré à partir du centre de la zone de recherche
     */
    fun toBounds(center: LatLng, radius: Double): LatLngBounds {
        // Each corner lies radius times √2 away on a diagonal heading (225° for south-west, 45°
        // for north-east), so the half-side of the square is about radius. With radius 1000 m the
        // corners are about 1414 m away, giving a box about 2000 m wide.
        val southwest = SphericalUtil.computeOffset(center, radius * sqrt(2.0), 225.0)
        val northeast =  SphericalUtil.computeOffset(center, radius * sqrt(2.0), 45.0)
        return LatLngBounds(southwest, northeast)
    }

    /***
     * Création d'une instance @param MyAddressComponent à partir d'une liste des composants de l'adresse @param AddressComponent
     * et définition de la priorité du type le composant de l'adresse actuel
     */
    fun getAddressComponents(addressComponents: List<AddressComponent>): MyAddressComponent {
        val myAddressComponent = MyAddressComponent()
        // Only the first branch whose type the component carries applies (home, postal code,
        // country, plus code, then street and city). A later component of the same kind overwrites
        // an earlier one.
        for (addressComponent in addressComponents){
            // Numéro de rue
            if (addressComponent.types.contains(ComponentTypes.home)){
                myAddressComponent.streetNumber = addressComponent.name
            // Code postal
            } else if (addressComponent.types.contains(ComponentTypes.postalCode)){
                myAddressComponent.postalCode = addressComponent.name
            // Pays
            } else if (addressComponent.types.contains(ComponentTypes.country)){
                myAddressComponent.country = addressComponent.name
                // A missing short name is stored as an empty country code.
                myAddressComponent.countryCode = addressComponent.shortName ?: ""
            // Plus code
            } else if (addressComponent.types.contains(ComponentTypes.plusCode)){
                myAddressComponent.plusCode = addressComponent.name
            } else {
                // Rue
                for (type in ComponentTypes.street){
                    if (addressComponent.types.contains(type.name)) {
                        Utils.logd(TAG,"[PLACE] getAddressComponents | myAddressComponent street = (${myAddressComponent.street.priority},${myAddressComponent.street.name},${myAddressComponent.street.value})")
                        Utils.logd(TAG,"[PLACE] getAddressComponents | type street = (${type.priority},${type.name},${type.value})")
                        // A street value is replaced only by a type of strictly higher priority,
                        // so ties keep the first one seen. A priority 3 match after a priority 2
                        // match wins, but not the reverse.
                        if (myAddressComponent.street.priority < type.priority){
                            Utils.logd(TAG,"[PLACE] getAddressComponents | priorité street inférieure, sauvegarde...")
                            myAddressComponent.street.priority = type.priority
                            myAddressComponent.street.name = type.name
                            myAddressComponent.street.value = addressComponent.name
                        }
                    }
                }
                // Ville
                for (type in ComponentTypes.city){
                    if (addressComponent.types.contains(type.name)) {
                        Utils.logd(TAG,"[PLACE] getAddressComponents | myAddressComponent city = (${myAddressComponent.city.priority},${myAddressComponent.city.name},${myAddressComponent.city.value})")
                        Utils.logd(TAG,"[PLACE] getAddressComponents | type city = (${type.priority},${type.name},${type.value})")
                        // City follows the same rule, and one component can set both street and
                        // city when its types appear in both lists.
                        if (myAddressComponent.city.priority < type.priority){
                            Utils.logd(TAG,"[PLACE] getAddressComponents | priorité city inférieure, sauvegarde...")
                            myAddressComponent.city.priority = type.priority
                            myAddressComponent.city.name = type.name
                            myAddressComponent.city.value = addressComponent.name
                        }
                    }
                }
            }
        }
        Utils.logd(TAG,"[PLACE] getAddressComponents | myAddressComponent = $myAddressComponent")
        return myAddressComponent
    }

    /**
     * Builds a fetch request limited to coordinates and address components and tied to the shared
     * Utils.sessionToken.
     */
    fun getFetchPlaceRequest(placeId: String): FetchPlaceRequest{
        return FetchPlaceRequest.builder(placeId, listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS))
            .setSessionToken(Utils.sessionToken)
            .build()

    }

}
