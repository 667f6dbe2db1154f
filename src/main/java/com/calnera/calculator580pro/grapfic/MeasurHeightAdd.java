package com.calnera.calculator580pro.grapfic;

import android.graphics.Paint;

/**
 * How far a line of markup reaches above and below a plain line of text of the same size:
 * {min, max}, min ≤ 0 the extra height above, max ≥ 0 the extra height below. A plain line gives
 * {0, 0}, so a caller adds one character height (yBD) to get the line's height.
 */
public class MeasurHeightAdd {
    public Float[] getMinAndMax(Paint p, int from, String text, float size, float yBD) {
        MeasurFrac m = MeasurFrac.drawMain(p, from, text, size);
        float min = Math.min(0, -(m.up() - MeasurFrac.up(size)));
        float max = Math.max(0, m.down() - MeasurFrac.down(size));
        return new Float[]{min, max};
    }
}
