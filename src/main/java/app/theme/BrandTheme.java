/*
 * Bundles four theme parts into one value object with final fields: a Material value (s2_2), the
 * brand ColorPalette, a cp typography and the brand TextStyleSet. The constructor hands each
 * argument, with its parameter name, to ii.p_2.h before storing it. The many getters are aliases:
 * every color getter returns the one brand palette, and the style getters return either the brand
 * TextStyleSet or the cp typography. Equality and hashing use all four fields.
 */
package app.theme;

import a1.cp;
import a1.s2_2;

public final class BrandTheme {
    private final s2_2 material;
    private final ColorPalette customBrandColors;
    private final cp typography;
    private final TextStyleSet customBrandTypography;

    /**
     * Every argument goes through ii.p_2.h before any field is assigned, so if one of those calls
     * throws, the constructor never returns an object.
     */
    public BrandTheme(s2_2 material, ColorPalette customBrandColors, cp typography, TextStyleSet customBrandTypography) {
        ii.p_2.h(material, "material");
        ii.p_2.h(customBrandColors, "customBrandColors");
        ii.p_2.h(typography, "typography");
        ii.p_2.h(customBrandTypography, "customBrandTypography");
        this.material = material;
        this.customBrandColors = customBrandColors;
        this.typography = typography;
        this.customBrandTypography = customBrandTypography;
    }

    public final ColorPalette getCustomBrandColors() {
        return this.customBrandColors;
    }

    public final TextStyleSet getCustomBrandTypography() {
        return this.customBrandTypography;
    }

    /**
     * The brand colors under the names the screens read them by (colors, brandColors): the same
     * palette as getCustomBrandColors().
     */
    public final ColorPalette getColors() {
        return this.customBrandColors;
    }

    public final ColorPalette getBrandColors() {
        return this.customBrandColors;
    }

    /**
     * Text, accent and checkbox colors are not separate palettes. This getter, the next two and
     * colors() all return the same customBrandColors object, so one change to that palette reaches
     * every one of them.
     */
    public final ColorPalette getTextColors() {
        return this.customBrandColors;
    }

    public final ColorPalette getAccentColors() {
        return this.customBrandColors;
    }

    public final ColorPalette getCheckboxColors() {
        return this.customBrandColors;
    }

    /**
     * Another name for the brand TextStyleSet, not for the cp typography that getTypography()
     * returns.
     */
    public final TextStyleSet getTextStyles() {
        return this.customBrandTypography;
    }

    public final ColorPalette colors() {
        return this.customBrandColors;
    }

    /**
     * The brand text styles under the name the splash screens read them by: the same set as
     * getCustomBrandTypography().
     */
    public final TextStyleSet textStyles() {
        return this.customBrandTypography;
    }

    /**
     * The Material typography (body styles) under the name the splash screens read it by: the same
     * as getTypography().
     */
    public final cp getBodyTypography() {
        return this.typography;
    }

    public final s2_2 getMaterial() {
        return this.material;
    }

    public final cp getTypography() {
        return this.typography;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrandTheme)) {
            return false;
        }
        BrandTheme other = (BrandTheme) o;
        // Fields are compared through ii.p_2.c in declaration order, and the comparison stops at
        // the first one that fails.
        if (!ii.p_2.c(this.material, other.material)) {
            return false;
        }
        if (!ii.p_2.c(this.customBrandColors, other.customBrandColors)) {
            return false;
        }
        if (!ii.p_2.c(this.typography, other.typography)) {
            return false;
        }
        return ii.p_2.c(this.customBrandTypography, other.customBrandTypography);
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31 in declaration order, wrapping on int
        // overflow. For field hashes 1, 2, 3 and 4 the steps give 33, then 1026, then 31810. Each
        // field's own hashCode is called directly.
        return (((((this.material.hashCode() * 31) + this.customBrandColors.hashCode()) * 31) + this.typography.hashCode()) * 31) + this.customBrandTypography.hashCode();
    }

    @Override
    public String toString() {
        s2_2 material = this.material;
        ColorPalette colorPalette = this.customBrandColors;
        cp typography = this.typography;
        TextStyleSet textStyleSet = this.customBrandTypography;
        // The text starts with BrandColors( and lists the four fields in declaration order.
        return "BrandColors(material=" + material + ", customBrandColors=" + colorPalette + ", typography=" + typography + ", customBrandTypography=" + textStyleSet + ")";
    }
}
