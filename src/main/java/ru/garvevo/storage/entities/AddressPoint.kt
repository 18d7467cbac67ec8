package ru.garvevo.storage.entities

import java.io.Serializable

/**
 * Serializable so a point can be passed whole in an Intent or Bundle.
 */
class AddressPoint(
    var Address: String,
    var Latitude: Float,
    var Longitude: Float,
    var PointId: String,
    var Type: String
) : Serializable {
    /**
     * Region and city fields are optional and stay null until set after construction.
     */
    var CityFiasId: String? = null
    var CityName: String? = null
    var ParentId: String? = null
    var RegionFiasId: String? = null
    var RegionName: String? = null

}
