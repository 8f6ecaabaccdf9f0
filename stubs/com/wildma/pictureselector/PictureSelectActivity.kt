package com.wildma.pictureselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.io.File

/**
 * Stand-in for PictureSelector's screen (not served by any reachable registry): asks the device's
 * picker for an image, copies it into the cache and returns its path; a cancelled pick returns no data.
 */
class PictureSelectActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode == RESULT_OK && uri != null) {
            val file = File(cacheDir, "picture_${System.currentTimeMillis()}")
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            setResult(RESULT_OK, Intent().putExtra(PictureSelector.PICTURE_RESULT, PictureBean(file.absolutePath)))
        }
        finish()
    }
}
