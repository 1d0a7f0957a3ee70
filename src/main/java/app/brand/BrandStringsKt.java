/*
 * Turns a brand, and often a locale, into user-facing text or string resource ids. Public
 * functions pick a resource through private helpers that switch on the brand and on the Country
 * derived from the locale, then resolve it with context.getString, sometimes with format arguments
 * from BrandStrings or from each other. Some resources are found by building a key name and
 * calling getIdentifier instead. Each $default companion fills omitted arguments from
 * BrandConstants.brand and Locale.getDefault() according to a bit mask before delegating. Brand
 * values outside the listed cases throw NoWhenBranchMatchedException.
 */
package app.brand;

import android.content.Context;

import app.brands.BrandStrings;
import app.brands.Country;
import app.di2.BrandConstants;
import com.sysalio.driversguidecore.model.data.Brand;
import com.sysalio.driversguidecore.model.parser.metadata.MetadataException;
import com.mini.driversguide.china.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

/**
 * Stateless holder of static functions; nothing is cached, so each call re-reads resources and the
 * current default locale.
 */
public abstract class BrandStringsKt {
   /**
    * Only RR gets the company-information headline; every other brand, including any added later,
    * gets the default imprint headline.
    */
   public static final int imprintHeadlineRes(Brand brand) {
      Intrinsics.h(brand, "brand");
      switch (brand) {
         case RR:
            return R.string.company_information_headline;
         default:
            return R.string.imprint_headline_default;
      }
   }

   /**
    * Bit 1 of the mask marks the first parameter as omitted, so imprintHeadlineRes$default(null,
    * 1, null) uses BrandConstants.brand; with mask 0 the passed brand is used as is.
    */
   public static int imprintHeadlineRes$default(Brand brand, int mask, Object marker) {
      if ((mask & 1) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      return imprintHeadlineRes(brand);
   }

   public static final String brandLiabilityTitle(Context context, Brand brand) {
      Intrinsics.h(context, "context");
      Intrinsics.h(brand, "brand");
      String string = context.getString(liabilityTitleRes(brand));
      Intrinsics.g(string, "getString(...)");
      return string;
   }

   /**
    * Brand is the second parameter, hence bit 2: brandLiabilityTitle$default(ctx, null, 2, null)
    * resolves the title for BrandConstants.brand.
    */
   public static String brandLiabilityTitle$default(Context context, Brand brand, int mask, Object marker) {
      if ((mask & 2) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      return brandLiabilityTitle(context, brand);
   }

   /**
    * BMW, BMWM and ALPINA share one title, while BMWi has its own, unlike brandVariantRes where
    * BMWi joins the BMW group.
    */
   private static final int liabilityTitleRes(Brand brand) {
      switch (brand) {
         case BMW:
         case BMWM:
         case ALPINA:
            return R.string.liability_brand_title_bmw;
         case BMWi:
            return R.string.liability_brand_title_bmw_i;
         case MINI:
         case JCW:
            return R.string.liability_brand_title_mini;
         case RR:
            return R.string.liability_brand_title_rr;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Fills two placeholders: the brand variant name and the vehicle-control app name for the
    * default locale. Because appNameVehicleControlRes throws for RR, calling this with RR fails
    * with IllegalArgumentException.
    */
   public static final String mappedVehicleExplanation(Context context, Brand brand) {
      Intrinsics.h(context, "context");
      Intrinsics.h(brand, "brand");
      // Mask 4 leaves the locale argument to Locale.getDefault(); the brand is passed explicitly,
      // so only the locale is defaulted.
      String string = context.getString(R.string.mapped_vehicle_explanation, brandVariantName(context, brand), appNameVehicleControl$default(context, brand, (Locale)null, 4, (Object)null));
      Intrinsics.g(string, "getString(...)");
      return string;
   }

   public static String mappedVehicleExplanation$default(Context context, Brand brand, int mask, Object marker) {
      if ((mask & 2) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      return mappedVehicleExplanation(context, brand);
   }

   /**
    * Maps each MetadataException error type to a message, grouping related types onto one text.
    * XML and download failures share the download-failure text; unlisted types fall to the
    * unknown-problem text.
    */
   public static final String metadataErrorMessage(Context context, MetadataException metadataException) {
      Intrinsics.h(context, "context");
      Intrinsics.h(metadataException, "metadataException");
      MetadataException.ErrorType errCode = metadataException.getError();
      switch (errCode) {
         case ERROR_XML_EXCEPTION:
         case ERROR_MISSING_STATUS_ATTRIBUTE_XML:
         case ERROR_MISSING_VEHICLE_BRAND_ATTRIBUTE_XML:
         case ERROR_MISSING_VEHICLE_DERIVATIVE_ATTRIBUTE_XML:
         case ERROR_MISSING_MANUAL_LOCALE_ATTRIBUTE_XML:
         case ERROR_MISSING_MANUAL_LAST_UPDATE_ATTRIBUTE_XML:
         case ERROR_MISSING_PACKAGE_TYPE_ATTRIBUTE_XML:
         case ERROR_MISSING_PACKAGE_URL_ATTRIBUTE_XML:
         case ERROR_MISSING_PDF_DOCTYPE_ATTRIBUTE_XML:
         case ERROR_MISSING_PDF_SIZE_ATTRIBUTE_XML:
         case ERROR_MISSING_PDF_UNIT_ATTRIBUTE_XML: {
            String string = context.getString(R.string.popup_car_specific_download_fail);
            Intrinsics.g(string, "getString(...)");
            return string;
         }
         case ERROR_VEHICLE_NOT_FOUND:
         case ERROR_MANUAL_NOT_FOUND:
         case ERROR_NO_MANUAL_FOUND:
            return BrandStrings.getFormattedString(context, R.string.popup_unsupported_car_main_content);
         case ERROR_WRONG_VIN_FORMAT: {
            String string = context.getString(R.string.popup_vinformat);
            Intrinsics.g(string, "getString(...)");
            return string;
         }
         case ERROR_MISSING_PARAMETER_VIN:
         case ERROR_SERVICE_NOT_AVAILABLE:
         case ERROR_UNSUPPORTED_INTERFACE_VERSION:
         case ERROR_UNKNOWN: {
            String string = context.getString(R.string.popup_unknown_problem_main_content);
            Intrinsics.g(string, "getString(...)");
            return string;
         }
         // For brand mismatches the brand carried in the exception's data names the expected brand
         // in the message; with no data the generic unsupported-car text is used.
         case ERROR_BRAND_MISMATCH:
         case ERROR_UNKNOWN_BRAND: {
            Brand brand = metadataException.getData();
            if (brand != null) {
               String message = wrongBrandMessage(context, brand);
               if (message != null) {
                  return message;
               }
            }

            return BrandStrings.getFormattedString(context, R.string.popup_unsupported_car_main_content);
         }
         case ERROR_INTERNET_CONNECTION: {
            String string = context.getString(R.string.popup_connectionproblem_main_content);
            Intrinsics.g(string, "getString(...)");
            return string;
         }
         case ERROR_DOWNLOAD: {
            String string = context.getString(R.string.popup_car_specific_download_fail);
            Intrinsics.g(string, "getString(...)");
            return string;
         }
         case ERROR_BACKEND_FAILURE:
            // Mask 4 leaves the third argument of getFormattedBrandString to its default, so only
            // the context and resource id are passed.
            return BrandStrings.getFormattedBrandString$default(context, R.string.server_error_description, (Brand)null, 4, (Object)null);
         default: {
            String string = context.getString(R.string.popup_unknown_problem_main_content);
            Intrinsics.g(string, "getString(...)");
            return string;
         }
      }
   }

   /**
    * Builds a resource-key suffix from the locale's country in lowercase, using Locale.ROOT so the
    * result is the same under every default locale. A locale with country "US" gives "_us"; one
    * without a country gives "_", which matches no country key.
    */
   private static final String countrySuffix(Locale locale) {
      String country = locale.getCountry();
      Intrinsics.g(country, "getCountry(...)");
      String lowerCountry = country.toLowerCase(Locale.ROOT);
      Intrinsics.g(lowerCountry, "toLowerCase(...)");
      return "_" + lowerCountry;
   }

   /**
    * Looks up a disclaimer string by a key built at runtime. The China branch requires its key to
    * exist; otherwise the country-specific key is tried first, then the "_row" key. With brand
    * suffix S and locale en_US the keys are the prefix plus S plus "_us", then prefix plus S plus
    * "_row".
    */
   public static final String disclaimerSupportedCarContent(Context context, Brand brand, Locale locale) {
      try {
         Intrinsics.h(context, "context");
         Intrinsics.h(brand, "brand");
         Intrinsics.h(locale, "locale");
         if (AppEnvironment.Companion.isChina()) {
            String key = "start_disclaimer_supported_car_content" + brand.getSuffix() + "_cn_specific";
            // getIdentifier returns 0 when the key is absent, and getString(0) then throws
            // Resources.NotFoundException, so the China path has no fallback.
            String string = context.getString(context.getResources().getIdentifier(key, "string", context.getPackageName()));
            Intrinsics.g(string, "getString(...)");
            return string;
         }

         String baseKey = "start_disclaimer_supported_car_content" + brand.getSuffix();
         String countryKey = baseKey + countrySuffix(locale);
         String rowKey = baseKey + "_row";
         int id = context.getResources().getIdentifier(countryKey, "string", context.getPackageName());
         // 0 means no resource with the country key exists in this package, so the rest-of-world
         // key is tried instead.
         if (id == 0) {
            id = context.getResources().getIdentifier(rowKey, "string", context.getPackageName());
         }

         // Both lookups failed. The message names only the "_row" key, since that was the last one
         // tried.
         if (id == 0) {
            throw new Exception("Could not find string with key " + rowKey);
         }

         String string = context.getString(id);
         Intrinsics.g(string, "getString(...)");
         return string;
      } catch (Throwable thrown) {
         // Every throwable, including the checked Exception thrown above, leaves unchanged through
         // sneakyThrow, even though this method declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Bits 2 and 4 default the brand and locale independently; a mask of 6 defaults both.
    */
   public static String disclaimerSupportedCarContent$default(Context context, Brand brand, Locale locale, int mask, Object marker) {
      if ((mask & 2) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      if ((mask & 4) != 0) {
         locale = Locale.getDefault();
         Intrinsics.g(locale, "getDefault(...)");
      }

      return disclaimerSupportedCarContent(context, brand, locale);
   }

   /**
    * Fills the wrong-brand text with the brand's short name and full name; mask 4 leaves the full
    * name's locale to its default.
    */
   public static final String wrongBrandMessage(Context context, Brand brand) {
      Intrinsics.h(context, "context");
      Intrinsics.h(brand, "brand");
      String string = context.getString(R.string.popup_wrong_brand_main_content, BrandStrings.getBrandShortName(context, brand), BrandStrings.getBrandName$default(context, brand, (Locale)null, 4, (Object)null));
      Intrinsics.g(string, "getString(...)");
      return string;
   }

   /**
    * Returns an empty string rather than throwing when no video link exists for the brand and
    * country, so callers can test for emptiness.
    */
   public static final String additionalVideosUrl(Context context, Brand brand, Locale locale) {
      Intrinsics.h(context, "context");
      Intrinsics.h(brand, "brand");
      Intrinsics.h(locale, "locale");
      int urlRes = additionalVideosUrlRes(brand, locale);
      // 0 is the sentinel from additionalVideosUrlRes for "no link"; passing it to getString would
      // throw.
      if (urlRes == 0) {
         return "";
      } else {
         String string = context.getString(urlRes);
         Intrinsics.g(string, "getString(...)");
         return string;
      }
   }

   public static String additionalVideosUrl$default(Context context, Brand brand, Locale locale, int mask, Object marker) {
      if ((mask & 2) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      if ((mask & 4) != 0) {
         locale = Locale.getDefault();
         Intrinsics.g(locale, "getDefault(...)");
      }

      return additionalVideosUrl(context, brand, locale);
   }

   /**
    * Country comes from the locale once and only matters for the BMW and MINI groups. For example,
    * BMWM with a German locale returns the bmw_de link, and BMWM with a French locale returns the
    * generic bmw link.
    */
   private static final int additionalVideosUrlRes(Brand brand, Locale locale) {
      Country country = Country.Companion.fromLocale(locale);
      switch (brand) {
         case BMW:
         case BMWM:
         case ALPINA:
            switch (country) {
               case UNITED_STATES:
                  return R.string.additional_videos_url_android_bmw_us;
               case CHINA:
                  return R.string.additional_videos_url_android_bmw_cn;
               case GERMANY:
                  return R.string.additional_videos_url_android_bmw_de;
               default:
                  return R.string.additional_videos_url_android_bmw;
            }
         case BMWi:
            return 0;
         // MINI and JCW share links, but in China they get 0, so additionalVideosUrl returns an
         // empty string there, while BMW brands have a China link.
         case MINI:
         case JCW:
            switch (country) {
               case UNITED_STATES:
                  return R.string.additional_videos_url_android_mini_us;
               case CHINA:
                  return 0;
               case GERMANY:
                  return R.string.additional_videos_url_android_mini_de;
               default:
                  return R.string.additional_videos_url_android_mini;
            }
         case RR:
            return 0;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Fills the single format argument of resId with a brand short name; mask 2 leaves
    * getBrandShortName's brand argument to its default.
    */
   public static final String formatWithBrandName(Context context, int resId) {
      Intrinsics.h(context, "context");
      String string = context.getString(resId, BrandStrings.getBrandShortName$default(context, (Brand)null, 2, (Object)null));
      Intrinsics.g(string, "getString(...)");
      return string;
   }

   /**
    * Despite the variant wording, the inserted value is the liability title of
    * BrandConstants.brand, produced by brandLiabilityTitle$default with bit 2 set.
    */
   public static final String formatWithBrandVariant(Context context, int resId) {
      Intrinsics.h(context, "context");
      String string = context.getString(resId, brandLiabilityTitle$default(context, (Brand)null, 2, (Object)null));
      Intrinsics.g(string, "getString(...)");
      return string;
   }

   /**
    * MINI, JCW and RR text is upper-cased; BMW-family text is returned unchanged. For MINI,
    * "Service" becomes "SERVICE".
    */
   public static final String toBrandCase(String string, Brand brand) {
      Intrinsics.h(string, "string");
      Intrinsics.h(brand, "brand");
      switch (brand) {
         case BMW:
         case BMWM:
         case BMWi:
         case ALPINA:
            break;
         case MINI:
         case JCW:
         case RR: {
            Locale locale = Locale.getDefault();
            Intrinsics.g(locale, "getDefault(...)");
            // Upper-casing uses the default locale, so the result depends on the device language;
            // under a Turkish locale "i" becomes a dotted capital I.
            string = string.toUpperCase(locale);
            Intrinsics.g(string, "toUpperCase(...)");
            break;
         }
         default:
            throw new NoWhenBranchMatchedException();
      }

      return string;
   }

   public static String toBrandCase$default(String string, Brand brand, int mask, Object marker) {
      if ((mask & 2) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      return toBrandCase(string, brand);
   }

   /**
    * Inserts the brand variant name, so BMWi shares the BMW label here.
    */
   public static final String deleteCellTitle(Context context, Brand brand) {
      Intrinsics.h(context, "context");
      Intrinsics.h(brand, "brand");
      String string = context.getString(R.string.accountDeletion_deleteCellTitle, brandVariantName(context, brand));
      Intrinsics.g(string, "getString(...)");
      return string;
   }

   public static String deleteCellTitle$default(Context context, Brand brand, int mask, Object marker) {
      if ((mask & 2) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      return deleteCellTitle(context, brand);
   }

   // Removes the build variant suffixes from the package name.
   public static final String packageBaseName() {
      // The input is a fixed literal, so the result is the same on every call.
      return StringsKt.E(StringsKt.E(StringsKt.E(StringsKt.E("com.mini.driversguide.china", ".settings", "", false, 4, (Object)null), ".debug", "", false, 4, (Object)null), ".review", "", false, 4, (Object)null), ".dev", "", false, 4, (Object)null);
   }

   /**
    * Same pattern as deleteCellTitle: one placeholder filled with the brand variant name.
    */
   public static final String brandAccountIdLabel(Context context, Brand brand) {
      Intrinsics.h(context, "context");
      Intrinsics.h(brand, "brand");
      String string = context.getString(R.string.brand_account_id_label, brandVariantName(context, brand));
      Intrinsics.g(string, "getString(...)");
      return string;
   }

   public static String brandAccountIdLabel$default(Context context, Brand brand, int mask, Object marker) {
      if ((mask & 2) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      return brandAccountIdLabel(context, brand);
   }

   /**
    * Resolves the variant name through brandVariantRes; other functions here call it directly to
    * fill their format arguments.
    */
   public static final String brandVariantName(Context context, Brand brand) {
      Intrinsics.h(context, "context");
      Intrinsics.h(brand, "brand");
      String string = context.getString(brandVariantRes(brand));
      Intrinsics.g(string, "getString(...)");
      return string;
   }

   /**
    * Groups brands into three variants: BMW family including BMWi, MINI with JCW, and RR alone.
    */
   private static final int brandVariantRes(Brand brand) {
      switch (brand) {
         case BMW:
         case BMWM:
         case BMWi:
         case ALPINA:
            return R.string.brand_variant_bmw;
         case MINI:
         case JCW:
            return R.string.brand_variant_mini;
         case RR:
            return R.string.brand_variant_rr;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Callers must not pass RR: the resource helper throws IllegalArgumentException for it instead
    * of returning a string.
    */
   public static final String appNameVehicleControl(Context context, Brand brand, Locale locale) {
      Intrinsics.h(context, "context");
      Intrinsics.h(brand, "brand");
      Intrinsics.h(locale, "locale");
      String string = context.getString(appNameVehicleControlRes(brand, locale));
      Intrinsics.g(string, "getString(...)");
      return string;
   }

   public static String appNameVehicleControl$default(Context context, Brand brand, Locale locale, int mask, Object marker) {
      if ((mask & 2) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      if ((mask & 4) != 0) {
         locale = Locale.getDefault();
         Intrinsics.g(locale, "getDefault(...)");
      }

      return appNameVehicleControl(context, brand, locale);
   }

   /**
    * The locale parameter does not influence the choice; only the brand selects the resource.
    */
   private static final int appNameVehicleControlRes(Brand brand, Locale locale) {
      switch (brand) {
         case BMW:
         case BMWM:
         case BMWi:
         case ALPINA:
            return R.string.appName_vehicleControl_bmw;
         case MINI:
         case JCW:
            return R.string.appName_vehicleControl_mini;
         case RR:
            throw new IllegalArgumentException("Car app integration is not supported for Rolls Royce, this function should not be called for the RR brand");
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Resolves a support email address shown to the user by brand and, for MINI and JCW, by
    * country.
    */
   public static final String customerServiceEmail(Context context, Brand brand, Locale locale) {
      Intrinsics.h(context, "context");
      Intrinsics.h(brand, "brand");
      Intrinsics.h(locale, "locale");
      String string = context.getString(customerServiceEmailRes(brand, locale));
      Intrinsics.g(string, "getString(...)");
      return string;
   }

   public static String customerServiceEmail$default(Context context, Brand brand, Locale locale, int mask, Object marker) {
      if ((mask & 2) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      if ((mask & 4) != 0) {
         locale = Locale.getDefault();
         Intrinsics.g(locale, "getDefault(...)");
      }

      return customerServiceEmail(context, brand, locale);
   }

   private static final int customerServiceEmailRes(Brand brand, Locale locale) {
      switch (brand) {
         case BMW:
         case BMWM:
         case ALPINA:
            return R.string.customer_service_email_bmw;
         case BMWi:
            return R.string.customer_service_email_bmw_i;
         case MINI:
         case JCW:
            // Only the MINI group distinguishes the United States; all BMW-group brands get one
            // address regardless of locale.
            if (Country.Companion.fromLocale(locale) == Country.UNITED_STATES) {
               return R.string.customer_service_email_mini_us;
            }

            return R.string.customer_service_email_mini;
         case RR:
            return R.string.customer_service_email_rr;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Uses Country.fromCountryCode on the raw country code rather than fromLocale and needs no
    * Context, because SupportEmails.getSupportEmail returns the value directly.
    */
   public static final String brandRegionValue(Brand brand, Locale locale) {
      Intrinsics.h(brand, "brand");
      Intrinsics.h(locale, "locale");
      Country.Companion companion = Country.Companion;
      String country = locale.getCountry();
      Intrinsics.g(country, "getCountry(...)");
      return SupportEmails.getSupportEmail(companion.fromCountryCode(country), brand);
   }

   /**
    * Here brand is the first parameter and locale the second, so the mask bits are 1 and 2 rather
    * than 2 and 4.
    */
   public static String brandRegionValue$default(Brand brand, Locale locale, int mask, Object marker) {
      if ((mask & 1) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      if ((mask & 2) != 0) {
         locale = Locale.getDefault();
         Intrinsics.g(locale, "getDefault(...)");
      }

      return brandRegionValue(brand, locale);
   }

   /**
    * Only United States locales with BMW-group or MINI-group brands get US texts; RR in the US and
    * every non-US locale get the rest-of-world text.
    */
   public static final String startDisclaimerContent(Context context, Brand brand, Locale locale) {
      Intrinsics.h(context, "context");
      Intrinsics.h(brand, "brand");
      Intrinsics.h(locale, "locale");
      // The fallback is wrapped in a Function0 so the rest-of-world string is built only on the
      // paths that return it.
      Function0 fallback = () -> startDisclaimerContentRow(context, brand, locale);
      Country country = Country.Companion.fromLocale(locale);
      switch (country) {
         case UNITED_STATES:
            switch (brand) {
               case BMW:
               case BMWM:
               case BMWi:
               case ALPINA: {
                  // The BMW US text takes three format arguments, adding the liability title; the
                  // MINI US text below takes only two. The argument order must match each
                  // resource's placeholders.
                  String string = context.getString(context.getResources().getIdentifier("start_disclaimer_content_bmw_us", "string", context.getPackageName()), BrandStrings.getBrandShortName(context, brand), BrandStrings.getBrandName(context, brand, locale), brandLiabilityTitle(context, brand));
                  Intrinsics.g(string, "getString(...)");
                  return string;
               }
               case MINI:
               case JCW: {
                  // Resolved by name with getIdentifier, so a missing key yields id 0 and
                  // getString throws.
                  String string = context.getString(context.getResources().getIdentifier("start_disclaimer_content_mini_us", "string", context.getPackageName()), BrandStrings.getBrandShortName(context, brand), BrandStrings.getBrandName(context, brand, locale));
                  Intrinsics.g(string, "getString(...)");
                  return string;
               }
               case RR:
                  return (String)fallback.invoke();
               default:
                  throw new NoWhenBranchMatchedException();
            }
         default:
            return (String)fallback.invoke();
      }
   }

   public static String startDisclaimerContent$default(Context context, Brand brand, Locale locale, int mask, Object marker) {
      if ((mask & 2) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      if ((mask & 4) != 0) {
         locale = Locale.getDefault();
         Intrinsics.g(locale, "getDefault(...)");
      }

      return startDisclaimerContent(context, brand, locale);
   }

   /**
    * Fills the rest-of-world disclaimer with short name, full name for the given locale and
    * liability title, in that order.
    */
   private static final String startDisclaimerContentRow(Context context, Brand brand, Locale locale) {
      return context.getString(context.getResources().getIdentifier("start_disclaimer_content_row", "string", context.getPackageName()), BrandStrings.getBrandShortName(context, brand), BrandStrings.getBrandName(context, brand, locale), brandLiabilityTitle(context, brand));
   }

   /**
    * Returns an empty string when there is no FTC link, which happens for RR and for any non-US
    * locale.
    */
   public static final String disclaimerFtcLink(Context context, Brand brand, Locale locale) {
      Intrinsics.h(context, "context");
      Intrinsics.h(brand, "brand");
      Intrinsics.h(locale, "locale");
      int linkRes = ftcLinkRes(brand, locale);
      if (linkRes == 0) {
         return "";
      } else {
         String string = context.getString(linkRes);
         Intrinsics.g(string, "getString(...)");
         return string;
      }
   }

   public static String disclaimerFtcLink$default(Context context, Brand brand, Locale locale, int mask, Object marker) {
      if ((mask & 2) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      if ((mask & 4) != 0) {
         locale = Locale.getDefault();
         Intrinsics.g(locale, "getDefault(...)");
      }

      return disclaimerFtcLink(context, brand, locale);
   }

   /**
    * The country is computed even for RR, though RR always returns 0.
    */
   private static final int ftcLinkRes(Brand brand, Locale locale) {
      Country country = Country.Companion.fromLocale(locale);
      switch (brand) {
         case BMW:
         case BMWM:
         case BMWi:
         case ALPINA:
            return country == Country.UNITED_STATES ? R.string.start_disclaimer_FTC_link_bmw_us : 0;
         case MINI:
         case JCW:
            return country == Country.UNITED_STATES ? R.string.start_disclaimer_FTC_link_mini_us : 0;
         case RR:
            return 0;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Returns a resource id, not text, so the caller resolves it. RR always gets its own content.
    * Other brands go by country: a MINI in Canada gets mini_ca, while a JCW in Canada gets the
    * general ca text because the check compares against MINI only.
    */
   public static final int imprintDisclaimerContent(Brand brand, Locale locale) {
      Intrinsics.h(brand, "brand");
      Intrinsics.h(locale, "locale");
      switch (brand) {
         case RR:
            return R.string.main_info_disclaimer_imprint_content_rr;
         default:
            switch (Country.Companion.fromLocale(locale)) {
               case UNITED_STATES:
                  return R.string.main_info_disclaimer_imprint_content_us;
               case CANADA:
                  if (brand == Brand.MINI) {
                     return R.string.main_info_disclaimer_imprint_content_mini_ca;
                  }

                  return R.string.main_info_disclaimer_imprint_content_ca;
               case CHINA:
                  return R.string.main_info_disclaimer_imprint_content_cn;
               default:
                  return R.string.main_info_disclaimer_imprint_content_row;
            }
      }
   }

   /**
    * Brand is bit 1 and locale bit 2, matching their parameter positions.
    */
   public static int imprintDisclaimerContent$default(Brand brand, Locale locale, int mask, Object marker) {
      if ((mask & 1) != 0) {
         brand = BrandConstants.brand;
         Intrinsics.g(brand, "CURRENT_BRAND");
      }

      if ((mask & 2) != 0) {
         locale = Locale.getDefault();
         Intrinsics.g(locale, "getDefault(...)");
      }

      return imprintDisclaimerContent(brand, locale);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked at runtime, so the original throwable is rethrown unchanged;
      // the method never returns, and the throw at its call site is never reached.
      throw (T) thrown;
   }
}
