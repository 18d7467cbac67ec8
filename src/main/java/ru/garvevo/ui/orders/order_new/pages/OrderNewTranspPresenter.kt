/*
 * Backs the transport page of a new order. It fetches vehicle type/subtype records, vehicle
 * classes and vehicles from the server, and reads capacity classes, option fields, trailers and
 * natures of work from the local database, handing each list to the view. Every server request
 * follows one pattern: check the network, start progress, reset the use case's held value,
 * subscribe, then fire the request. The observer ignores null, stops progress, detaches and either
 * shows the error text or redraws. Every call to the view is guarded by a null check, and the
 * project code in Prefs steers several branches.
 */
package ru.garvevo.ui.orders.order_new.pages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.gson.Gson

import java.util.ArrayList
import java.util.HashSet

import ru.garvevo.App
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.database.ModelExecutor
import ru.garvevo.storage.entities.IdNameSimple
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.Vehicle
import ru.garvevo.storage.entities.VehicleCapacityClass
import ru.garvevo.storage.entities.VehicleOption
import ru.garvevo.storage.entities.VehicleTypeSubtype
import ru.garvevo.storage.remote.orders.VehicleClassesUseCase
import ru.garvevo.storage.remote.orders.VehicleTypeSubtypeGetUseCase
import ru.garvevo.storage.remote.orders.VehiclesUseCase
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.utils.NetworkUtils

/**
 * lifecycleOwner scopes every observer registered here and is also the owner passed to
 * removeObservers, so detaching removes all of this owner's observers on that stream, not only the
 * one just added.
 */
class OrderNewTranspPresenter(private val lifecycleOwner: LifecycleOwner) :
    PresenterBase<OrderNewTranspContract.View>(),
    OrderNewTranspContract.Presenter,
    LifecycleObserver {

    override fun viewIsReady() {}

    /**
     * orderType is sent as a one-character string; without network only the message is shown and
     * no progress starts.
     */
    override fun requestVehicleTypeSubTypes(customerCompanyId: String, orderType: Char) {
        if (!NetworkUtils.instance!!.isNetworkAvailable(
                App.appInstance!!.applicationContext
            )
        ) {
            if (view != null) view!!.showMessage("Проверьте интернет подключение")
        } else {
            if (view != null) view!!.startProgress()
            subscribeToVehicleTypeSubtypesOnce()
            // True for any project code other than ANY and SGOK, e.g. RZD gives true, ANY gives
            // false.
            val isSpecificProject = "ANY" != Prefs.instance!!.transpProjectCode &&
                "SGOK" != Prefs.instance!!.transpProjectCode
            VehicleTypeSubtypeGetUseCase.getVehicleTypeSubtypes(
                customerCompanyId,
                orderType.toString(),
                isSpecificProject
            )
        }
    }

    private fun subscribeToVehicleTypeSubtypesOnce() {
        // Resetting to null makes a result left from an earlier request reach the new observer as
        // null, which the check below skips, so only the answer to this request is handled.
        VehicleTypeSubtypeGetUseCase.setValue(null)
        VehicleTypeSubtypeGetUseCase.observe(
            lifecycleOwner
        ) { result: Pair<List<VehicleTypeSubtype>?, String?>? ->
            if (result == null) return@observe
            if (view != null) view!!.stopProgress()
            // Detaching after the first non-null result makes each subscription fire once; the
            // next request subscribes again.
            VehicleTypeSubtypeGetUseCase.removeObservers(lifecycleOwner)
            // A non-null second element means the call failed and carries the text to show; the
            // list is then ignored.
            if (result.second != null) {
                val message = result.second
                if (message != null) {
                    if (view != null) view!!.showMessage(message)
                }

                // ошибочный ответ от сервера
            } else {
                if (result.first != null && !result.first!!.isEmpty()) {
                    for (type in result.first!!) {
                        // The subtype id is overwritten with the fixed constant for every record
                        // unless the project is RZD and the server sent a subtype id; under RZD a
                        // null id also gets the constant.
                        if ("RZD" != Prefs.instance!!.transpProjectCode || type.subtypeId == null) {
                            type.subtypeId = "00000000-0000-0000-0000-000000000000"
                        }
                        // Every received record is stored, including several rows sharing one
                        // typeId, before the list is reduced for display; a new ModelExecutor is
                        // created per record.
                        ModelExecutor(App.database!!).insert(type)
                    }
                    // оставляем по одной записи на каждый тип
                    val typeSet: MutableSet<String?> = HashSet()
                    val vehicleTypeSubtypes: MutableList<VehicleTypeSubtype> =
                        ArrayList()
                    for (vehicleTypeSubtype in result.first!!) {
                        if (typeSet.add(vehicleTypeSubtype.typeId)) {
                            vehicleTypeSubtypes.add(vehicleTypeSubtype)
                        }
                    }
                    if (view != null) view!!.redrawClassifValues(vehicleTypeSubtypes)
                } else { // сервер отдал пустой список
                    if (view != null) {
                        view!!.redrawClassifValues(ArrayList<VehicleTypeSubtype>())
                    }
                }
            }
        }
    }

    /**
     * Reads stored rows for the type, such as those inserted by requestVehicleTypeSubTypes, and
     * keeps the first row per subtypeName, so rows X, X, Y show as X, Y. If the DAO is absent the
     * view gets no callback.
     */
    override fun getVehicleSubTypesByClassifId(typeId: String) {
        val vehicleSubTypes =
            App.database!!.vehicleSubtypeDao()?.getVehicleSubtypesByTypeId(typeId)
        if (vehicleSubTypes != null) {
            vehicleSubTypes.observe(
                lifecycleOwner
            ) { types ->
                val distinctVehicleSubTypes =
                    types.distinctBy { obj -> obj.subtypeName }
                vehicleSubTypes.removeObservers(lifecycleOwner)
                if (view != null) {
                    view!!.redrawVehicleSubTypeValues(distinctVehicleSubTypes)
                }
            }
        }
    }


    /**
     * Chains two local reads: the stored type/subtype row supplies its option types, only those
     * whose isDeleted equals false are kept, and observeVehicleOptionsLocalOnce then shows the
     * matching option fields. A missing row or null optionTypes ends the chain without a redraw.
     */
    override fun getVehicleSubTypesByClassifIdAndTypeId(
        vehicleTypeId: String,
        vehicleSubTypeId: String
    ) {
        val vehicleTypeSubtypeByTypeId =
            App.database!!.vehicleSubtypeDao()?.getVehicleTypeSubtypeByTypeIdAndSubTypeId(
                vehicleTypeId,
                vehicleSubTypeId
            )
        if (vehicleTypeSubtypeByTypeId != null) {
            vehicleTypeSubtypeByTypeId.observe(
                lifecycleOwner
            ) { type ->
                val optionTypes =
                    type?.optionTypes?.filter { obj -> obj.isDeleted == false }
                vehicleTypeSubtypeByTypeId.removeObservers(lifecycleOwner)
                if (optionTypes != null) {
                    observeVehicleOptionsLocalOnce(optionTypes)
                }
            }
        }
    }

    /**
     * Same request pattern as requestVehicleTypeSubTypes, keyed only by typeId.
     */
    override fun requestVehicleSubClasses(typeId: String) {
        if (!NetworkUtils.instance!!.isNetworkAvailable(
                App.appInstance!!.applicationContext
            )
        ) {
            if (view != null) view!!.showMessage("Проверьте интернет подключение")
        } else {
            if (view != null) view!!.startProgress()
            subscribeToVehicleClassesOnce()
            VehicleClassesUseCase.getVehicleClasses(typeId)
        }
    }

    private fun subscribeToVehicleClassesOnce() {
        VehicleClassesUseCase.setValue(null)
        VehicleClassesUseCase.observe(
            lifecycleOwner
        ) { result ->
            if (result == null) return@observe
            if (view != null) view!!.stopProgress()
            VehicleClassesUseCase.removeObservers(lifecycleOwner)
            if (result.second != null) {
                val message = result.second
                if (message != null) {
                    if (view != null) view!!.showMessage(message)
                }
            } else {
                // A successful answer with a null list redraws an empty list, so the view is
                // cleared rather than left with earlier classes.
                if (view != null) view!!.redrawVehicleSubclassValues(
                    result.first ?: ArrayList()
                )
            }
        }
    }

    /**
     * Emits once then detaches; records are kept only when isDeleted equals false, so an empty
     * table and an all-deleted table both redraw as an empty list.
     */
    override fun observeVehicleCapacityClassesLocalOnce() {
        val vehicleCapacityClasses =
            App.database!!.vehicleCapacityClassDao()?.allVehicleCapacityClasses
        if (vehicleCapacityClasses != null) {
            vehicleCapacityClasses.observe(
                lifecycleOwner
            ) { capacityClasses ->
                val filteredLiveDataList =
                    if (capacityClasses.isNotEmpty()) {
                        capacityClasses.filter { obj -> obj.isDeleted == false }
                    } else {
                        ArrayList<VehicleCapacityClass>()
                    }

                if (view != null) {
                    view!!
                        .redrawVehicleCapacityClasses(
                            filteredLiveDataList
                        )
                }

                vehicleCapacityClasses.removeObservers(lifecycleOwner)
            }
        }
    }

    /**
     * An option is shown only when its id is among the ids in optionTypes, so an empty optionTypes
     * yields no fields; ids a and c over options a, b, c keep a and c.
     */
    override fun observeVehicleOptionsLocalOnce(optionTypes: List<IdNameSimple>) {
        val liveData = App.database!!.vehicleOptionDao()?.allVehicleOptionsWithEnumOptions
        if (liveData != null) {
            liveData.observe(
                lifecycleOwner
            ) { vOptions ->
                var filteredList =
                    if (vOptions.isNotEmpty()) {
                        val ids = optionTypes.map { p -> p.id }
                        vOptions.filter { v -> ids.contains(v.id) }
                    } else {
                        ArrayList<VehicleOption>()
                    }

                if (view != null) {
                    view!!
                        .displayVehicleOptionFields(
                            filteredList
                        )
                }
                liveData.removeObservers(lifecycleOwner)
            }
        }
    }

    /**
     * Redraws all stored trailer vehicle types once, or an empty list when none are stored.
     */
    override fun observeOrderTypeVehicleTrailers(orderType: Char) {
        val vehicleTrailers = App.database!!.vehicleTypeDao()?.allVehicleTypesTrailers
        if (vehicleTrailers != null) {
            vehicleTrailers.observe(
                lifecycleOwner
            ) { trailerTypes ->
                if (trailerTypes.isNotEmpty()) {
                    if (view != null) {
                        view!!
                            .redrawVehicleTypesTrailers(
                                trailerTypes
                            )
                    }
                } else {
                    if (view != null) {
                        view!!
                            .redrawVehicleTypesTrailers(
                                ArrayList()
                            )
                    }
                }
                vehicleTrailers.removeObservers(lifecycleOwner)
            }
        }
    }

    /**
     * Called from onStart; redraws natures of work on each emission of the stream.
     */
    fun observeNaturesOfWorkLocalOnce() {
        val natures = App.database!!.natureOfWorkDao()?.allNaturesOfWork
        if (natures != null) {
            natures.observe(lifecycleOwner) { naturesOfWork -> if (view != null) view!!.redrawNaturesOfWork(naturesOfWork) }
        }
    }

    override fun requestVehicles(order: Order) {
        if (!NetworkUtils.instance!!.isNetworkAvailable(App.appInstance!!
                    .applicationContext)
        ) {
            if (view != null) view!!.showMessage("Проверьте интернет подключение")
        } else {
            if (view != null) view!!.startProgress()
            subscribeToVehiclesOnce()
            // The server gets a cleaned copy, so the caller's Order keeps its blank strings.
            VehiclesUseCase.getVehicles(clearObligatoryFields(order))
        }
    }

    // копия заказа, в которой пустые и пробельные строковые поля заменены на null
    private fun clearObligatoryFields(order: Order): Order {
        // Serializing and parsing with Gson yields a new Order, so nulling fields below does not
        // change the caller's object.
        val json = Gson().toJson(order)
        val orderCopy = Gson().fromJson(json, Order::class.java)
        // declaredFields covers only fields declared on Order itself, not inherited ones;
        // isAccessible is set so private fields can be read and written.
        val fields = orderCopy.javaClass.declaredFields
        for (field in fields) {
            field.isAccessible = true
            val value = field[orderCopy]
            if (value is String) {
                // A string counts as blank when every character is whitespace; a zero-length
                // string also counts because the loop never runs, so two spaces become null while
                // " a" stays.
                var allSpaces = true
                for (i in 0 until value.length) {
                    if (!value[i].isWhitespace()) {
                        allSpaces = false
                        break
                    }
                }
                if (allSpaces) {
                    field[orderCopy] = null
                }
            }
        }
        return orderCopy
    }

    private fun subscribeToVehiclesOnce() {
        VehiclesUseCase.setValue(null)
        VehiclesUseCase.observe(
            lifecycleOwner
        ) { result: Pair<List<Vehicle>?, String?>? ->
            if (result == null) return@observe
            if (view != null) view!!.stopProgress()
            VehiclesUseCase.removeObservers(lifecycleOwner)
            if (result.second != null) {
                val message = result.second
                if (message != null) {
                    if (view != null) view!!.showMessage(message)
                }
            } else {
                // A null or empty list redraws only the model list, as empty; redrawVehicleValues
                // is not called in that case.
                if (result.first == null || result.first!!.isEmpty()) {
                    if (view != null) view!!.redrawVehicleModels(ArrayList<Vehicle>())

                } else {
                    // фильтруем удаленные записи
                    val vehicles: List<Vehicle> =
                        result.first!!.filter { obj -> obj.isDeleted == false }

                    // Non-deleted vehicles go to the vehicle list and the subset with a modelName
                    // goes to the model list, e.g. three live vehicles of which one lacks
                    // modelName give three and two entries.
                    if (view != null) view!!.redrawVehicleValues(vehicles)

                    // и телеги с моделями
                    if (view != null) view!!.redrawVehicleModels(vehicles.filter { obj -> obj.modelName != null })
                }
            }
        }
    }

    /**
     * Runs on each ON_START of the lifecycle this presenter observes; natures of work are loaded
     * only when the project code is not ANY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if ("ANY" != Prefs.instance!!.transpProjectCode) {
            observeNaturesOfWorkLocalOnce()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }
}
