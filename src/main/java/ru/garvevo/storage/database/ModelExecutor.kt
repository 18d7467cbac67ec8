package ru.garvevo.storage.database

import java.util.concurrent.Executors
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.entities.NatureOfWork
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.VehicleCapacityClass
import ru.garvevo.storage.entities.VehicleOption
import ru.garvevo.storage.entities.VehicleType
import ru.garvevo.storage.entities.VehicleTypeSubtype

/**
 * Writes entities to the database off the caller's thread (Room refuses writes on the main
 * thread). One shared thread keeps the writes in the order they were asked for.
 */
class ModelExecutor(private val db: AppDatabase?) {

    /**
     * With a null db the safe calls skip the write silently; nothing is queued to retry it.
     */
    fun insert(vcc: VehicleCapacityClass) = execute { db?.vehicleCapacityClassDao()?.insert(vcc) }

    fun insert(vehicleOption: VehicleOption) = execute { db?.vehicleOptionDao()?.insert(vehicleOption) }

    fun insert(vehicleType: VehicleType) = execute { db?.vehicleTypeDao()?.insert(vehicleType) }

    fun insert(vehicleTypeSubtype: VehicleTypeSubtype) = execute { db?.vehicleSubtypeDao()?.insert(vehicleTypeSubtype) }

    fun insert(natureOfWork: NatureOfWork) = execute { db?.natureOfWorkDao()?.insert(natureOfWork) }

    fun insert(company: Company) = execute { db?.companyDao()?.insert(company) }

    /** Schema 195 has no order table: an order is not kept locally. */
    @Suppress("UNUSED_PARAMETER")
    fun insert(order: Order) {}

    /**
     * Every insert goes through here, so all writes run one at a time in submission order. If a
     * write throws, the caller is never told; the executor replaces its thread and goes on with
     * later writes.
     */
    private fun execute(write: () -> Unit) = executor.execute(write)

    companion object {
        // Held in the companion, so all ModelExecutor instances share this one thread. That keeps
        // the write order across instances as well.
        private val executor = Executors.newSingleThreadExecutor()
    }
}
