/*
 * Open base activity whose only work is to inflate activity_temple as its content after the
 * standard creation steps.
 */
package com.xm98.common.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.xm98.common.R

open class TempleActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_temple)
    }
}
