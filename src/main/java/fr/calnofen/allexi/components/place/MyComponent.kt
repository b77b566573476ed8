package fr.calnofen.allexi.components.place

/**
 * An address component type with its priority and value
 */

data class MyComponent(
    var priority: Int = 0,
    var name: String = "",
    var value: String = ""
)
