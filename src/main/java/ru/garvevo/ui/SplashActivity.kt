package ru.garvevo.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.garvevo.databinding.StartActivityBinding
import ru.garvevo.ui.log_in.LoginActivity

/** The launcher: its button opens the login screen, handing on the extras a push message set. */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vb = StartActivityBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.btnNext.setOnClickListener {
            // Inside apply, `intent` is this activity's intent, so the extras it was started with
            // pass on to login.
            startActivity(Intent(this, LoginActivity::class.java).apply { intent.extras?.let { putExtras(it) } })
            // Finished so that Back from login does not return to this screen.
            finish()
        }
    }
}
