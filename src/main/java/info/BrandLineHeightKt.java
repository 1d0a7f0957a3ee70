/*
 * Converts a brand's fixed text line height, given in scaled pixels, into whole device pixels
 * using the display metrics of the supplied context.
 */
package info;

import android.content.Context;
import android.util.TypedValue;

import com.sysalio.driversguidecore.model.data.Brand;

import ii.p_2;

import kotlin.NoWhenBranchMatchedException;

public abstract class BrandLineHeightKt {
    /**
     * Picks 19 sp for BMW, BMWM, BMWi and ALPINA, 24 sp for MINI and JCW, and 23 sp for RR. Any
     * other constant throws. The int cast truncates the float, so 19 sp at a scale of 2.5 gives
     * 47.5 and returns 47.
     */
    public static final int brandLineHeightPx(Brand brand, Context context) {
        p_2.h(brand, "<this>");
        p_2.h(context, "context");
        float lineHeightSp;
        switch (brand) {
            case BMW:
            case BMWM:
            case BMWi:
            case ALPINA:
                lineHeightSp = 19.0f;
                break;
            case MINI:
            case JCW:
                lineHeightSp = 24.0f;
                break;
            case RR:
                lineHeightSp = 23.0f;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // 2: TypedValue.COMPLEX_UNIT_SP
        return (int) TypedValue.applyDimension(2, lineHeightSp, context.getResources().getDisplayMetrics());
    }
}
