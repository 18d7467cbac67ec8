/*
 * Room maps this class to one row of vehicle_capacity_class. Each private field's name becomes its
 * column, and Room reaches the fields through the getter and setter pairs below.
 */
package ru.garvevo.storage.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A capacity class of vehicles (table vehicle_capacity_class), From and To being its bounds.
 */
@Entity(tableName = "vehicle_capacity_class")
public class VehicleCapacityClass {
    /**
     * Starts with a default, so a new object already meets the NonNull primary key until setId
     * gives it its id.
     */
    @PrimaryKey
    @NonNull
    private String Id = "00000000-0000-0000-0000-000000000000";
    private String Name;
    private Boolean IsDeleted;
    /**
     * Boxed, so a missing bound is stored as NULL rather than zero.
     */
    private Integer From;
    private Integer To;

    @NonNull public String getId() { return Id; }
    public void setId(@NonNull String id) { this.Id = id; }
    public String getName() { return Name; }
    public void setName(String name) { this.Name = name; }
    public Boolean getIsDeleted() { return IsDeleted; }
    public void setIsDeleted(Boolean isDeleted) { this.IsDeleted = isDeleted; }
    public Integer getFrom() { return From; }
    public void setFrom(Integer from) { this.From = from; }
    public Integer getTo() { return To; }
    public void setTo(Integer to) { this.To = to; }
}
