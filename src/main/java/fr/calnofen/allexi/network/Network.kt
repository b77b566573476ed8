/*
 * Builds a GET request from a prepared builder without sending it.
 */
package fr.calnofen.allexi.network

import com.androidnetworking.common.ANRequest

object Network {
    fun request(builder: ANRequest.GetRequestBuilder): ANRequest = builder.build()
}
