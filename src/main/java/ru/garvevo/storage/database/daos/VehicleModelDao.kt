/*
 * Room access to VehicleModel rows. Models are read all at once or filtered on VehicleTypeId, both
 * as LiveData that re-emits when the table changes.
 */
package ru.garvevo.storage.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import ru.garvevo.storage.entities.VehicleModel

@Dao
interface VehicleModelDao {
    @get:Query("SELECT * FROM VehicleModel")
    val allVehicleModels: LiveData<List<VehicleModel>?>?

    @Query("SELECT * FROM VehicleModel WHERE VehicleTypeId = :id")
    fun getVehicleModelByVTypeId(id: String?): LiveData<List<VehicleModel>?>?

    @Query("DELETE FROM VehicleModel")
    fun delAllVehicleModels()

    /**
     * With REPLACE a clashing row is deleted and the new one inserted, so insert also serves as an
     * upsert.
     */
    @Insert(onConflict = REPLACE)
    fun insert(vehicleModel: VehicleModel)

    @Update
    fun update(vehicleModel: VehicleModel)

    @Delete
    fun delete(vehicleModel: VehicleModel)
}
