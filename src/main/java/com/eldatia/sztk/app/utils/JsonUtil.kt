package com.eldatia.sztk.app.utils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

object JsonUtil {
    /**
     * The value at a dotted path such as "rt.d.data.list", as JSON text; null when a step is absent.
     */
    fun getJsonData(json: String?, path: String): String? {
        var node: Any? = JSON.parse(json ?: return null)
        path.split(".").forEach { node = (node as? JSONObject)?.get(it) }
        return node?.let { it as? String ?: JSON.toJSONString(it) }
    }

    fun toJSONArray(text: String?): JSONArray? = if (text == null) null else JSON.parseArray(text)
}
