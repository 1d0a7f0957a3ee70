/*
 * Maps each brand and market combination to the string resource shown as the demo vehicle's label.
 * Callers pick a constant by name. Because many names share one id, the value alone cannot tell
 * which brand or market was chosen. The ids come from the R class of the imported package, so they
 * resolve against that package's resources.
 */
package labels;

import com.mini.driversguide.china.R;

/**
 * Demo vehicle label string ids per brand and market section. The bundled strings have one label
 * per brand, so every section of a brand shares it; BMWi and RR use the generic label.
 */
public final class DemoVinLabels {
    /**
     * Each brand block lists its markets in the same order: United States, United Kingdom, Japan,
     * Korea, China, EU main markets, Canada, other countries. To give one market its own label,
     * only that constant needs a different resource.
     */
    public static final int bmwUnitedStates = R.string.demo_vin_label_bmw;
    public static final int bmwUnitedKingdom = R.string.demo_vin_label_bmw;
    public static final int bmwJapan = R.string.demo_vin_label_bmw;
    public static final int bmwKorea = R.string.demo_vin_label_bmw;
    public static final int bmwChina = R.string.demo_vin_label_bmw;
    public static final int bmwEuMainMarkets = R.string.demo_vin_label_bmw;
    public static final int bmwCanada = R.string.demo_vin_label_bmw;
    public static final int bmwOtherCountries = R.string.demo_vin_label_bmw;
    /**
     * The generic id is also used by the Rolls-Royce block below, so editing that resource changes
     * both brands' labels at once.
     */
    public static final int bmwiUnitedStates = R.string.demo_vin_label;
    public static final int bmwiUnitedKingdom = R.string.demo_vin_label;
    public static final int bmwiJapan = R.string.demo_vin_label;
    public static final int bmwiKorea = R.string.demo_vin_label;
    public static final int bmwiChina = R.string.demo_vin_label;
    public static final int bmwiEuMainMarkets = R.string.demo_vin_label;
    public static final int bmwiCanada = R.string.demo_vin_label;
    public static final int bmwiOtherCountries = R.string.demo_vin_label;
    public static final int bmwmUnitedStates = R.string.demo_vin_label_bmwm;
    public static final int bmwmUnitedKingdom = R.string.demo_vin_label_bmwm;
    public static final int bmwmJapan = R.string.demo_vin_label_bmwm;
    public static final int bmwmKorea = R.string.demo_vin_label_bmwm;
    public static final int bmwmChina = R.string.demo_vin_label_bmwm;
    public static final int bmwmEuMainMarkets = R.string.demo_vin_label_bmwm;
    public static final int bmwmCanada = R.string.demo_vin_label_bmwm;
    public static final int bmwmOtherCountries = R.string.demo_vin_label_bmwm;
    /**
     * MINI and JCW below have separate resources, so their labels can differ even though the
     * brands are related.
     */
    public static final int miniUnitedStates = R.string.demo_vin_label_mini;
    public static final int miniUnitedKingdom = R.string.demo_vin_label_mini;
    public static final int miniJapan = R.string.demo_vin_label_mini;
    public static final int miniKorea = R.string.demo_vin_label_mini;
    public static final int miniChina = R.string.demo_vin_label_mini;
    public static final int miniEuMainMarkets = R.string.demo_vin_label_mini;
    public static final int miniCanada = R.string.demo_vin_label_mini;
    public static final int miniOtherCountries = R.string.demo_vin_label_mini;
    /**
     * JCW uses its own resource, demo_vin_label_jcw, rather than MINI's label.
     */
    public static final int jcwUnitedStates = R.string.demo_vin_label_jcw;
    public static final int jcwUnitedKingdom = R.string.demo_vin_label_jcw;
    public static final int jcwJapan = R.string.demo_vin_label_jcw;
    public static final int jcwKorea = R.string.demo_vin_label_jcw;
    public static final int jcwChina = R.string.demo_vin_label_jcw;
    public static final int jcwEuMainMarkets = R.string.demo_vin_label_jcw;
    public static final int jcwCanada = R.string.demo_vin_label_jcw;
    public static final int jcwOtherCountries = R.string.demo_vin_label_jcw;
    /**
     * Rolls-Royce has seven sections, not eight. There are no United States or Canada constants,
     * and rrNorthAmerica is its only North American one.
     */
    public static final int rrUnitedKingdom = R.string.demo_vin_label;
    public static final int rrJapan = R.string.demo_vin_label;
    public static final int rrKorea = R.string.demo_vin_label;
    public static final int rrChina = R.string.demo_vin_label;
    public static final int rrEuMainMarkets = R.string.demo_vin_label;
    public static final int rrOtherCountries = R.string.demo_vin_label;
    public static final int rrNorthAmerica = R.string.demo_vin_label;

    /**
     * Private so the class serves only as a holder of constants and cannot be instantiated from
     * outside.
     */
    private DemoVinLabels() {
    }
}
