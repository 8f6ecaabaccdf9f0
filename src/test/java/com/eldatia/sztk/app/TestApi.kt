package com.eldatia.sztk.app

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.io.File
import java.net.URL

/**
 * Starts the API stand-in once, at the app's API base URL, serving files from target/server-files.
 */
object TestApi {
    val baseUrl: String get() = App.context.getString(R.string.api_base_url)
    val files = File("target/server-files")

    private val started by lazy {
        files.mkdirs()
        File("stubs/server/files/book.pdf").copyTo(File(files, "book.pdf"), true)
        ApiServer(File("stubs/server/data.json"), files).start(URL(baseUrl).port)
    }

    fun start() = started

    /**
     * Runs the main looper until the condition holds, for up to 5 s.
     */
    fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
