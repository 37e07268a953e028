/*
 * Declares a hook that receives an Intent; the default body ignores it.
 */
package com.xm98.common.service.intent

import android.content.Intent

interface IntentHandler{
    fun handleIntent(bundle: Intent){

    }
}
