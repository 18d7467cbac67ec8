package ru.garvevo.storage.remote

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the DaData API key and the JSON content type to every suggestions request.
 */
class BasicInterceptDadataAuth : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", "Token YOUR_DADATA_API_KEY")
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(request)
    }
}
