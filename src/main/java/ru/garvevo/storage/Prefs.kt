/*
 * Wraps the app's default SharedPreferences in a lazily created singleton, with one typed property
 * per stored value. Every setter opens a fresh editor and commits synchronously, so the value is
 * written when the setter returns. Callers reach the object through getInstance or the instance
 * property. Both build it on first use from App.appInstance, which must already be set.
 */
package ru.garvevo.storage

import android.content.SharedPreferences
import android.preference.PreferenceManager
import ru.garvevo.App

class Prefs private constructor() {
        private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.appInstance)

        /**
         * Removes every key, including the login, the password and the Firebase token.
         */
        fun clear() {
            editor.clear().commit()
        }

        /**
         * This property is read-only, and writes go through prefLogin. It returns "" rather than
         * null when unset, as prefPassword and getUserPhone also do.
         */
        val login: String?
           get() = preferences.getString(PREF_LOGIN,"")

        var userGuid: String?
            get() =    preferences.getString(USER_GUID, null)
            set(data) {
                editor.putString(USER_GUID, data).commit()
            }
        var userName: String?
            get() =    preferences.getString(USER_NAME, null)
            set(data) {
                editor.putString(USER_NAME, data).commit()
            }

        /**
         * Each access calls preferences.edit() again, so each setter works on its own editor.
         */
        private val editor: SharedPreferences.Editor get() = preferences.edit()

        var prefPassword: String?
            get() = preferences.getString(PREF_PASSWORD, "")
            set(password) { editor.putString(PREF_PASSWORD, password).commit() }
        var systemTime: String?
            get() = preferences.getString(SYSTEM_TIME, null)
            set(timeString) {
                editor.putString(SYSTEM_TIME, timeString).commit()
            }

    var transpProjectCode: String?
            get() = preferences.getString(TRANSP_PROJECT_CODE, null)
            set(strCode) {
                editor.putString(TRANSP_PROJECT_CODE, strCode).commit()
            }

    var isEXDuser: Boolean
        get() = preferences.getBoolean(iS_EXD_USER, false)
        set(value) {
            editor.putBoolean(iS_EXD_USER, value).commit()
        }


    fun getUserPhone(): String? {return preferences.getString(USER_PHONE, "") }
    fun setUserPhone(phone: String?){ editor.putString(USER_PHONE, (phone)).commit()}
    var prefLogin: String?
        get() = login
        set(value) { editor.putString(PREF_LOGIN, value).commit() }
        var firebaseInstanceId: String?
        get() = preferences.getString(FIREBASE_INSTANCE_ID, null)
        set(token) {
            editor.putString(FIREBASE_INSTANCE_ID, token).commit()
        }

    /**
     * Holds the count of new announcements and is 0 when unset. The notification service reads it
     * for the badge number.
     */
    var aNewAnnounceNumber: Int
        get() = preferences.getInt(A_NEW_ANNOUNCE_NUMBER, 0)
        set(value) {
            editor.putInt(A_NEW_ANNOUNCE_NUMBER, value).commit()
        }

    /**
     * The notification service writes this when a "DoneRequest" message carries an OrderId. It is
     * null until then.
     */
    var subcontractOrderId: String?
        get() = preferences.getString(SUBCONTRACT_ORDER_ID, null)
        set(orderId) {
            editor.putString(SUBCONTRACT_ORDER_ID, orderId).commit()
        }



        /**
         * These are the key names in the preferences file. Renaming one leaves values stored under
         * the old name unreachable.
         */
        companion object {
            private const val PREF_LOGIN = "login"
            private const val PREF_PASSWORD = "password"
            private const val SYSTEM_TIME = "system_time"
            private const val TRANSP_PROJECT_CODE = "transp_project_code"
            private const val iS_EXD_USER = "is_exd_user"
        private const val A_NEW_ANNOUNCE_NUMBER = "a_new_announce_number"
        private const val SUBCONTRACT_ORDER_ID = "subcontract_order_id"
        private const val USER_PHONE = "user_phone"
        private const val FIREBASE_INSTANCE_ID = "FirebaseInstanceId"

        private const val USER_GUID = "user_guid"
        private const val USER_NAME = "user_name"
        @Volatile
            var instance: Prefs? = null
                @JvmName("instance") get() = field ?: synchronized(Prefs::class.java) { field ?: Prefs().also { field = it } }
                private set
            private val className: String? = "Prefs"
            /**
             * Returns the same object as the instance property and creates it on the first call.
             */
            fun getInstance(): Prefs? {
                if (instance == null) {
                    synchronized(Prefs::class.java) {
                        if (instance == null) instance = Prefs()
                    }
                }
                return instance
            }
        }
    }
