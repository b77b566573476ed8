/*
 * Holds the address component type strings that place details are matched against: single types
 * for number, postal code, country and plus code, and lists pairing each type with a priority.
 */
package fr.calnofen.allexi.components.place

// The priorities of each component

object ComponentTypes {

    val home = "street_number"

    val postalCode = "postal_code"

    val country = "country"

    val plusCode = "plus_code"

    /**
     * Priorities run from 3 for street_address down to 1 for neighborhood.
     */
    val street = listOf(
        MyComponent(3, "street_address"),
        MyComponent(2, "route"),
        MyComponent(1, "neighborhood")
    )

    /**
     * Level 1 carries priority 7, each deeper level one less, down to 1.
     */
    val region = listOf(
        MyComponent(7, "administrative_area_level_1"),
        MyComponent(6, "administrative_area_level_2"),
        MyComponent(5, "administrative_area_level_3"),
        MyComponent(4, "administrative_area_level_4"),
        MyComponent(3, "administrative_area_level_5"),
        MyComponent(2, "administrative_area_level_6"),
        MyComponent(1, "administrative_area_level_7")
    )

    /**
     * Locality gets 7, then sublocality levels descend to 1.
     */
    val city = listOf(
        MyComponent(7, "locality"),
        MyComponent(6, "sublocality"),
        MyComponent(5, "sublocality_level_1"),
        MyComponent(4, "sublocality_level_2"),
        MyComponent(3, "sublocality_level_3"),
        MyComponent(2, "sublocality_level_4"),
        MyComponent(1, "sublocality_level_5")
    )

}
