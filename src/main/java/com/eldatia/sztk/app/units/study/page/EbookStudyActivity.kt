/*
 * Downloads a PDF from the URL given in the "path" extra into the app's cache directory and shows
 * it page by page once the download finishes. The download listener callbacks drive the screen
 * state: progress shows the loading view, failure shows the timeout view, and success shows the
 * content and attaches the pager adapter. initView reads pdfUrl, so it depends on initData having
 * already set it. The title bar's right button saves a separate copy into the public Downloads
 * folder through DownloadTask, and onDestroy closes the adapter if one was attached.
 */
package com.eldatia.sztk.app.units.study.page

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View

import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.base.BaseActivity
import com.eldatia.sztk.app.pdu.base.BaseUnit
import com.eldatia.sztk.app.units.study.Study
import com.eldatia.sztk.app.utils.DownloadTask
import com.eldatia.sztk.app.widget.loadsir.LoadingCallback
import com.eldatia.sztk.app.widget.loadsir.TimeoutCallback

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl
import es.voghdev.pdfviewpager.library.util.FileUtil

import java.io.File

import kotlinx.android.synthetic.main.activity_ebook_study.*

class EbookStudyActivity : BaseActivity(), DownloadFile.Listener {

    // Empty until initData reads the "path" extra; both the cache file name and the saved file
    // name are derived from it.
    var pdfUrl: String = ""
    var filePath: String = ""

    // Created in initView; the safe call in onConstructUnitData skips the download if it is still
    // null.
    var downloadFile: DownloadFile? = null
    override fun unitInstance(): BaseUnit {
        return Study()
    }

    override fun reload(options: String?) {

    }

    override fun initData(bundle: Bundle?) {
        pdfUrl = intent.getStringExtra("path")
    }


    override fun loadingTarget(): View {
        return findViewById(R.id.loading_target)
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        titleBar.centerTextView.text = intent.getStringExtra("name")
        downloadFile = DownloadFileUrlConnectionImpl(context, Handler(), this)
        // The cache file name comes from the URL, so the same URL always maps to the same cache
        // file.
        filePath = File(context.cacheDir, FileUtil.extractFileNameFromURL(pdfUrl)).absolutePath
        downloadFile?.download(pdfUrl, filePath)
        titleBar.rightTextView.setOnClickListener {
            val split = pdfUrl.split(Regex("/"))
            val saveName = split[split.size - 1]
            val spath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath + File.separator + saveName
            DownloadTask().execute(pdfUrl, spath)
        }
    }

    override fun onConstructUnitData(isServer: Boolean, unitData: String?) {
        filePath = File(context.cacheDir, FileUtil.extractFileNameFromURL(pdfUrl)).absolutePath
        downloadFile?.download(pdfUrl, filePath)
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        // Switches from the loading view to the content before the pager gets its adapter.
        loadService?.showSuccess()
        val adapter = PDFPagerAdapter(this, destinationPath)
        pdfViewPager!!.adapter = adapter
    }

    override fun onFailure(e: Exception?) {
        loadService?.showCallback(TimeoutCallback::class.java)
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
        // Every progress update re-shows the loading view; the progress values themselves are not
        // used.
        loadService?.showCallback(LoadingCallback::class.java)
    }

    override fun onDestroy() {
        // An adapter exists only after a successful download, so closing it is guarded.
        if (pdfViewPager?.adapter != null) {
            (pdfViewPager?.adapter as PDFPagerAdapter).close()
        }
        super.onDestroy()
    }

    override fun bindLayout(): Int {
        return R.layout.activity_ebook_study
    }

}
