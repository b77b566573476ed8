/*
 * Names kinds of network request; DIRECTIONS is its only constant.
 */
package fr.calnofen.allexi.network

enum class UrlTag {
    DIRECTIONS
}
