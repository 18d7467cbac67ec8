/*
 * Room access to VehicleTypeSubtype rows, read as LiveData that refreshes when the table changes:
 * all rows, all rows but one fixed Id, rows under one VehicleTypeId, or one row by type and
 * subtype Id together.
 */
package ru.garvevo.storage.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import ru.garvevo.storage.entities.VehicleTypeSubtype

@Dao
interface VehicleSubtypeDao {
    @get:Query("SELECT * FROM VehicleTypeSubtype")
    val allVehicleSubtypes: LiveData<List<VehicleTypeSubtype>?>?

    @get:Query("SELECT * FROM VehicleTypeSubtype WHERE Id IS NOT '00000000-0000-0000-0000-000000000000'")
    val allVehicleSubtypesWithEnumOptions: LiveData<List<VehicleTypeSubtype>?>?

    @Query("SELECT * FROM VehicleTypeSubtype WHERE VehicleTypeId = :id")
    fun getVehicleSubtypesByTypeId(id: String?): LiveData<List<VehicleTypeSubtype>>

    /**
     * Both ids must match. The LiveData emits the first matching row, or null when none matches,
     * and a null argument matches nothing.
     */
    @Query("SELECT * FROM VehicleTypeSubtype WHERE VehicleTypeId = :typeId AND Id = :subTypeId")
    fun getVehicleTypeSubtypeByTypeIdAndSubTypeId(
        typeId: String?,
        subTypeId: String?
    ): LiveData<VehicleTypeSubtype>?

    @Query("DELETE FROM VehicleTypeSubtype")
    fun delAllVehicleSubtypes()

    /**
     * REPLACE makes a second insert with the same key overwrite the first.
     */
    @Insert(onConflict = REPLACE)
    fun insert(vehicleType: VehicleTypeSubtype)

    @Update
    fun update(vehicleType: VehicleTypeSubtype)

    @Delete
    fun delete(vehicleType: VehicleTypeSubtype)
}
