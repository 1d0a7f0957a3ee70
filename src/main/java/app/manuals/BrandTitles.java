/*
 * Builds the title shown for a vehicle brand. ALPINA, BMW, BMWM, BMWi, JCW and MINI get a
 * formatted title string, and RR gets its plain brand name. Every result has its periods removed
 * and is then passed through TextUtils2.normalize. The static overload fills in a missing brand
 * and then delegates to the instance method.
 */
package app.manuals;

import android.content.Context;

import com.sysalio.driversguidecore.model.data.Brand;

import com.mini.driversguide.china.R;

import app.brands.BrandStrings;
import app.brands.TextUtils2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import platform.VehicleBrandProvider;

import kotlin.text.StringsKt;

public final class BrandTitles
{
	public static String getBrandTitle(BrandTitles BbrandTitles, Context context, Brand Brand, int i, Object object) {
		// Bit 2 of the mask marks the brand as omitted, so it is taken from the current brand
		// provider. The context is always used as passed.
		if ((i & 2) != 0) {
			Brand = VehicleBrandProvider.currentBrand();
		}
		return BbrandTitles.getBrandTitle(context, Brand);
	}

	public final String getBrandTitle(Context context, Brand brand) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(brand, "brand");
		String brand_strings2;
		switch (brand) {
			case ALPINA:
			case BMW:
			case BMWM:
			case BMWi:
			case JCW:
			case MINI:
				// The period removal is case-sensitive and covers every occurrence, so "A.B."
				// becomes "AB" before normalizing.
				brand_strings2 = StringsKt.replace$default(BrandStrings.getFormattedBrandString(context, R.string.start_brand_title, brand), ".", "", false, 4, null);
				break;
			case RR:
				brand_strings2 = StringsKt.replace$default(BrandStrings.getBrandName$default(context, brand, null, 4, null), ".", "", false, 4, null);
				break;
			// A Brand constant that is not listed above throws instead of falling back to a
			// default title.
			default:
				throw new NoWhenBranchMatchedException();
		}
		return TextUtils2.normalize(brand_strings2);
	}
}
