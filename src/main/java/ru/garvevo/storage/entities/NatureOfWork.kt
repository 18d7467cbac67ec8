/*
 * Room entity and Gson model for one nature-of-work entry; it fills in the IdName fields and adds
 * a selection flag.
 */
package ru.garvevo.storage.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "nature_of_work")
class NatureOfWork : IdName(), Serializable {
    @PrimaryKey @ColumnInfo(name = "Id") @SerializedName("Id")
    override var id = "00000000-0000-0000-0000-000000000000"

    @ColumnInfo(name = "Name") @SerializedName("Name")
    override var name: String? = null

    @ColumnInfo(name = "IsDeleted") @SerializedName("IsDeleted")
    override var isDeleted: Boolean? = null
    var isSelected: Boolean = false
}
