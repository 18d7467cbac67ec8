/*
 * Room entity for the company table, each field a column that Room reads and writes through the
 * getters and setters. Every field but Id is a wrapper or reference type, so an absent value stays
 * null rather than becoming 0 or false. toString gives a text label built from the two name
 * fields.
 */
package ru.garvevo.storage.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A company of the dictionary (table company). Fields keep the server's JSON names; departments
 * are stored as one JSON column through TypeConverters.
 */
@Entity(tableName = "company")
public class Company {
    @PrimaryKey
    @NonNull
    private String Id = "00000000-0000-0000-0000-000000000000";
    private String Address;
    private String EMail;
    private String GroupId;
    /**
     * INN and KPP are held as Long, so they are stored in integer columns and may be null.
     */
    private Long INN;
    private Boolean IsApproved;
    private Boolean IsCustomer;
    private Boolean IsDeleted;
    private Boolean IsSupplier;
    private Long KPP;
    private String LegalAddress;
    private String LegalName;
    private String Name;
    private String OwnershipType;
    private String Phone;
    private String ProjectId;
    private Boolean Selected;
    private Boolean UseInRVA;
    private String VehicleTypeGroupId;
    private Boolean WithVAT;
    /**
     * The getter returns the list last set, without copying, and null and an empty list stay
     * distinct values.
     */
    private List<Department> Departments;

    @NonNull public String getId() { return Id; }
    public void setId(@NonNull String id) { this.Id = id; }
    public String getAddress() { return Address; }
    public void setAddress(String address) { this.Address = address; }
    public String getEMail() { return EMail; }
    public void setEMail(String eMail) { this.EMail = eMail; }
    public String getGroupId() { return GroupId; }
    public void setGroupId(String groupId) { this.GroupId = groupId; }
    public Long getINN() { return INN; }
    public void setINN(Long inn) { this.INN = inn; }
    public Boolean getIsApproved() { return IsApproved; }
    public void setIsApproved(Boolean isApproved) { this.IsApproved = isApproved; }
    public Boolean getIsCustomer() { return IsCustomer; }
    public void setIsCustomer(Boolean isCustomer) { this.IsCustomer = isCustomer; }
    public Boolean getIsDeleted() { return IsDeleted; }
    public void setIsDeleted(Boolean isDeleted) { this.IsDeleted = isDeleted; }
    public Boolean getIsSupplier() { return IsSupplier; }
    public void setIsSupplier(Boolean isSupplier) { this.IsSupplier = isSupplier; }
    public Long getKPP() { return KPP; }
    public void setKPP(Long kpp) { this.KPP = kpp; }
    public String getLegalAddress() { return LegalAddress; }
    public void setLegalAddress(String legalAddress) { this.LegalAddress = legalAddress; }
    public String getLegalName() { return LegalName; }
    public void setLegalName(String legalName) { this.LegalName = legalName; }
    public String getName() { return Name; }
    public void setName(String name) { this.Name = name; }
    public String getOwnershipType() { return OwnershipType; }
    public void setOwnershipType(String ownershipType) { this.OwnershipType = ownershipType; }
    public String getPhone() { return Phone; }
    public void setPhone(String phone) { this.Phone = phone; }
    public String getProjectId() { return ProjectId; }
    public void setProjectId(String projectId) { this.ProjectId = projectId; }
    public Boolean getSelected() { return Selected; }
    public void setSelected(Boolean selected) { this.Selected = selected; }
    public Boolean getUseInRVA() { return UseInRVA; }
    public void setUseInRVA(Boolean useInRVA) { this.UseInRVA = useInRVA; }
    public String getVehicleTypeGroupId() { return VehicleTypeGroupId; }
    public void setVehicleTypeGroupId(String vehicleTypeGroupId) { this.VehicleTypeGroupId = vehicleTypeGroupId; }
    public Boolean getWithVAT() { return WithVAT; }
    public void setWithVAT(Boolean withVAT) { this.WithVAT = withVAT; }
    public List<Department> getDepartments() { return Departments; }
    public void setDepartments(List<Department> departments) { this.Departments = departments; }

    @NonNull
    @Override
    public String toString() {
        // Falls back from Name to LegalName to an empty string, keeping the @NonNull promise; with
        // Name null and LegalName "X" it returns "X".
        return Name != null ? Name : (LegalName != null ? LegalName : "");
    }
}
