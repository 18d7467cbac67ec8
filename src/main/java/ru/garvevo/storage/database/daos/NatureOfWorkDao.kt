/*
 * Room access to NatureOfWork rows: one LiveData read of every row, a synchronous bulk delete, an
 * upserting insert, and update and delete matched on the primary key.
 */
package ru.garvevo.storage.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import ru.garvevo.storage.entities.NatureOfWork

@Dao
interface NatureOfWorkDao {
    @get:Query("SELECT * FROM NatureOfWork")
    val allNaturesOfWork: LiveData<List<NatureOfWork>>?

    @Query("DELETE FROM NatureOfWork")
    fun delAllNaturesOfWork()

    /**
     * REPLACE removes a row with a clashing key before inserting, so saving the same Id again
     * overwrites it.
     */
    @Insert(onConflict = REPLACE)
    fun insert(nature_of_work: NatureOfWork)

    @Update
    fun update(nature_of_work: NatureOfWork)

    @Delete
    fun delete(nature_of_work: NatureOfWork)
}
