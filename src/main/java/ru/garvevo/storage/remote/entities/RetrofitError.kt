package ru.garvevo.storage.remote.entities

/**
 * The JSON body of a non-2xx backend response.
 */
class RetrofitError(
    val errorDetails: String?,
    val message: String?
)
