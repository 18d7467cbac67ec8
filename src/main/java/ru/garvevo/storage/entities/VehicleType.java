/*
 * Room stores each dictionary vehicle type as a row of vehicle_type, with the private fields as
 * columns reached through the getters and setters. Related data is kept inside each row as id-name
 * lists and plain ids, not as relations that Room resolves.
 */
package ru.garvevo.storage.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A vehicle type of the dictionary (table vehicle_type); TypeGroups ties trailer types to a customer's vehicle type group.
 */
@Entity(tableName = "vehicle_type")
public class VehicleType {
    /**
     * Defaulted so that a new instance meets the NonNull primary key before setId runs.
     */
    @PrimaryKey
    @NonNull
    private String Id = "00000000-0000-0000-0000-000000000000";
    private String Name;
    private String Picture;
    /**
     * A String here, whereas OrderListRequest sends OrderType as a single Char.
     */
    private String OrderType;
    private String OrderTypeName;
    /**
     * The flags are boxed Booleans, so each can be null as well as true or false.
     */
    private Boolean IsDeleted;
    private Boolean IsTrailer;
    private Boolean HasChildren;
    /**
     * Lists of id-name pairs, stored through a Room type converter because Room has no list column
     * type.
     */
    private List<IdNameSimple> OptionTypes;
    private List<IdNameSimple> TypeGroups;
    private String VehicleTypeGroupId;
    private Boolean IsNeedSpecialVehicleFields;

    @NonNull public String getId() { return Id; }
    public void setId(@NonNull String id) { this.Id = id; }
    public String getName() { return Name; }
    public void setName(String name) { this.Name = name; }
    public String getPicture() { return Picture; }
    public void setPicture(String picture) { this.Picture = picture; }
    public String getOrderType() { return OrderType; }
    public void setOrderType(String orderType) { this.OrderType = orderType; }
    public String getOrderTypeName() { return OrderTypeName; }
    public void setOrderTypeName(String orderTypeName) { this.OrderTypeName = orderTypeName; }
    public Boolean getIsDeleted() { return IsDeleted; }
    public void setIsDeleted(Boolean isDeleted) { this.IsDeleted = isDeleted; }
    /**
     * Unboxing the result directly in a condition throws NullPointerException when the flag is
     * null.
     */
    public Boolean getIsTrailer() { return IsTrailer; }
    public void setIsTrailer(Boolean isTrailer) { this.IsTrailer = isTrailer; }
    public Boolean getHasChildren() { return HasChildren; }
    public void setHasChildren(Boolean hasChildren) { this.HasChildren = hasChildren; }
    public List<IdNameSimple> getOptionTypes() { return OptionTypes; }
    public void setOptionTypes(List<IdNameSimple> optionTypes) { this.OptionTypes = optionTypes; }
    public List<IdNameSimple> getTypeGroups() { return TypeGroups; }
    public void setTypeGroups(List<IdNameSimple> typeGroups) { this.TypeGroups = typeGroups; }
    public String getVehicleTypeGroupId() { return VehicleTypeGroupId; }
    public void setVehicleTypeGroupId(String vehicleTypeGroupId) { this.VehicleTypeGroupId = vehicleTypeGroupId; }
    public Boolean getIsNeedSpecialVehicleFields() { return IsNeedSpecialVehicleFields; }
    public void setIsNeedSpecialVehicleFields(Boolean isNeedSpecialVehicleFields) { this.IsNeedSpecialVehicleFields = isNeedSpecialVehicleFields; }
}
