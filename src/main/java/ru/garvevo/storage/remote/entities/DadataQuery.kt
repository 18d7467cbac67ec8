/*
 * Carries a query string plus two string maps, locations and locations_boost, each created empty.
 */
package ru.garvevo.storage.remote.entities

import java.util.HashMap

class DadataQuery(val query: String) {
    var locations = HashMap<String, String>()
    var locations_boost = HashMap<String, String>()
}
