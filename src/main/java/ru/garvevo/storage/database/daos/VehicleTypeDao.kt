/*
 * Room access to VehicleType rows. LiveData reads cover all rows, rows filtered on IsTrailer, all
 * rows but one fixed Id, and a single Id; writes are synchronous.
 */
package ru.garvevo.storage.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import ru.garvevo.storage.entities.VehicleType

@Dao
interface VehicleTypeDao {
    @get:Query("SELECT * FROM VehicleType")
    val allVehicleTypes: LiveData<List<VehicleType>?>?

    @get:Query(
        "SELECT * FROM VehicleType" +
                " WHERE IsTrailer is null OR IsTrailer = 0"
    )
    /**
     * Keeps rows whose IsTrailer is null or 0; rows with IsTrailer = 1 are left out.
     */
    val allVehicleTypesTrailers: LiveData<List<VehicleType>>

    /**
     * IS NOT, unlike !=, is true for a null Id, so rows without an Id still appear here.
     */
    @get:Query("SELECT * FROM VehicleType WHERE Id IS NOT '00000000-0000-0000-0000-000000000000'")
    val allVehicleTypesWithEnumOptions: LiveData<List<VehicleType>?>?

    @Query("SELECT * FROM VehicleType WHERE Id = :id")
    fun getVehicleTypeById(id: String?): LiveData<List<VehicleType>>

    @Query("DELETE FROM VehicleType")
    fun delAllVehicleTypes()

    @Insert(onConflict = REPLACE)
    fun insert(vehicleType: VehicleType)

    @Update
    fun update(vehicleType: VehicleType)

    @Delete
    fun delete(vehicleType: VehicleType)
}
