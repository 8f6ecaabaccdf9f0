/*
 * Callback that doApi calls on the main thread with the response body.
 */
package com.eldatia.sztk.app.pdu.base

interface ApiResult {
    fun onSuccess(json: String?)
}
