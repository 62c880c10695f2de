package app.resources.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity that lays out its page in initLayout, called from onCreate. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
    }

    abstract fun initLayout()

    fun goBack() {
        finish()
    }
}
