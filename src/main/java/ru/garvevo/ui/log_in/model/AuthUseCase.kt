/*
 * Logs a user in on a background thread and reports failures through LiveData. The credentials are
 * hashed and wrapped into a "Membership.Auth" request, which goes through AuthRepo. A returned
 * session is saved into Prefs and starts dictionary loading. A failure clears Prefs and posts the
 * error string to observers.
 */
package ru.garvevo.ui.log_in.model

import androidx.lifecycle.MutableLiveData
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.dictionaries.DictionariesUseCase
import ru.garvevo.storage.remote.ApiClient
import ru.garvevo.storage.remote.entities.AuthRequest
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.CryptoUtils
import java.util.concurrent.Executors

object AuthUseCase : MutableLiveData<String>() {

    @JvmStatic
    fun auth(name: String, passwd: String) {
        Executors.newSingleThreadExecutor().execute {
            // The stored system time is cut down to its yyyy-MM-dd day, so the password hash below
            // changes from one day to the next.
            val date = CastUtils.reformatDateTime(Prefs.instance!!.systemTime, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ", "yyyy-MM-dd")
            val user = CryptoUtils.md5(name)
            // The password is hashed, joined with the day and a fixed suffix, then hashed again;
            // the login name is hashed once.
            val pass = CryptoUtils.md5(CryptoUtils.md5(passwd) + date + "YOUR_AUTH_SALT")
            val instanceId = Prefs.instance!!.firebaseInstanceId
            val request = AuthRequest(user!!, pass!!, true, instanceId)
            val requestBody = ApiClient.buildApiRequestBody("Membership.Auth", request)
            val responsePair = AuthRepo.getInstance()!!.auth(requestBody)
            if (responsePair.first != null) {
                Prefs.instance!!.userGuid = responsePair.first!!.userId
                Prefs.instance!!.prefLogin = name
                Prefs.instance!!.prefPassword = passwd
                Prefs.instance!!.transpProjectCode = responsePair.first!!.projectCode
                Prefs.instance!!.userName = responsePair.first!!.userProfile?.UserName
                // True only when the profile's Functions list contains "EXD"; a missing profile or
                // list gives false.
                val isExdUser = responsePair.first!!.userProfile?.Functions?.firstOrNull { it == "EXD" } != null
                Prefs.instance!!.isEXDuser = isExdUser
                DictionariesUseCase.findDictionariesAsync()
            } else {
                Prefs.instance!!.clear()
                if (responsePair.second != null) {
                    // postValue is used because this runs on the executor thread; a successful
                    // login posts nothing.
                    postValue(responsePair.second)
                }
            }
        }
    }
}
