/*
 * Base for screens. onCreate sets up the shared helpers and asks the subclass for its unit and its
 * layout. It then calls initData, initView and doBusiness in that order. When loadingTarget
 * returns a view, a LoadSir service wraps that view, and a tap on it calls constructUnitData,
 * which passes false and null to the subclass's onConstructUnitData. doApi sends a POST on a new
 * thread and posts either the body or a failure toast back to the main looper.
 */
package com.eldatia.sztk.app.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.pdu.base.ApiResult
import com.eldatia.sztk.app.pdu.base.BaseUnit
import com.eldatia.sztk.app.pdu.base.RouteHelper
import com.eldatia.sztk.app.pdu.widget.Alert
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.net.HttpURLConnection
import java.net.URL

abstract class BaseActivity : AppCompatActivity() {

    lateinit var context: Context
    lateinit var activity: BaseActivity
    lateinit var routeHelper: RouteHelper
    lateinit var unit: BaseUnit
    var loadService: LoadService? = null

    abstract fun bindLayout(): Int

    abstract fun unitInstance(): BaseUnit

    abstract fun initData(bundle: Bundle?)

    abstract fun initView(savedInstanceState: Bundle?, view: View?)

    abstract fun onConstructUnitData(isServer: Boolean, unitData: String?)

    abstract fun reload(options: String?)

    open fun doBusiness() {}

    /**
     * The view that the loading and failure views cover; null shows none.
     */
    open fun loadingTarget(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        activity = this
        routeHelper = RouteHelper(this)
        // unitInstance runs before setContentView, so no views exist yet when it is called.
        unit = unitInstance()
        val view = layoutInflater.inflate(bindLayout(), null)
        setContentView(view)
        // The service is registered before initData and initView, so both can already use
        // loadService. It stays null when loadingTarget returns null.
        loadingTarget()?.let { loadService = LoadSir.getDefault().register(it) { constructUnitData() } }
        initData(intent.extras)
        initView(savedInstanceState, view)
        doBusiness()
    }

    fun constructUnitData() {
        onConstructUnitData(false, null)
    }

    /**
     * Posts the JSON params to the API and hands the body to the result on the main thread.
     */
    fun doApi(api: String, params: String, result: ApiResult) {
        val main = Handler(Looper.getMainLooper())
        // The API path is appended to the base URL with no separator added between them.
        val url = getString(R.string.api_base_url) + api
        Thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // Kotlin's toByteArray encodes as UTF-8, which matches the charset named in the
                // Content-Type header.
                connection.outputStream.use { it.write(params.toByteArray()) }
                // Reading inputStream throws for HTTP status 400 and above, so error responses
                // also end in the catch block.
                val body = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
                // onSuccess runs on the main thread, so it may touch views. This call never passes
                // it a null body.
                main.post { result.onSuccess(body) }
            } catch (e: Exception) {
                // Any exception, including a malformed URL, ends in this toast, and onSuccess is
                // not called at all.
                main.post { Alert.open("网络请求失败") }
            }
        }.start()
    }
}
