/*
 * Room stores each vehicle model as one row of vehicle_model, with the private fields as columns
 * that Room reads and writes through the getters and setters.
 */
package ru.garvevo.storage.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A vehicle model (table vehicle_model).
 */
@Entity(tableName = "vehicle_model")
public class VehicleModel {
    /**
     * Defaulted so that a fresh instance satisfies the NonNull primary key before setId runs.
     */
    @PrimaryKey
    @NonNull
    private String Id = "00000000-0000-0000-0000-000000000000";
    private String Name;
    /**
     * A Double here, while Vehicle reads its Capacity as an Int.
     */
    private Double Capacity;
    private Boolean IsDeleted;
    private Integer NumberOfPass;
    /**
     * Plain id columns: the entity declares no foreign keys, so Room does not check them against
     * vehicle_type or any brand table.
     */
    private String VehicleTypeId;
    private String VehicleBrandId;

    @NonNull public String getId() { return Id; }
    public void setId(@NonNull String id) { this.Id = id; }
    public String getName() { return Name; }
    public void setName(String name) { this.Name = name; }
    public Double getCapacity() { return Capacity; }
    public void setCapacity(Double capacity) { this.Capacity = capacity; }
    public Boolean getIsDeleted() { return IsDeleted; }
    public void setIsDeleted(Boolean isDeleted) { this.IsDeleted = isDeleted; }
    public Integer getNumberOfPass() { return NumberOfPass; }
    public void setNumberOfPass(Integer numberOfPass) { this.NumberOfPass = numberOfPass; }
    public String getVehicleTypeId() { return VehicleTypeId; }
    public void setVehicleTypeId(String vehicleTypeId) { this.VehicleTypeId = vehicleTypeId; }
    public String getVehicleBrandId() { return VehicleBrandId; }
    public void setVehicleBrandId(String vehicleBrandId) { this.VehicleBrandId = vehicleBrandId; }
}
