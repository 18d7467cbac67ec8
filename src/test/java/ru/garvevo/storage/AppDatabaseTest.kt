/*
 * Stores dictionary rows parsed from JSON through ModelExecutor and reads them back with the DAO
 * queries, checking which rows each query keeps and that nested lists survive storage. Inserts
 * land on the executor's thread, so every read goes through await, which observes the LiveData
 * until a value passes the given test.
 */
package ru.garvevo.storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garvevo.App
import ru.garvevo.TestSupport
import ru.garvevo.storage.database.ModelExecutor
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.entities.NatureOfWork
import ru.garvevo.storage.entities.VehicleOption
import ru.garvevo.storage.entities.VehicleType

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * The reified T lets the anonymous TypeToken carry List<T> at run time, so Gson builds the
     * entity classes rather than generic maps.
     */
    private inline fun <reified T> fromJson(json: String): List<T> =
        Gson().fromJson(json, object : TypeToken<List<T>>() {}.type)

    /** The first value of the query that [done] accepts (inserts land on ModelExecutor's thread). */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        var value: T? = null
        // The observer only records the latest value; the check happens in the poll below.
        val observer = Observer<T> { value = it }
        observeForever(observer)
        // While nothing has been emitted, the value is null, and that counts as not done.
        TestSupport.waitFor { value?.let(done) == true }
        // Removing the observer keeps the forever observation from outliving this call.
        removeObserver(observer)
        // This cannot be null here, because done has accepted the value.
        return value!!
    }

    @Test
    fun dictionaryRowsAreStoredAndReadAsTheScreensQueryThem() {
        // The !! assumes App.database is already set when the test runs.
        val db = App.database!!
        val executor = ModelExecutor(db)
        // One customer company and one supplier company; only the customer has departments.
        fromJson<Company>("""[
            {"Id":"c1","Name":"РЖД","LegalName":"ОАО РЖД","IsCustomer":true,"IsSupplier":false,"IsDeleted":false,
             "Departments":[{"Id":"d1","Name":"Участок 1","CompanyId":"c1","HasChildren":false,"IsUnit":true}]},
            {"Id":"c2","Name":"Автоколонна","IsCustomer":false,"IsSupplier":true,"IsDeleted":false}]""")
            .forEach { executor.insert(it) }
        fromJson<VehicleType>("""[
            {"Id":"t1","Name":"Автокран","IsTrailer":false,"IsDeleted":false,"OptionTypes":[{"Id":"4","Name":"Стрела"}]},
            {"Id":"t2","Name":"Полуприцеп","IsTrailer":true,"IsDeleted":false,"TypeGroups":[{"Id":"g1","Name":"Грузовые"}]}]""")
            .forEach { executor.insert(it) }
        // Four options, of which the query below is expected to return three.
        fromJson<VehicleOption>("""[
            {"Id":"2","Name":"Тент","IsDeleted":false},{"Id":"3","Name":"Гидроборт","IsDeleted":false},
            {"Id":"4","Name":"Длина стрелы","IsDeleted":false,"EnumOptions":[{"Id":"e1","Name":"20 м"},{"Id":"e2","Name":"30 м"}]},
            {"Id":"5","Name":"Прочее","IsDeleted":false}]""")
            .forEach { executor.insert(it) }
        fromJson<NatureOfWork>("""[{"Id":"n1","Name":"Погрузка","IsDeleted":false}]""").forEach { executor.insert(it) }

        // Customers and suppliers are told apart by their flags; departments come back from their JSON column.
        val customers = db.companyDao().getAllCustomerCompanies().await { !it.isNullOrEmpty() }!!
        assertEquals(listOf("c1"), customers.map { it.id })
        assertEquals("Участок 1", customers[0].departments[0].name)
        assertEquals(true, customers[0].departments[0].isUnit)
        assertEquals(listOf("c2"), db.companyDao().getAllSupplierCompanies().await { !it.isNullOrEmpty() }!!.map { it.id })

        // Trailers are the types flagged IsTrailer; their type groups survive, absent lists stay null.
        val trailers = db.vehicleTypeDao().allVehicleTypesTrailers.await { it.isNotEmpty() }
        assertEquals(listOf("t2"), trailers.map { it.id })
        assertEquals("g1", trailers[0].typeGroups[0].id)
        // t2's JSON has no OptionTypes, and the read gives null rather than an empty list.
        assertNull(trailers[0].optionTypes)

        // The order screens see options 2, 3 and 4 only, with the enum values of option 4.
        val options = db.vehicleOptionDao().allVehicleOptionsWithEnumOptions.await { it.size == 3 }
        assertEquals(listOf("2", "3", "4"), options.map { it.id }.sorted())
        assertEquals(listOf("20 м", "30 м"), options.first { it.id == "4" }.enumOptions.map { it.name })

        val natures = db.natureOfWorkDao().allNaturesOfWork!!.await { it.isNotEmpty() }
        assertEquals("Погрузка", natures[0].name)
        assertEquals(false, natures[0].isDeleted)
    }
}
