/*
 * Room keeps each option type as a row of vehicle_option, with the fields as columns reached
 * through the accessors.
 */
package ru.garvevo.storage.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A vehicle option type (table vehicle_option); EnumOptions are the values an enum option offers.
 */
@Entity(tableName = "vehicle_option")
public class VehicleOption {
    @PrimaryKey
    @NonNull
    private String Id = "00000000-0000-0000-0000-000000000000";
    private String Name;
    private Boolean IsDeleted;
    /**
     * Room has no built-in column type for a list, so this one is stored through a type converter
     * registered with the database.
     */
    private List<IdNameSimple> EnumOptions;

    @NonNull public String getId() { return Id; }
    public void setId(@NonNull String id) { this.Id = id; }
    public String getName() { return Name; }
    public void setName(String name) { this.Name = name; }
    public Boolean getIsDeleted() { return IsDeleted; }
    public void setIsDeleted(Boolean isDeleted) { this.IsDeleted = isDeleted; }
    public List<IdNameSimple> getEnumOptions() { return EnumOptions; }
    public void setEnumOptions(List<IdNameSimple> enumOptions) { this.EnumOptions = enumOptions; }
}
