/*
 * Room access to the Company table. Reads come back as LiveData that Room re-queries and re-emits
 * whenever the table changes, and writes run on the calling thread.
 */
package ru.garvevo.storage.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import ru.garvevo.storage.entities.Company

@Dao
interface CompanyDao {
    @Query("SELECT * FROM Company")
    fun getAllCompanies(): LiveData<MutableList<Company>>

    /**
     * Customers have IsSupplier null or 0. A null IsDeleted also fails IsDeleted != 1 in SQL, so
     * those rows are left out too.
     */
    @Query(
        "SELECT * FROM Company" +
                " WHERE (IsSupplier is null OR IsSupplier = 0) AND IsDeleted != 1"
    )
    fun getAllCustomerCompanies(): LiveData<List<Company>?>

    /**
     * Returns a list, which is empty when nothing matches; a null id binds as NULL, and Id = NULL
     * matches no row.
     */
    @Query("SELECT * FROM Company WHERE Id = :id")
    fun getCompanyById(id: String?): LiveData<List<Company>>

    @Query(
        "SELECT * FROM Company" +
                " WHERE IsSupplier = 1 AND IsDeleted != 1"
    )
    fun getAllSupplierCompanies(): LiveData<List<Company>?>

    @Query("DELETE FROM Company")
    fun delAllCompanies()

    @Insert(onConflict = REPLACE)
    fun insert(company: Company)

    @Update
    fun update(company: Company)

    @Delete
    fun delete(company: Company)
}
