/*
 * Fetches the app configuration with a "System.GetConfig" call and returns a pair of config and
 * error message. The reply is read once as a string. Gson first parses it as a WDResponse envelope
 * holding a single Config, then as one holding a list, so either shape yields one Config.
 * Transport and JSON syntax failures become the error message. getInstance shares one lazily
 * created repository.
 */
package ru.garvevo.ui.log_in.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import ru.garvevo.storage.remote.ApiClient
import ru.garvevo.storage.remote.RetrofitAPI
import ru.garvevo.storage.remote.entities.Config
import ru.garvevo.storage.remote.entities.WDResponse
import ru.garvevo.utils.ErrorUtils
import java.io.IOException

class ConfigRepo {

    private val retrofitService = RetrofitAPI.retrofit.create(RetrofitAPI::class.java)

    fun requestConfig(): Pair<Config?, String?> {
        var errorMsg: String? = null
        var config: Config? = null
        val requestBody = ApiClient.buildApiRequestBody("System.GetConfig", null)

        val type = object : TypeToken<WDResponse<List<Config>>>() {

        }.type
        try {
            val postCall = retrofitService.postObject(requestBody)
            val response = postCall.execute()
            if (response.isSuccessful) {
                if (response.body() != null) {

                    val s = response.body()!!.string()
                    // If the single-object parse throws JsonSyntaxException, the same string is
                    // parsed with the list type. resp stays typed as WDResponse<Config>, but
                    // because generics are erased its body then holds a List.
                    val resp = try {
                        Gson().fromJson<WDResponse<Config>>(s, object : TypeToken<WDResponse<Config>>() {}.type)
                    } catch (e: JsonSyntaxException) {
                        Gson().fromJson<WDResponse<Config>>(s, type)
                    }
                    // Lazy, so the string is parsed a further time only when the fallback below
                    // reads it.
                    val listResp by lazy { Gson().fromJson<WDResponse<List<Config>>>(s, type) }
                    if (resp != null) {
                        if (resp.error != null) {
                            errorMsg = resp.error!!.msg
                        } else {
                            // The server may send the config either as a single object or as a list
                            try {
                                // When resp came from the list parse, storing body as a Config
                                // throws ClassCastException, and the first list element is used
                                // instead.
                                config = resp.body
                            } catch (e: Exception) {
                                config = listResp.body?.get (0)
                            }
                        }
                    }

                    // Reached only for a successful status with a non-null body.
                    response.body()!!.close()
                }
            } else {
                errorMsg = ErrorUtils.getRetrofitErrorMessage(response)
            }

        } catch (e: IOException) {
            e.printStackTrace()
            errorMsg = e.localizedMessage
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            errorMsg = e.localizedMessage
        }
        return Pair(config, errorMsg)
    }

    companion object {

        @Volatile
        private var instance: ConfigRepo? = null

        @JvmStatic
        fun getInstance(): ConfigRepo? {
            if (instance == null) {
                instance = ConfigRepo()
            }
            return instance
        }
    }
}
