/*
 * Checks how two ImageFixCallback implementations size rich-text images on a 360 dp wide xxhdpi
 * screen, 1080 pixels at density 3. A "(w,h)" suffix on the source works as a size hint and takes
 * precedence over the loaded size. Each size keeps its 2:1 ratio, is scaled by density and is held
 * to a width cap of 984 pixels for the cus callback or 870 for the option callback. The fit helper
 * also checks that onImageReady and onSizeReady set the same size.
 */
package com.eldatia.sztk.app.units.do_exercises

import com.eldatia.sztk.app.App
import com.eldatia.sztk.app.units.do_exercises.widget.CusImageFixCallback
import com.eldatia.sztk.app.units.do_exercises.widget.OptionImageFixCallback
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.callback.ImageFixCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ImageFixCallbackTest {

    /**
     * The size that onImageReady gives, after checking that onSizeReady gives the same.
     */
    private fun fit(callback: ImageFixCallback, source: String, width: Int, height: Int): String {
        // Each callback method gets a fresh holder, so one call's result cannot carry over into
        // the other's check.
        val ready = ImageHolder(source)
        callback.onImageReady(ready, width, height)
        val sized = ImageHolder(source)
        callback.onSizeReady(sized, width, height, ImageHolder.SizeHolder())
        assertEquals(ready.width to ready.height, sized.width to sized.height)
        // The size reads as "widthxheight", for example "984x492".
        return "${ready.width}x${ready.height}"
    }

    @Test
    fun fitsImagesToTheScreenWidth() {
        val cus = CusImageFixCallback.create(App.context)
        val option = OptionImageFixCallback.create(App.context)
        // The 1x1 loaded size is ignored for the hint. At density 3, 600x300 would be 1800x900,
        // wider than both caps, so it shrinks to each cap at 2:1.
        assertEquals("984x492", fit(cus, "http://h/a.png(600,300)", 1, 1))
        assertEquals("870x435", fit(option, "http://h/a.png(600,300)", 1, 1))
        // 100x50 at density 3 is 300x150, under both caps, so the two callbacks agree.
        assertEquals("300x150", fit(cus, "http://h/a.png(100,50)", 1, 1))
        assertEquals("300x150", fit(option, "http://h/a.png(100,50)", 1, 1))
        // With no hint, the loaded 400x200 is used, and for each callback the result is that
        // callback's cap width at 2:1.
        assertEquals("984x492", fit(cus, "http://h/a.png", 400, 200))
        assertEquals("870x435", fit(option, "http://h/a.png", 400, 200))
        // Brackets that hold no "(w,h)" size are no hint: the loaded size is used.
        assertEquals("984x492", fit(cus, "http://h/a(1).png", 400, 200))
        // An unclosed bracket is no hint either, so the loaded size applies as above.
        assertEquals("870x435", fit(option, "http://h/a(copy.png", 400, 200))
    }
}
