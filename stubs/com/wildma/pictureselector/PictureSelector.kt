package com.wildma.pictureselector

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Stand-in for PictureSelector (not served by any reachable registry): starts the device's picture
 * picker through PictureSelectActivity; the result carries a PictureBean under PICTURE_RESULT.
 * Cropping is not done, so its arguments are not read.
 */
class PictureSelector private constructor(private val fragment: Fragment, private val requestCode: Int) {

    fun selectPicture(cropped: Boolean, cropWidth: Int, cropHeight: Int, ratioWidth: Int, ratioHeight: Int) {
        fragment.startActivityForResult(Intent(fragment.requireContext(), PictureSelectActivity::class.java), requestCode)
    }

    companion object {
        const val PICTURE_RESULT = "picture_result"

        fun create(fragment: Fragment, requestCode: Int) = PictureSelector(fragment, requestCode)
    }
}
