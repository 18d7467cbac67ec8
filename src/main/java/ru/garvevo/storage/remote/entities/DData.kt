/*
 * Holds an address string, its fias_id, and latitude and longitude as strings.
 */
package ru.garvevo.storage.remote.entities

class DData {
    var address: String? = null
    var fias_id: String? = null
    var geo_lat: String? = null
    var geo_lon: String? = null
}
