package com.solmelio.gansu.common.utils;

import android.graphics.Color;

public class ColorUtil {

    /**
     * The colour int of a #RRGGBB or #AARRGGBB text.
     */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
