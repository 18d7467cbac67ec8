package ru.garvevo.storage.remote.entities

/**
 * The "address" part of a Nominatim answer; its parts are not read.
 */
class Address
