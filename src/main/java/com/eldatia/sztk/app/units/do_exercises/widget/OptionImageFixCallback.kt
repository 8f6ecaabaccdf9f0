/*
 * Builds a rich text ImageFixCallback for option images that fits each image into the screen width
 * less 70dp in total. onSizeReady and onImageReady share one rule. A "(w,h)" hint found in the
 * holder's source replaces the reported size. Both dimensions pass through DisplayUtil.dip2px, and
 * only images wider than the target are scaled down to it with their aspect ratio kept. The
 * SIZE_HINT regex is the only shared state, each create call yields a fresh callback tied to its
 * context, and failure, init and loading events do nothing.
 */
package com.eldatia.sztk.app.units.do_exercises.widget

import android.content.Context
import android.text.TextUtils
import com.eldatia.sztk.app.utils.DisplayUtil
import com.eldatia.sztk.app.utils.ScreenUtils
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.callback.ImageFixCallback

/**
 * Sizes option images to fit the screen width minus 70dp.
 * A size in dp can be given in the image source as "(width,height)".
 */
class OptionImageFixCallback {

    companion object {
        /** A "(w,h)" size hint in dp, two whole numbers. */
        private val SIZE_HINT = Regex("\\((\\d+),(\\d+)\\)")

        /**
         * Each call returns a new callback that keeps the context for its dp conversions.
         */
        fun create(context: Context): ImageFixCallback {

            return object : ImageFixCallback {
                override fun onSizeReady(holder: ImageHolder, imageWidth: Int, imageHeight: Int, sizeHolder: ImageHolder.SizeHolder) {

                    // A null or empty source becomes an empty string, which never matches the
                    // hint, so the reported size applies.
                    val source = if (!TextUtils.isEmpty(holder.source)) holder.source else ""

                    // A "(w,h)" hint in dp, two whole numbers, overrides the loaded size. Other
                    // text in brackets, such as "(1)" in a file name, is no hint.
                    val hint = SIZE_HINT.find(source)
                    if (hint != null) {
                        val iw = DisplayUtil.dip2px(context, hint.groupValues[1].toInt())
                        val ih = DisplayUtil.dip2px(context, hint.groupValues[2].toInt())

                        // The 70dp is taken once from the whole width, not per side. It is a wider
                        // allowance than the 16dp per side used for rich text images.
                        val t = ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(context, 70f)

                        // Only oversized images change. For example, if the hint yields iw=900,
                        // ih=450 and t=650, the width becomes 650 and the height 450*650/900=325,
                        // truncated by integer division.
                        if (iw > t) {
                            holder.width = t
                            holder.height = ih * t / iw
                        } else {
                            holder.width = iw
                            holder.height = ih

                        }
                    } else {
                        val iw = DisplayUtil.dip2px(context, imageWidth)
                        val ih = DisplayUtil.dip2px(context, imageHeight)

                        val t = ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(context, 70f)

                        // The height keeps the ratio of the raw reported sizes. For example,
                        // 500x250 reported with t=650 gives a height of 250*650/500=325.
                        if (iw > t) {
                            holder.width = t
                            holder.height = imageHeight * t / imageWidth
                        } else {
                            holder.width = iw
                            holder.height = ih

                        }
                    }
                }

                /**
                 * Repeats onSizeReady's rule with the ready size, so an image with a hint ends
                 * with the same holder size at both stages.
                 */
                override fun onImageReady(holder: ImageHolder, width: Int, height: Int) {

                    val source = if (!TextUtils.isEmpty(holder.source)) holder.source else ""

                    val hint = SIZE_HINT.find(source)
                    if (hint != null) {
                        val iw = DisplayUtil.dip2px(context, hint.groupValues[1].toInt())
                        val ih = DisplayUtil.dip2px(context, hint.groupValues[2].toInt())

                        val t = ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(context, 70f)

                        if (iw > t) {
                            holder.width = t
                            holder.height = ih * t / iw
                        } else {
                            holder.width = iw
                            holder.height = ih

                        }
                    } else {
                        val iw = DisplayUtil.dip2px(context, width)
                        val ih = DisplayUtil.dip2px(context, height)

                        val t = ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(context, 70f)

                        if (iw > t) {
                            holder.width = t
                            holder.height = height * t / width
                        } else {
                            holder.width = iw
                            holder.height = ih

                        }
                    }
                }


                /**
                 * A failed load leaves the holder unchanged.
                 */
                override fun onFailure(holder: ImageHolder?, e: Exception?) {

                }

                override fun onInit(holder: ImageHolder?) {}

                override fun onLoading(holder: ImageHolder?) {}


            }


        }

    }

}
