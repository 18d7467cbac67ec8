/*
 * Wraps a request type, its parameters and an optional template in the envelope that ObjListRepo
 * posts.
 */
package ru.garvevo.storage.remote

object ApiClient {

    fun buildApiRequestBody(requestType: String, params: Any?, template: String? = null): ApiRequestBody =
        ApiRequestBody(requestType, params, template)
}
