/*
 * Does rectangle math: the overlap area of two boxes given by min and max corners, and an overlap
 * test for boxes given as a corner plus width and height.
 */
package com.xm.ddd.util

import kotlin.math.max
import kotlin.math.min

object GeometryUtil {

    fun intersectArea(rect1: PairBean, rect2: PairBean): Float {
        // Example: (0,0)-(4,4) and (2,2)-(6,6) clip to (2,2)-(4,4), area 4; boxes that only touch
        // get 0.
        val bean = PairBean()
        bean.apply {
            minX = max(rect1.minX, rect2.minX)
            minY = max(rect1.minY, rect2.minY)
            maxX = min(rect1.maxX, rect2.maxX)
            maxY = min(rect1.maxY, rect2.maxY)
        }
        // 判断两个矩形是否相交
        return if (bean.minX < bean.maxX && bean.minY < bean.maxY) {
            (bean.maxX - bean.minX) * (bean.maxY - bean.minY)
        } else 0F
    }

    // 矩形碰撞检测 四个坐标和矩阵宽高
    fun isCollsionWithRect(x1: Float, y1: Float, w1: Float, h1: Float, x2: Float, y2: Float, w2: Float, h2: Float): Boolean {
        // Returns false only when one box lies wholly to one side of the other, and edges that
        // just touch count as no collision.
        return !(x1 >= x2 && x1 >= x2 + w2
                || x1 <= x2 && x2 >= x1 + w1
                || y1 >= y2 && y1 >= y2 + h2
                || y1 <= y2 && y2 >= y1 + h1)
    }
}
