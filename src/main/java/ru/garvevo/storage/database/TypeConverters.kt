package ru.garvevo.storage.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.garvevo.storage.entities.Department
import ru.garvevo.storage.entities.IdNameSimple

/**
 * Stores the nested lists of the dictionaries as JSON text. Null stays null, which the
 * "OptionTypes IS NOT null" queries rely on.
 */
class TypeConverters {
    /**
     * Gson keeps no per-call state, so one instance serves all four conversions.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromDepartments(departments: List<Department>?): String? = departments?.let { gson.toJson(it) }

    /**
     * The TypeToken keeps the element type. Without it, Gson would read each element as a generic
     * map instead of a Department.
     */
    @TypeConverter
    fun toDepartments(json: String?): List<Department>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<Department>>() {}.type) }

    @TypeConverter
    fun fromIdNameSimple(list: List<IdNameSimple>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toIdNameSimple(json: String?): List<IdNameSimple>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<IdNameSimple>>() {}.type) }
}
