/*
 * Registers an existing file with the device media store as a video and then asks the media
 * scanner to scan it. A second extension reads a whole file and wraps its bytes as a base64 data
 * URI string. Both work from the app instance and the file's own path, name and length, and
 * writeToPhotoAlbum discards the URI that insert returns.
 */
package com.xm.ddd.util.ext

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.TimeUtils
import com.xm.ddd.base.BaseApp
import java.io.File

/**
 * 保存到手机目录
 */
fun File.writeToPhotoAlbum() {

    val app = BaseApp.sInstance

    val contentResolver = app.contentResolver

    // The suffix is the text after the last dot, so "clip.mp4" gives "mp4". With no dot,
    // lastIndexOf gives -1, which makes the start 0 and keeps the whole name.
    val suffix = name.substring(name.lastIndexOf(".") + 1, name.length)

    // The MIME type is always built under video/, which matches the Video collection that the
    // insert below targets.
    val type = "video/$suffix"

    val nowMills = TimeUtils.getNowMills()

    val values = ContentValues()

    values.put(MediaStore.MediaColumns.TITLE, name)

    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)

    values.put(MediaStore.MediaColumns.MIME_TYPE, type)

    values.put(MediaStore.MediaColumns.DATE_TAKEN, nowMills)

    values.put(MediaStore.MediaColumns.DATE_MODIFIED, nowMills)

    values.put(MediaStore.MediaColumns.DATE_ADDED, nowMills)

    //文件最终的地址

    values.put(MediaStore.MediaColumns.DATA, absolutePath)

    values.put(MediaStore.MediaColumns.SIZE, length())

    contentResolver.insert(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        values
    )

    app.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(this)))

}



fun File.imageToBase64():String {

    // The data URI prefix is fixed, so only the encoded bytes vary with the file.
    return "data:image/jpg;base64,${EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(this))}"

}
