package es.voghdev.pdfviewpager.library.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import java.io.File

/**
 * Stand-in for pdfviewpager's page adapter (not served by any reachable registry). It renders
 * nothing: a PDF renderer is not rebuilt, and android.graphics.pdf.PdfRenderer cannot open a file
 * under Robolectric. It counts the page objects that the PDF file declares and shows a plain
 * placeholder page, with the page number, for each.
 */
class PDFPagerAdapter(private val context: Context, path: String?) : PagerAdapter() {

    private val pages: Int = Regex("/Type\\s*/Page(?![a-zA-Z])").findAll(File(path!!).readText(Charsets.ISO_8859_1)).count()

    override fun getCount(): Int = pages

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = TextView(context)
        page.gravity = Gravity.CENTER
        page.text = "${position + 1} / $pages"
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Nothing is held open, since no renderer is.
     */
    fun close() {}
}
