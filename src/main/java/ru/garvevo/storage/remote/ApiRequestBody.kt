package ru.garvevo.storage.remote

/**
 * The request envelope of the backend's generic endpoints: the request type, its parameters and an
 * optional report template.
 */
class ApiRequestBody(
    val type: String,
    val params: Any?,
    val template: String?
)
