/*
 * Room access to VehicleOption rows: fixed Id subsets and a lookup by a caller-given list of Ids,
 * all as LiveData, plus synchronous writes.
 */
package ru.garvevo.storage.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import ru.garvevo.storage.entities.VehicleOption

@Dao
interface VehicleOptionDao {
    /**
     * Only the rows with Id 2 or 3; the getter below also adds Id 4.
     */
    @get:Query("SELECT * FROM VehicleOption WHERE Id = 2 OR Id = 3")
    val allVehicleOptions: LiveData<List<VehicleOption?>?>?

    @get:Query("SELECT * FROM VehicleOption WHERE Id = 2 OR Id = 3 OR Id = 4")
    val allVehicleOptionsWithEnumOptions: LiveData<List<VehicleOption>>

    /**
     * Room expands the list into one bound value per element. An empty list matches no row, and a
     * null element matches nothing.
     */
    @Query("SELECT * FROM VehicleOption WHERE Id IN (:ids)")
    fun getVehicleOptionsByIds(ids: List<String?>): LiveData<List<VehicleOption>?>

    @Query("DELETE FROM VehicleOption")
    fun delAllVehicleOptions()

    @Insert(onConflict = REPLACE)
    fun insert(vehicleOption: VehicleOption)

    @Update
    fun update(vehicleOption: VehicleOption)

    @Delete
    fun delete(vehicleOption: VehicleOption)
}
