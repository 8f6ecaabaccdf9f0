package com.loper7.tab_expand.ext

import android.content.res.Resources

/**
 * Stand-in for tab_expand's extension (not served by any reachable registry): dp to pixels.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
