package fr.calnofen.allexi.components.place

// The details of the components of a place

data class MyAddressComponent(
    var streetNumber: String = "",
    var postalCode: String = "",
    var country: String = "",
    var countryCode: String = "",
    var plusCode: String = "",
    var street: MyComponent = MyComponent(),
    var city: MyComponent = MyComponent()
)
