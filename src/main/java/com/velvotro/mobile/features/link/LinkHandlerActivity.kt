package com.velvotro.mobile.features.link

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.MainActivity
import com.velvotro.mobile.features.permalink.PermalinkHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Opens the app from a link (a permalink or a sign-in link) that the system hands over in the intent's data: a
 * matrix.to link goes to [PermalinkHandler] (the user's sheet shows over this screen, which closes with it); without
 * a session the app starts as usual.
 */
class LinkHandlerActivity : Hilt_LinkHandlerActivity<ActivitySimpleBinding>() {

    @Inject lateinit var permalinkHandler: PermalinkHandler

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        val link = intent.dataString ?: return finish()
        if (!activeSessionHolder.hasActiveSession()) {
            startActivity(Intent(this, MainActivity::class.java))
            return finish()
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = finish()
        }, false)
        lifecycleScope.launch {
            runCatching { permalinkHandler.launch(this@LinkHandlerActivity, link) }
                    .onFailure { Toast.makeText(this@LinkHandlerActivity, errorFormatter.toHumanReadable(it), Toast.LENGTH_LONG).show() }
            supportFragmentManager.executePendingTransactions()
            if (supportFragmentManager.fragments.isEmpty()) finish()
        }
    }
}
