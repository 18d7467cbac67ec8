/*
 * Sends an EditTicket to Orders.EditTicket on a background thread and posts the returned
 * ticket-or-error pair to observers of this object.
 */
package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.entities.Ticket
import ru.garvevo.storage.remote.ObjRepo
import ru.garvevo.storage.remote.entities.EditTicket
import ru.garvevo.storage.remote.entities.WDResponse

//UseCase - Подтверждение или отклонение талона заказчика; сервер возвращает изменённый талон
object EditTicketUseCase : MutableLiveData<Pair<Ticket?, String?>>() {

    @JvmStatic
    fun editTicket(editTicket: EditTicket) {
        Executors.newSingleThreadExecutor().execute {
            // postValue hands the pair to the main thread; if several arrive before it runs,
            // observers see only the last.
            postValue(
                ObjRepo.getInstance()!!.requestBody<Ticket>(
                    "Orders.EditTicket", object : TypeToken<WDResponse<Ticket>>() {}.type, editTicket
                )
            )
        }
    }
}
