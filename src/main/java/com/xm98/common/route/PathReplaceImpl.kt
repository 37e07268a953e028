/*
 * Registers an ARouter path-replacement service that returns every string path and Uri unchanged,
 * so no route is rewritten, and does nothing on init.
 */
package com.xm98.common.route

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService

@Route(path = "/xxx/pathReplace")
class PathReplaceImpl : PathReplaceService {

    override fun init(context: Context?) {}

    override fun forString(path: String): String {
        return path
    }

    override fun forUri(uri: Uri): Uri {
        return uri
    }

}
