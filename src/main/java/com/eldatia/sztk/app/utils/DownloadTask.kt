/*
 * AsyncTask that copies the stream of the URL in params[0] into the file at params[1], creating
 * any missing folders, and returns whether the copy finished.
 */
package com.eldatia.sztk.app.utils

import android.os.AsyncTask
import android.util.Log
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Copies the URL (first param) to the file (second param).
 */
class DownloadTask : AsyncTask<String, Void, Boolean>() {
    override fun doInBackground(vararg params: String): Boolean = try {
        val target = File(params[1])
        target.parentFile?.mkdirs()
        URL(params[0]).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        true
    } catch (e: IOException) {
        Log.e("DownloadTask", "download failed: ${params[0]}", e)
        false
    }
}
