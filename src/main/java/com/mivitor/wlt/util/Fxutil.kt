/*
 * Maps a wind bearing in degrees to one of eight direction names.
 */
package com.mivitor.wlt.util

class Fxutil {
    /**
     * 45 falls in the open 30–60 range, while 310 matches no test and reaches the final else.
     */
    fun getfx(degree: Double): String {
        // North wraps around 0 degrees
        return if (degree >= 330 || degree <= 30) {
            "北风"
        } else if (degree>30 && degree <60){
            "东北风"
        } else if (degree >= 60 && degree <= 120){
            "东风"
        }else if (degree>120 && degree <150){
        "东南风"
    } else if (degree >= 150 && degree <= 210){
            "南风"
        }else if (degree>210 && degree <240){
        "西南风"
    }else if (degree >= 240 && degree <= 300){
        "西风"
    }else {
            "西北风"
        }
    }
}
