/*
 * Builds map marker icons on top of the maps utility IconGenerator. A marker layout is inflated
 * once at construction and used as content, and setStyle swaps the background between a normal and
 * a selected marker drawable.
 */
package com.briratro.presentation.mobile.android.sprite.ui.utility

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater

import com.briratro.presentation.mobile.android.sprite.R
import com.google.maps.android.ui.IconGenerator

class PinGenerator(context: Context) : IconGenerator(context) {
    /**
     * Both drawables are loaded once, so each setStyle call only reassigns a background.
     */
    private val bgPin: Drawable? = context.getDrawable(R.drawable.map_marker_shape)
    private val bgPinSelected: Drawable? = context.getDrawable(R.drawable.map_marker_selected_shape)

    init {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied.
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_marker_view, null)
        setContentView(contentView)
    }

    override fun setStyle(style: Int) {
        // style 5 shows the selected pin, everything else the normal one
        when (style) {
            5 -> setBackground(bgPinSelected)
            4 -> setBackground(bgPin)
            else -> setBackground(bgPin)
        }
    }
}
