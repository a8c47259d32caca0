package com.calvofen.flash.call.utils

import android.widget.ImageView

/** Shows the icon resource resLight on this ImageView (the call buttons' icons). */
fun ImageView.setIcon(resLight: Int) {
    setImageResource(resLight)
}
