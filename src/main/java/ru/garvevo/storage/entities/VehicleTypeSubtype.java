/*
 * The three ids together form the primary key, so one type-subtype pair can appear at most once
 * per company.
 */
package ru.garvevo.storage.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.util.List;

/**
 * A vehicle type and subtype offered to a customer company (Vehicle.SubtypesGet, table vehicle_type_subtype).
 */
@Entity(tableName = "vehicle_type_subtype", primaryKeys = {"CompanyId", "TypeId", "SubtypeId"})
public class VehicleTypeSubtype {
    // The key columns have no default and are NonNull, so all three must be set before the row is
    // inserted.
    @NonNull
    private String CompanyId;
    @NonNull
    private String TypeId;
    private String TypeName;
    @NonNull
    private String SubtypeId;
    private String SubtypeName;
    // Stored through a Room type converter, because Room has no list column type.
    private List<IdNameSimple> OptionTypes;

    @NonNull public String getCompanyId() { return CompanyId; }
    public void setCompanyId(@NonNull String companyId) { this.CompanyId = companyId; }
    @NonNull public String getTypeId() { return TypeId; }
    public void setTypeId(@NonNull String typeId) { this.TypeId = typeId; }
    public String getTypeName() { return TypeName; }
    public void setTypeName(String typeName) { this.TypeName = typeName; }
    @NonNull public String getSubtypeId() { return SubtypeId; }
    public void setSubtypeId(@NonNull String subtypeId) { this.SubtypeId = subtypeId; }
    public String getSubtypeName() { return SubtypeName; }
    public void setSubtypeName(String subtypeName) { this.SubtypeName = subtypeName; }
    public List<IdNameSimple> getOptionTypes() { return OptionTypes; }
    public void setOptionTypes(List<IdNameSimple> optionTypes) { this.OptionTypes = optionTypes; }

    // Returns SubtypeName, or an empty string when it is null, so text built from toString() never
    // reads "null".
    @NonNull
    @Override
    public String toString() {
        return SubtypeName != null ? SubtypeName : "";
    }
}
