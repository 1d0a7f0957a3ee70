/*
 * Maps a Country to the Section group that picks its demo VIN label. Six countries each have a
 * group of their own, and the checks run in order with the first match returning.
 */
package app.brands;

public abstract class DemoVinCountries {
    public static final Section countryGroupOf(Country country) {
        return resolveCountryGroup(country);
    }

    private static final Section resolveCountryGroup(Country country) {
        if (country == Country.UNITED_STATES) {
            return Section.UnitedStates.instance;
        }
        if (country == Country.UNITED_KINGDOM) {
            return Section.UnitedKingdom.instance;
        }
        if (country == Country.JAPAN) {
            return Section.Japan.instance;
        }
        if (country == Country.KOREA) {
            return Section.Korea.instance;
        }
        if (country == Country.CHINA) {
            return Section.China.instance;
        }
        if (country == Country.CANADA) {
            return Section.Canada.instance;
        }
        // Any other country goes to EuMainMarkets if the EU main-market list contains it, and
        // otherwise to OtherCountries.
        return Country.Companion.getEuMainMarketCountries().contains(country) ? Section.EuMainMarkets.instance : Section.OtherCountries.instance;
    }
}
