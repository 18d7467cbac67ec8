/*
 * Carries one order for Gson in both directions, each property tied to its JSON key by
 * @SerializedName, and for Java serialization when passed between screens. Nested objects such as
 * ExtParameters, ticket, history and the lists of points, inform entries and natures of work are
 * written along with it, so each of their types must be Serializable or writing an Order fails
 * with NotSerializableException. Most properties are nullable and stay null when a key is absent;
 * orderType, rentWeekDays and withDriver start with fixed values instead.
 */
package ru.garvevo.storage.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.garvevo.storage.remote.entities.DoneRequest
import ru.garvevo.storage.remote.entities.OrderHistory

/**
 * A transport order as the server sends and takes it (Orders.*); passed between screens as the
 * "order" extra.
 */
class Order : Serializable {
    /**
     * Id and OrderId are separate JSON keys and are filled independently.
     */
    @SerializedName("Id") var id: String? = null
    @SerializedName("OrderId") var orderId: String? = null
    @SerializedName("Number") var number: String? = null
    @SerializedName("State") var state: String? = null
    @SerializedName("StateName") var stateName: String? = null
    @SerializedName("Priority") var priority: String? = null
    @SerializedName("PriorityId") var priorityId: String? = null
    /**
     * A single Char: Gson reads it from a one-character JSON string, fails on a longer one, and
     * leaves 'C' when the key is missing.
     */
    @SerializedName("OrderType") var orderType: Char = 'C'
    @SerializedName("ConsumerType") var consumerType: String? = null
    @SerializedName("Group") var group: String? = null
    @SerializedName("CreateDate") var createDate: String? = null
    @SerializedName("RentStartDate") var rentStartDate: String? = null
    @SerializedName("RentEndDate") var rentEndDate: String? = null
    @SerializedName("RentTime") var rentTime: Int? = null
    @SerializedName("RentTimeDaily") var rentTimeDaily: Int? = null
    @SerializedName("EquipmentTime") var equipmentTime: Int? = null
    @SerializedName("Mileage") var mileage: Int? = null
    /**
     * Starts as an empty list rather than null when the key is missing.
     */
    @SerializedName("RentWeekDays") var rentWeekDays: List<Boolean> = listOf()
    @SerializedName("CustomerCompanyId") var customerCompanyId: String? = null
    @SerializedName("CustomerCompanyName") var customerCompanyName: String? = null
    @SerializedName("CustomerDepartmentId") var customerDepartmentId: String? = null
    @SerializedName("CustomerDepartmentName") var customerDepartmentName: String? = null
    @SerializedName("CarrierCompanyId") var carrierCompanyId: String? = null
    @SerializedName("CarrierCompanyName") var carrierCompanyName: String? = null
    @SerializedName("CarrierDepartmentId") var carrierDepartmentId: String? = null
    @SerializedName("CarrierDepartmentName") var carrierDepartmentName: String? = null
    @SerializedName("VehicleId") var vehicleId: String? = null
    @SerializedName("VehicleName") var vehicleName: String? = null
    @SerializedName("VehicleTypeId") var vehicleTypeId: String? = null
    @SerializedName("VehicleTypeName") var vehicleTypeName: String? = null
    @SerializedName("VehicleSubTypeId") var vehicleSubTypeId: String? = null
    @SerializedName("VehicleSubTypeName") var vehicleSubTypeName: String? = null
    @SerializedName("VehicleSubclassId") var vehicleSubclassId: String? = null
    @SerializedName("VehicleSubclassName") var vehicleSubclassName: String? = null
    @SerializedName("VehicleTypeGroupId") var vehicleTypeGroupId: String? = null
    @SerializedName("ModelId") var modelId: String? = null
    @SerializedName("ModelName") var modelName: String? = null
    @SerializedName("TrailerTypeId") var trailerTypeId: String? = null
    @SerializedName("TrailerTypeName") var trailerTypeName: String? = null
    @SerializedName("CapacityClassId") var capacityClassId: String? = null
    @SerializedName("Options") var options: List<String>? = null
    /**
     * Non-nullable; false unless the JSON sets it.
     */
    @SerializedName("WithDriver") var withDriver: Boolean = false
    @SerializedName("LocationType") var locationType: String? = null
    @SerializedName("LocationTypeName") var locationTypeName: String? = null
    @SerializedName("RentAddress") var rentAddress: String? = null
    @SerializedName("FiasId") var fiasId: String? = null
    @SerializedName("AddressPoints") var addressPoints: List<AddressPoint>? = null
    @SerializedName("CargoWeight") var cargoWeight: Float? = null
    @SerializedName("NumberOfPassengers") var numberOfPassengers: Int? = null
    @SerializedName("ContactPerson") var contactPerson: String? = null
    @SerializedName("ContactPhone") var contactPhone: String? = null
    @SerializedName("Inform") var inform: List<Inform>? = null
    @SerializedName("CreateUserName") var createUserName: String? = null
    @SerializedName("Comment") var comment: String? = null
    @SerializedName("PlannedAmount") var plannedAmount: Double? = null
    /**
     * Parsed from its own nested JSON object into ExtParameters.
     */
    @SerializedName("ExtParameters") var extParameters: ExtParameters? = null
    @SerializedName("NatureOfWorks") var natureOfWorks: List<NatureOfWork>? = null
    /**
     * History and DoneRequest come from the remote entities package, so this class also depends on
     * that package's types.
     */
    @SerializedName("History") var history: List<OrderHistory>? = null
    @SerializedName("Ticket") var ticket: Ticket? = null
    @SerializedName("DoneRequest") var doneRequest: DoneRequest? = null
}
