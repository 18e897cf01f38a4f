/*
 * Connects Luban compression to the picture selector's compress step. Each source URI is
 * compressed, and its outcome goes back through the key-value callback keyed by the source, with
 * the new file's path on success and null on error. Output names get a CMP_ prefix and keep the
 * source's extension. Files below Luban's ignoreBy size of 100 are not compressed.
 */
package com.xm.ddd.util

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context).load(source.toList()).ignoreBy(100)
            .setRenameListener{filePath ->
                val indexOf = filePath.lastIndexOf(".")
                val postfix =
                    if (indexOf != -1) filePath.substring(indexOf)
                    else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }
            .filter { path ->
                PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) || !PictureMimeType.isUrlHasGif(path)
            }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}
                override fun onSuccess(source: String, compressFile: File) {
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    // A null path still reports this source, so the selector gets an answer for
                    // every URI even when compression fails.
                    call?.onCallback(source, null)
                }
            }).launch()
    }
}
