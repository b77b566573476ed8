package fr.calnofen.allexi.utils

import fr.calnofen.allexi.main.BaseActivity

/***
 * Variables partagées de l'application
 */
object Variables {
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var BASE_ACTIVITY: BaseActivity

    object SPE {
        val settings = Settings()
    }

    /***
     * Réglages lus au démarrage ; places_excl : identifiants de places exclues, séparés par ';'
     */
    class Settings {
        /**
         * Null until MainApplication.onCreate fills it.
         */
        var places_excl: String? = null
    }
}
