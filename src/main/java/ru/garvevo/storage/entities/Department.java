/*
 * Plain holder for one department's fields, read through getters. Only Name and IsSupplier have
 * setters, and toString returns Name or an empty string when Name is null.
 */
package ru.garvevo.storage.entities;

import androidx.annotation.NonNull;

/**
 * A department of a company, as the server sends it inside Company.Departments (JSON only).
 */
public class Department {
    /**
     * Fields without setters can be filled only by reflection, as a JSON parser does, since no
     * constructor takes them.
     */
    private String Id;
    private String Name;
    private String LegalName;
    private String CompanyId;
    private Boolean HasChildren;
    private String ExpirationDate;
    private Boolean IsSupplier;
    private Boolean IsDeleted;
    private Boolean IsUnit;
    private String MotorCadeName;

    public String getId() { return Id; }
    public String getName() { return Name; }
    public void setName(String name) { this.Name = name; }
    public String getLegalName() { return LegalName; }
    public String getCompanyId() { return CompanyId; }
    public Boolean getHasChildren() { return HasChildren; }
    public String getExpirationDate() { return ExpirationDate; }
    public Boolean getIsSupplier() { return IsSupplier; }
    public void setIsSupplier(Boolean isSupplier) { this.IsSupplier = isSupplier; }
    public Boolean getIsDeleted() { return IsDeleted; }
    public Boolean getIsUnit() { return IsUnit; }
    public String getMotorCadeName() { return MotorCadeName; }

    @NonNull
    @Override
    public String toString() {
        return Name != null ? Name : "";
    }
}
