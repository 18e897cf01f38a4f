package com.xm.ddd.util

/**
 * Axis-aligned rectangle given by its corners, as GeometryUtil reads and builds it.
 */
class PairBean(
    var minX: Float = 0F,
    var minY: Float = 0F,
    var maxX: Float = 0F,
    var maxY: Float = 0F
)
