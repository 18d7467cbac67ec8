/*
 * Models a geocoding result with snake_case keys: place and object ids, a bounding box, latitude
 * and longitude as strings, a display name, ranking values and an Address.
 */
package ru.garvevo.storage.remote.entities

class OsmGeoPoint {
    var place_id: Int? = null
    var licence: String? = null
    var osm_type: String? = null
    var osm_id: Long? = null
    var boundingbox: List<String>? = null
    var lat: String? = null
    var lon: String? = null
    var display_name: String? = null
    /**
     * There is no SerializedName here, so Gson's default key is literally _class.
     */
    var _class: String? = null
    var type: String? = null
    var importance: Float? = null
    var place_rank: Int? = null
    var addresstype: String? = null
    var name: String? = null
    var address: Address? = null
}
