/*
 * Turns views into bitmaps and writes bitmaps to PNG files, returning the saved path. getBitmap
 * draws a view at its current size. getLayoutBitmap first measures and lays out a view that may
 * not be on screen, then draws it. saveBitMap stores a bitmap either in the system album or in the
 * app's files directory, preferring external storage.
 */
package com.xm.ddd.util.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.xm.ddd.util.StringUtils
import java.io.File
import java.text.SimpleDateFormat

/**
 * isAdd picks the album through ImageUtils.save2Album; otherwise the file goes under the files
 * path plus /image. recycle is passed through to whichever save call runs.
 */
fun Bitmap.saveBitMap(isAdd: Boolean = true, recycle: Boolean = false): String {
    val file: File
    return if (isAdd) {
        file = ImageUtils.save2Album(
            this,
            Bitmap.CompressFormat.PNG,
            recycle
        )!!
        file.absolutePath
    } else {
        val dirName: String =
            PathUtils.getFilesPathExternalFirst() + "/image"
        val dateFormat =
            SimpleDateFormat("yyyy年MM月dd日HH:mm:ss")
        // The name is the current time in the pattern above plus six random characters and .png,
        // so two saves within the same second differ by the random part.
        val name: String = TimeUtils.getNowString(dateFormat) +
                StringUtils.getRandomString(6) + ".png"
        file = File(dirName, name)
        // createOrExistsFile makes the folder and an empty file first; if that fails nothing is
        // written, yet the path is still returned.
        if (FileUtils.createOrExistsFile(file)) {
            ImageUtils.save(
                this,
                file.absolutePath,
                Bitmap.CompressFormat.PNG,
                recycle
            )
        }
        file.absolutePath
    }
}

fun View.getBitmap(): Bitmap {
    // The view must already have a size: a width or height of 0 makes createBitmap throw.
    val bm = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bm)
    this.draw(canvas)
    canvas.save()
    return bm
}


fun View.getLayoutBitmap(): Bitmap {
    // 未显示的view先按内容测量和布局，再绘制
    val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    //调用measure方法后才有宽和高
    measure(w, h)
    // Laying out at the origin with the measured size gives the view the width and height used for
    // the bitmap below; UNSPECIFIED lets the content take its full natural size rather than a size
    // limited by a parent.
    layout(0, 0, measuredWidth, measuredHeight)
    val bm = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bm)
    this.draw(canvas)
    canvas.save()
    return bm
}
