/*
 * Data Binding adapters for layout XML: one decodes a base64 string to bytes and has Glide draw
 * them circle-cropped over a placeholder, the other shows a string fully underlined.
 */
package com.telmera.vtuinstall.ui.util

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telmera.vtuinstall.util.ImageUtil

/**
 * With requireAll false, the adapter runs when either attribute is set, and an unset one arrives
 * as null.
 */
@BindingAdapter("app:placeHolderSrc", "app:base64Src", requireAll = false)
fun setImageSrc(imageView: ImageView, placeHolderSrc: Drawable?, base64Src: String?) {
    val byteArray: ByteArray? = base64Src?.let { ImageUtil.base64ToByteArray(it) }

    Glide.with(imageView.context)
        .load(byteArray)
        .placeholder(placeHolderSrc)
        .apply(RequestOptions().circleCrop())
        .into(imageView)
}

@BindingAdapter("app:textToUnderline")
fun underlineText(textView: TextView, textToUnderline: String) {
    val content = SpannableString(textToUnderline)
    content.setSpan(UnderlineSpan(), 0, textToUnderline.length, 0)
    textView.text = content
}
