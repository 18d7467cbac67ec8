/*
 * Room access to VehicleCapacityClass rows. They are read all at once or by Id as LiveData that
 * re-emits after any change to the table, and written with synchronous insert, update and delete.
 */
package ru.garvevo.storage.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import ru.garvevo.storage.entities.VehicleCapacityClass

@Dao
interface VehicleCapacityClassDao {
    @get:Query("SELECT * FROM VehicleCapacityClass")
    val allVehicleCapacityClasses: LiveData<List<VehicleCapacityClass>>?

    @Query("SELECT * FROM VehicleCapacityClass WHERE Id = :id")
    fun getVehicleCapacityClassById(id: String?): LiveData<VehicleCapacityClass?>?

    @Query("DELETE FROM VehicleCapacityClass")
    fun delAllVehicleCapacityClasses()

    /**
     * With REPLACE, a row with the same key is overwritten instead of the insert failing.
     */
    @Insert(onConflict = REPLACE)
    fun insert(vehicleOption: VehicleCapacityClass)

    @Update
    fun update(vehicleOption: VehicleCapacityClass)

    @Delete
    fun delete(vehicleOption: VehicleCapacityClass)
}
