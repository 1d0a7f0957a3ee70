/*
 * Turns a brand and a market Section into a demo VIN string resource id, and builds lists of those
 * ids or of their resolved strings. labelIdFor holds the whole table. demoLabelIds calls it for
 * every section that Section.Companion.getAll() returns, first for the brand and then for each of
 * its sub-brands, and demoLabels resolves those ids to strings through a Context. labelIdForLocale
 * reaches the same table by turning a Locale into a Country and then into a Section through
 * DemoVinCountries, while localeLabelId skips the table and looks only at the locale's language.
 * The object keeps no state, so its methods can be called in any order.
 */
package app.brands;

import android.content.Context;

import com.sysalio.driversguidecore.model.data.Brand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import ii.p_2;
import kotlin.NoWhenBranchMatchedException;
import labels.DemoVinLabels;
import th.l_2;
import th.s_2;
import uh.u_2;

public final class DemoVinStrings {

    /**
     * This is the only instance, since the constructor is private. INSTANCE below refers to this
     * same object, so either name can be used.
     */
    public static final DemoVinStrings instance = new DemoVinStrings();
    public static final DemoVinStrings INSTANCE = instance;

    private DemoVinStrings() {
    }

    /**
     * Returns a List of all demo vin string resource ids that could be used for the specified Brand
     * and its sub-brands.
     */
    public final List<Integer> demoLabelIds(Brand brand) {
        // The brand's own ids are collected first, one per section in the order getAll() gives
        // them. An unsupported brand or section makes labelIdFor throw, and that exception passes
        // out of this method.
        p_2.h(brand, "brand");
        Iterable sections = Section.Companion.getAll();
        Collection labelIds = new ArrayList(u_2.w(sections, 10));
        for (Object section : sections) {
            // The call goes through instance, which is this same object.
            labelIds.add(Integer.valueOf(instance.labelIdFor((Section) section, brand)));
        }
        // Each sub-brand is handled exactly like the main brand, so a sub-brand missing from the
        // labelIdFor table also makes the whole call throw.
        List subBrandLabelIds = new ArrayList();
        for (Object subBrand : brand.getSubBrands()) {
            Iterable subBrandSections = Section.Companion.getAll();
            Collection ids = new ArrayList(u_2.w(subBrandSections, 10));
            for (Object section : subBrandSections) {
                ids.add(Integer.valueOf(instance.labelIdFor((Section) section, (Brand) subBrand)));
            }
            u_2.A(subBrandLabelIds, ids);
        }
        // The brand's ids and the sub-brand ids are joined for the result. Duplicates are kept:
        // ALPINA maps to the same ids as BMW, and RR returns rrNorthAmerica for both UnitedStates
        // and Canada, so the same id can appear more than once.
        return u_2.s0(labelIds, subBrandLabelIds);
    }

    /**
     * Returns a List of all demo vin string literals that could be used for the specified Brand.
     */
    public final List<String> demoLabels(Context context, Brand brand) {
        p_2.h(context, "context");
        p_2.h(brand, "brand");
        // The strings keep the order and duplicates of demoLabelIds. Each id is looked up with
        // Context.getString, which throws Resources.NotFoundException for an id that the resources
        // don't contain.
        Iterable labelIds = demoLabelIds(brand);
        Collection labels = new ArrayList(u_2.w(labelIds, 10));
        for (Object labelId : labelIds) {
            labels.add(context.getString(((Number) labelId).intValue()));
        }
        return (List) labels;
    }

    /**
     * Returns the String resource id for the given {@link Section} and {@link Brand}.
     */
    public final int labelIdFor(Section country, Brand brand) {
        p_2.h(country, "country");
        p_2.h(brand, "brand");
        // The section and brand are paired, and the checks below run brand by brand. Each brand
        // group tests the eight sections UnitedStates, UnitedKingdom, Japan, Korea, China,
        // EuMainMarkets, Canada and OtherCountries, and the first branch that matches returns.
        l_2 countryAndBrand = s_2.a(country, brand);

        // unitedStates is fetched once and reused as the first check of every brand group below.
        Section.UnitedStates unitedStates = Section.UnitedStates.instance;
        Brand bmw = Brand.BMW;
        if (p_2.c(countryAndBrand, s_2.a(unitedStates, bmw))) {
            return DemoVinLabels.bmwUnitedStates;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.UnitedKingdom.instance, bmw))) {
            return DemoVinLabels.bmwUnitedKingdom;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Japan.instance, bmw))) {
            return DemoVinLabels.bmwJapan;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Korea.instance, bmw))) {
            return DemoVinLabels.bmwKorea;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.China.instance, bmw))) {
            return DemoVinLabels.bmwChina;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.EuMainMarkets.instance, bmw))) {
            return DemoVinLabels.bmwEuMainMarkets;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Canada.instance, bmw))) {
            return DemoVinLabels.bmwCanada;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.OtherCountries.instance, bmw))) {
            return DemoVinLabels.bmwOtherCountries;
        }

        Brand bmwi = Brand.BMWi;
        if (p_2.c(countryAndBrand, s_2.a(unitedStates, bmwi))) {
            return DemoVinLabels.bmwiUnitedStates;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.UnitedKingdom.instance, bmwi))) {
            return DemoVinLabels.bmwiUnitedKingdom;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Japan.instance, bmwi))) {
            return DemoVinLabels.bmwiJapan;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Korea.instance, bmwi))) {
            return DemoVinLabels.bmwiKorea;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.China.instance, bmwi))) {
            return DemoVinLabels.bmwiChina;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.EuMainMarkets.instance, bmwi))) {
            return DemoVinLabels.bmwiEuMainMarkets;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Canada.instance, bmwi))) {
            return DemoVinLabels.bmwiCanada;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.OtherCountries.instance, bmwi))) {
            return DemoVinLabels.bmwiOtherCountries;
        }

        // BMWi and BMWM likewise have a distinct id for every one of the eight sections.
        Brand bmwm = Brand.BMWM;
        if (p_2.c(countryAndBrand, s_2.a(unitedStates, bmwm))) {
            return DemoVinLabels.bmwmUnitedStates;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.UnitedKingdom.instance, bmwm))) {
            return DemoVinLabels.bmwmUnitedKingdom;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Japan.instance, bmwm))) {
            return DemoVinLabels.bmwmJapan;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Korea.instance, bmwm))) {
            return DemoVinLabels.bmwmKorea;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.China.instance, bmwm))) {
            return DemoVinLabels.bmwmChina;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.EuMainMarkets.instance, bmwm))) {
            return DemoVinLabels.bmwmEuMainMarkets;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Canada.instance, bmwm))) {
            return DemoVinLabels.bmwmCanada;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.OtherCountries.instance, bmwm))) {
            return DemoVinLabels.bmwmOtherCountries;
        }

        // ALPINA has no labels of its own: each of its sections returns the BMW id for the same
        // section. For example, (Japan, ALPINA) gives bmwJapan.
        Brand alpina = Brand.ALPINA;
        if (p_2.c(countryAndBrand, s_2.a(unitedStates, alpina))) {
            return DemoVinLabels.bmwUnitedStates;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.UnitedKingdom.instance, alpina))) {
            return DemoVinLabels.bmwUnitedKingdom;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Japan.instance, alpina))) {
            return DemoVinLabels.bmwJapan;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Korea.instance, alpina))) {
            return DemoVinLabels.bmwKorea;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.China.instance, alpina))) {
            return DemoVinLabels.bmwChina;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.EuMainMarkets.instance, alpina))) {
            return DemoVinLabels.bmwEuMainMarkets;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Canada.instance, alpina))) {
            return DemoVinLabels.bmwCanada;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.OtherCountries.instance, alpina))) {
            return DemoVinLabels.bmwOtherCountries;
        }

        // MINI and JCW each have their own id for every section.
        Brand mini = Brand.MINI;
        if (p_2.c(countryAndBrand, s_2.a(unitedStates, mini))) {
            return DemoVinLabels.miniUnitedStates;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.UnitedKingdom.instance, mini))) {
            return DemoVinLabels.miniUnitedKingdom;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Japan.instance, mini))) {
            return DemoVinLabels.miniJapan;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Korea.instance, mini))) {
            return DemoVinLabels.miniKorea;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.China.instance, mini))) {
            return DemoVinLabels.miniChina;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.EuMainMarkets.instance, mini))) {
            return DemoVinLabels.miniEuMainMarkets;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Canada.instance, mini))) {
            return DemoVinLabels.miniCanada;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.OtherCountries.instance, mini))) {
            return DemoVinLabels.miniOtherCountries;
        }

        Brand jcw = Brand.JCW;
        if (p_2.c(countryAndBrand, s_2.a(unitedStates, jcw))) {
            return DemoVinLabels.jcwUnitedStates;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.UnitedKingdom.instance, jcw))) {
            return DemoVinLabels.jcwUnitedKingdom;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Japan.instance, jcw))) {
            return DemoVinLabels.jcwJapan;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Korea.instance, jcw))) {
            return DemoVinLabels.jcwKorea;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.China.instance, jcw))) {
            return DemoVinLabels.jcwChina;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.EuMainMarkets.instance, jcw))) {
            return DemoVinLabels.jcwEuMainMarkets;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Canada.instance, jcw))) {
            return DemoVinLabels.jcwCanada;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.OtherCountries.instance, jcw))) {
            return DemoVinLabels.jcwOtherCountries;
        }

        // RR shares one id between two sections. Both UnitedStates and Canada return
        // rrNorthAmerica, so (Canada, RR) gives the same id as (UnitedStates, RR).
        Brand rr = Brand.RR;
        if (p_2.c(countryAndBrand, s_2.a(unitedStates, rr))) {
            return DemoVinLabels.rrNorthAmerica;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.UnitedKingdom.instance, rr))) {
            return DemoVinLabels.rrUnitedKingdom;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Japan.instance, rr))) {
            return DemoVinLabels.rrJapan;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Korea.instance, rr))) {
            return DemoVinLabels.rrKorea;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.China.instance, rr))) {
            return DemoVinLabels.rrChina;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.EuMainMarkets.instance, rr))) {
            return DemoVinLabels.rrEuMainMarkets;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.Canada.instance, rr))) {
            return DemoVinLabels.rrNorthAmerica;
        } else if (p_2.c(countryAndBrand, s_2.a(Section.OtherCountries.instance, rr))) {
            return DemoVinLabels.rrOtherCountries;
        } else {
            // This is reached for any brand outside the seven groups above, or any Section other
            // than the eight listed, such as a new Brand value. A new brand needs its own group
            // before this point, or demoLabelIds and labelIdForLocale will throw for it as well.
            throw new IllegalStateException(("Unsupported DemoVinCountry/Brand combination: " + country + ", " + brand).toString());
        }
    }

    /**
     * Returns the String resource id for the given {@link Locale} with the passed brand.
     */
    public final int labelIdForLocale(Locale locale, Brand brand) {
        p_2.h(locale, "locale");
        p_2.h(brand, "brand");

        // A locale goes through two lookups before the table: Country.Companion.fromLocale picks a
        // Country, and DemoVinCountries.countryGroupOf turns it into a Section. For example, a
        // locale that resolves to Country.JAPAN with MINI ends at miniJapan. A country with no
        // named group ends at the brand's EuMainMarkets or OtherCountries id.
        return labelIdFor(DemoVinCountries.countryGroupOf(Country.Companion.fromLocale(locale)), brand);
    }

    /**
     * Returns the localized specific String resource id for the given {@link Locale} and {@link Brand}.
     * Only Japanese and Korean have one; any other language gives null.
     */
    public final Integer localeLabelId(Locale locale, Brand brand) {
        Locale japan;

        p_2.h(locale, "locale");
        p_2.h(brand, "brand");

        // Unlike labelIdForLocale, only the language counts here and the country is ignored. A
        // Japanese-language locale returns the Japan id whatever its country, and a
        // Korean-language locale returns the Korea id. Japanese is tested before Korean in every
        // case.
        switch (brand) {
            case BMW:
                japan = Locale.JAPANESE;
                if (p_2.c(locale.getLanguage(), japan.getLanguage())) {
                    return Integer.valueOf(DemoVinLabels.bmwJapan);
                } else {
                    Locale korean = Locale.KOREAN;
                    if (p_2.c(locale.getLanguage(), korean.getLanguage())) {
                        return Integer.valueOf(DemoVinLabels.bmwKorea);
                    } else {
                        return null;
                    }
                }
            case BMWi:
                japan = Locale.JAPANESE;
                if (p_2.c(locale.getLanguage(), japan.getLanguage())) {
                    return Integer.valueOf(DemoVinLabels.bmwiJapan);
                } else {
                    Locale korean = Locale.KOREAN;
                    if (p_2.c(locale.getLanguage(), korean.getLanguage())) {
                        return Integer.valueOf(DemoVinLabels.bmwiKorea);
                    } else {
                        return null;
                    }
                }
            case BMWM:
                japan = Locale.JAPANESE;
                if (p_2.c(locale.getLanguage(), japan.getLanguage())) {
                    return Integer.valueOf(DemoVinLabels.bmwmJapan);
                } else {
                    Locale korean = Locale.KOREAN;
                    if (p_2.c(locale.getLanguage(), korean.getLanguage())) {
                        return Integer.valueOf(DemoVinLabels.bmwmKorea);
                    } else {
                        return null;
                    }
                }
            // ALPINA again reuses the BMW ids, matching labelIdFor.
            case ALPINA:
                japan = Locale.JAPANESE;
                if (p_2.c(locale.getLanguage(), japan.getLanguage())) {
                    return Integer.valueOf(DemoVinLabels.bmwJapan);
                } else {
                    Locale korean = Locale.KOREAN;
                    if (p_2.c(locale.getLanguage(), korean.getLanguage())) {
                        return Integer.valueOf(DemoVinLabels.bmwKorea);
                    } else {
                        return null;
                    }
                }
            case MINI:
                japan = Locale.JAPANESE;
                if (p_2.c(locale.getLanguage(), japan.getLanguage())) {
                    return Integer.valueOf(DemoVinLabels.miniJapan);
                } else {
                    Locale korean = Locale.KOREAN;
                    if (p_2.c(locale.getLanguage(), korean.getLanguage())) {
                        return Integer.valueOf(DemoVinLabels.miniKorea);
                    } else {
                        return null;
                    }
                }
            case JCW:
                japan = Locale.JAPANESE;
                if (p_2.c(locale.getLanguage(), japan.getLanguage())) {
                    return Integer.valueOf(DemoVinLabels.jcwJapan);
                } else {
                    Locale korean = Locale.KOREAN;
                    if (p_2.c(locale.getLanguage(), korean.getLanguage())) {
                        return Integer.valueOf(DemoVinLabels.jcwKorea);
                    } else {
                        return null;
                    }
                }
            case RR:
                japan = Locale.JAPANESE;
                if (p_2.c(locale.getLanguage(), japan.getLanguage())) {
                    return Integer.valueOf(DemoVinLabels.rrJapan);
                } else {
                    Locale korean = Locale.KOREAN;
                    if (p_2.c(locale.getLanguage(), korean.getLanguage())) {
                        return Integer.valueOf(DemoVinLabels.rrKorea);
                    } else {
                        return null;
                    }
                }
            // Any Brand value without a case above lands here and throws
            // NoWhenBranchMatchedException rather than returning null, so a new brand needs its
            // own case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
