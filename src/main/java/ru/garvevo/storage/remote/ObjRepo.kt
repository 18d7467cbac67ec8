package ru.garvevo.storage.remote

import java.lang.reflect.Type
import ru.garvevo.storage.remote.entities.WDError

/**
 * Blocking "control" calls that answer one object in the WDResponse envelope; run off the main
 * thread. Returns (body, null), or (null, message) on a server error, an HTTP error or an IOException.
 */
class ObjRepo {
    /**
     * Used by calls whose envelope body is itself a WDError.
     */
    fun requestObj(serverProcedure: String, typeToken: Type, request: Any?): Pair<WDError?, String?> =
        requestBody(serverProcedure, typeToken, request)

    /** The same call and envelope as ObjListRepo's, with one object as the body. */
    fun <T> requestBody(serverProcedure: String, typeToken: Type, request: Any?): Pair<T?, String?> =
        ObjListRepo.getInstance()!!.requestObjList<T>(serverProcedure, typeToken, request)

    companion object {
        @Volatile
        private var instance: ObjRepo? = null

        @JvmStatic
        fun getInstance(): ObjRepo? = instance ?: ObjRepo().also { instance = it }
    }
}
