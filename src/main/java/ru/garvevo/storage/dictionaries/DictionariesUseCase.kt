/*
 * Refreshes five reference tables in the local database from remote dictionary endpoints, then
 * publishes the collected error text to observers. Each request completes before the next starts,
 * so tables are refreshed in a fixed order: capacity classes, vehicle options, vehicle types,
 * natures of work, companies. A received list replaces the table's rows with its non-deleted
 * entries. A failed request leaves its table untouched and adds its message, one per line, to the
 * value this object posts.
 */
package ru.garvevo.storage.dictionaries

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import ru.garvevo.App
import ru.garvevo.storage.database.ModelExecutor
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.entities.NatureOfWork
import ru.garvevo.storage.entities.VehicleCapacityClass
import ru.garvevo.storage.entities.VehicleOption
import ru.garvevo.storage.entities.VehicleType
import ru.garvevo.storage.remote.ObjListRepo
import ru.garvevo.storage.remote.entities.UserIdObj
import ru.garvevo.storage.remote.entities.WDResponse

/**
 * As a single MutableLiveData, the object is shared by every caller, and observers see only the
 * latest message text posted by any run.
 */
object DictionariesUseCase : MutableLiveData<String>() {

    /**
     * Lets Java callers invoke the method as a static method on the class.
     */
    @JvmStatic
    fun findDictionariesAsync() {

        // The outer coroutine owns the whole sequence; if any request or insert throws, the
        // exception is kept in this Deferred and rethrown by the await below.
        val res: Deferred<Unit> = GlobalScope.async {
            // Gets only the error messages of failed requests, each followed by a newline, in
            // request order.
            val outMessage = StringBuilder()

            // Started in its own coroutine but awaited on the next statement, so requests never
            // overlap.
            val vccsDeffered = GlobalScope.async {
                ObjListRepo.instance!!.requestObjList<List<VehicleCapacityClass>>(
                        endPoint = "Dictionary.GetCapacityClass",
                        typeToken = object : TypeToken<WDResponse<List<VehicleCapacityClass>>>() {}.type,
                        params = null
                )
            }

            val vccsPair = vccsDeffered.await()
            val vccs = vccsPair.first
            // The list takes precedence: when it is present, the pair's message is ignored, and
            // when both are null, nothing happens for this table.
            when {
                vccs != null -> {
                    // A null element or a null isDeleted throws here and aborts every table after
                    // this one.
                    val availableVcc = vccs.filter { !it!!.isDeleted!! }
                    // The delete runs only after a list arrived, so an error never empties the
                    // table; if the DAO is null, the delete is skipped but the inserts still run.
                    App.database!!.vehicleCapacityClassDao()?.delAllVehicleCapacityClasses()
                    availableVcc.forEach { ModelExecutor(App.database).insert(it) }
                }
                vccsPair.second != null -> {
                    outMessage.append(vccsPair.second)
                    outMessage.append("\n")
                }
            }

            val voptsDeffered = GlobalScope.async {
                ObjListRepo.instance!!.requestObjList<List<VehicleOption>>(
                        endPoint = "Dictionary.GetVehicleOptionTypes",
                        typeToken = object : TypeToken<WDResponse<List<VehicleOption>>>() {}.type,
                        params = null
                )
            }

            val voptsPair = voptsDeffered.await()
            val vopts = voptsPair.first
            when {
                vopts != null -> {
                    val availableVopts = vopts.filter { !it!!.isDeleted!! }

                    App.database!!.vehicleOptionDao()?.delAllVehicleOptions()
                    availableVopts.forEach { ModelExecutor(App.database).insert(it) }
                }
                voptsPair.second != null -> {
                    outMessage.append(voptsPair.second)
                    outMessage.append("\n")
                }
            }

            val vtsDeffered = GlobalScope.async {
                ObjListRepo.instance!!.requestObjList<List<VehicleType>>(
                        endPoint = "Dictionary.GetVehicleTypes",
                        typeToken = object : TypeToken<WDResponse<List<VehicleType>>>() {}.type,
                        params = null
                )
            }

            val vtsPair = vtsDeffered.await()
            val vts = vtsPair.first
            when {
                vts != null -> {
                    val availableVts = vts.filter { !it!!.isDeleted!! }

                    App.database!!.vehicleTypeDao()?.delAllVehicleTypes()
                    availableVts.forEach { ModelExecutor(App.database).insert(it) }
                }
                vtsPair.second != null -> {
                    outMessage.append(vtsPair.second)
                    outMessage.append("\n")
                }
            }

            val nowsDeffered = GlobalScope.async {
                ObjListRepo.instance!!.requestObjList<List<NatureOfWork>>(
                        endPoint = "Dictionary.GetNatureOfWork",
                        typeToken = object : TypeToken<WDResponse<List<NatureOfWork>>>() {}.type,
                        params = null
                )
            }

            val nowsPair = nowsDeffered.await()
            val nows = nowsPair.first
            when {
                nows != null -> {
                    // Unlike the other filters, a null isDeleted compares unequal to false, so
                    // such entries are dropped instead of throwing.
                    val availableNows = nows.filter { it!!.isDeleted == false }

                    App.database!!.natureOfWorkDao()?.delAllNaturesOfWork()
                    availableNows.forEach { ModelExecutor(App.database).insert(it) }
                }
                nowsPair.second != null -> {
                    outMessage.append(nowsPair.second)
                    outMessage.append("\n")
                }
            }

            val compsDeffered = GlobalScope.async {
                ObjListRepo.instance!!.requestObjList<List<Company>>(
                        endPoint = "Dictionary.GetCompanies",
                        typeToken = object : TypeToken<WDResponse<List<Company>>>() {}.type,
                        params = UserIdObj()
                )
            }

            val compsPair = compsDeffered.await()
            val comps = compsPair.first
            when {
                comps != null -> {
                    val availableComps = comps.filter { !it!!.isDeleted!! }

                    App.database!!.companyDao()?.delAllCompanies()
                    availableComps.forEach { ModelExecutor(App.database).insert(it) }
                }
                compsPair.second != null -> {
                    outMessage.append(compsPair.second)
                    outMessage.append("\n")
                }
            }

            // postValue delivers the text to observers on the main thread, so this call works from
            // the background coroutine.
            postValue(outMessage.toString())
        }
        // Blocks the calling thread until every table is processed and the value is posted, and
        // rethrows any failure to the caller.
        runBlocking { res.await() }
    }
}
