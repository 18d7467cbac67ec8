/*
 * Sets up process-wide state at startup: it publishes itself and one Room database through
 * companion fields, forces the light theme and turns on Firebase crash reporting.
 */
package ru.garvevo

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.room.Room

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.garvevo.storage.database.AppDatabase

class App : Application()  {

    companion object {
        var appInstance: App? = null
        var database: AppDatabase? = null
    }

    override fun onCreate() {
        super.onCreate()
        appInstance = this

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Destructive fallback means a schema version change without a migration wipes the local
        // tables.
        database = Room.databaseBuilder (
            this.applicationContext, AppDatabase::class.java, "database"
        )
        .fallbackToDestructiveMigration()
        .build()

        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)


    }
}
