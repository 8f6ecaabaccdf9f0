package es.voghdev.pdfviewpager.library.util

/**
 * Stand-in for pdfviewpager's file helper (not served by any reachable registry).
 */
object FileUtil {
    /**
     * The text after the URL's last "/".
     */
    fun extractFileNameFromURL(url: String) = url.substring(url.lastIndexOf('/') + 1)
}
