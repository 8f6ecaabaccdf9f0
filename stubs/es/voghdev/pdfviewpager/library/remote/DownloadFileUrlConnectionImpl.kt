package es.voghdev.pdfviewpager.library.remote

import android.content.Context
import android.os.Handler
import java.io.File
import java.net.URL

/**
 * Stand-in for pdfviewpager's URL download (not served by any reachable registry): copies the URL
 * into the file on a thread and reports progress, success or failure through the handler.
 */
class DownloadFileUrlConnectionImpl(
    context: Context,
    private val handler: Handler,
    private val listener: DownloadFile.Listener
) : DownloadFile {

    override fun download(url: String, destinationPath: String) {
        Thread {
            try {
                val connection = URL(url).openConnection()
                val total = connection.contentLength
                var done = 0
                connection.getInputStream().use { input ->
                    File(destinationPath).outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            val progress = done
                            handler.post { listener.onProgressUpdate(progress, total) }
                        }
                    }
                }
                handler.post { listener.onSuccess(url, destinationPath) }
            } catch (e: Exception) {
                handler.post { listener.onFailure(e) }
            }
        }.start()
    }
}
