/*
 * Declares the Room database of seven tables, one per listed entity class, and hands out one DAO
 * per table. Callers such as ModelExecutor reach it through INSTANCE, which returns whatever App
 * holds at the moment of reading.
 */
package ru.garvevo.storage.database

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.garvevo.App
import ru.garvevo.storage.database.daos.CompanyDao
import ru.garvevo.storage.database.daos.NatureOfWorkDao
import ru.garvevo.storage.database.daos.VehicleCapacityClassDao
import ru.garvevo.storage.database.daos.VehicleModelDao
import ru.garvevo.storage.database.daos.VehicleOptionDao
import ru.garvevo.storage.database.daos.VehicleSubtypeDao
import ru.garvevo.storage.database.daos.VehicleTypeDao
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.entities.NatureOfWork
import ru.garvevo.storage.entities.VehicleCapacityClass
import ru.garvevo.storage.entities.VehicleModel
import ru.garvevo.storage.entities.VehicleOption
import ru.garvevo.storage.entities.VehicleType
import ru.garvevo.storage.entities.VehicleTypeSubtype

/**
 * The local store of the dictionaries loaded at login. AppDatabase_Impl is its generated
 * implementation.
 */
@Database(
    entities = [Company::class, VehicleOption::class, VehicleType::class, VehicleTypeSubtype::class,
        VehicleModel::class, NatureOfWork::class, VehicleCapacityClass::class],
    version = 195
)
/**
 * Registering the converters on the database makes them apply to every entity and DAO in it, so
 * list fields are turned into JSON text wherever they occur.
 */
@androidx.room.TypeConverters(ru.garvevo.storage.database.TypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun companyDao(): CompanyDao
    abstract fun vehicleCapacityClassDao(): VehicleCapacityClassDao
    abstract fun vehicleOptionDao(): VehicleOptionDao
    abstract fun vehicleTypeDao(): VehicleTypeDao
    abstract fun vehicleSubtypeDao(): VehicleSubtypeDao
    abstract fun vehicleModelDao(): VehicleModelDao
    abstract fun natureOfWorkDao(): NatureOfWorkDao

    /**
     * INSTANCE has no backing field: each read goes to App.database, so it is null until App sets
     * it, and every caller must allow for that.
     */
    companion object {
        /** The database App.onCreate builds. */
        val INSTANCE: AppDatabase?
            get() = App.database
    }
}
