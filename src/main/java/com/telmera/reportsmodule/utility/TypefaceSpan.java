/*
 * Applies subpixel text rendering during both measuring and drawing, so the measured widths match
 * the drawn text. OR-ing the flag keeps any flags already set on the paint.
 */
package com.telmera.reportsmodule.utility;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span that enables subpixel text rendering; the font arguments are ignored.
 */
public class TypefaceSpan extends MetricAffectingSpan {

    public TypefaceSpan(Context ctx, String fontName) {
    }

    public TypefaceSpan(Context ctx, Typeface typeface){
    }

    public TypefaceSpan(Context ctx){
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
