/*
 * Builds one ManualMetadata from a manual metadata document in a single SAX pass, choosing which
 * of several manual elements supplies the content. startDocument resets all state, and the manuals
 * root and vehicle elements fill in the status, tbid and vehicle data. matchLocale grades each
 * manual element, and when the grade changes, localeApplied lets the following package elements be
 * collected; endElement copies them into the result when that manual closes. parse runs the pass
 * and returns the result or throws a MetadataException carrying the xml, while parseForLocale does
 * the same but accepts only the manual whose locale equals a given one. The instance can be reused
 * for one document after another because every pass starts from startDocument.
 */
package com.sysalio.driversguidecore.model.parser.metadata;

import com.sysalio.driversguidecore.model.data.Brand;
import com.sysalio.driversguidecore.model.data.Cosy360ImageMetadata;
import com.sysalio.driversguidecore.model.data.ManualMetadata;
import com.sysalio.driversguidecore.model.data.ManualMetadata.LocalizationMatch;
import com.sysalio.driversguidecore.model.data.PdfMetadata;
import com.sysalio.driversguidecore.model.parser.metadata.MetadataException.ErrorType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import logging.Logger;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import xml.XmlParserFactory;

import th.l_2;

import app.brands.LocaleUtils;

/**
 * This class parses the manual meta data.
 */
public final class ManualMetadataParser extends DefaultHandler {

    /**
     * Image kinds recognised by an image element's type attribute; fromLabel maps the exact,
     * case-sensitive label back to a constant and returns null for anything else, including a
     * missing attribute.
     */
    private static enum ImageType {

        MAIN("main"),
        PANORAMA("panorama"),
        SMART("smartview");

        public static ImageType fromLabel(final String label) {
            if (MAIN.getLabel().equals(label)) {
                return MAIN;
            } else if (PANORAMA.getLabel().equals(label)) {
                return PANORAMA;
            } else if (SMART.getLabel().equals(label)) {
                return SMART;
            }

            return null;
        }

        private final String label;

        ImageType(final String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Values of a package element's type attribute that parsePackage acts on; any other value is
     * skipped without error.
     */
    private static final String PACKAGE_TYPE_PDF = "pdf";

    private static final String PACKAGE_TYPE_GRAPHIC = "graphic";

    private static final String PACKAGE_TYPE_CONTENT = "content";

    /** The current brand. */
    private final Brand mCurrentBrand;

    /** Signals the car brand will be validated. */
    private final boolean mValidateBrand;

    /** The device locale. */
    private final String mDeviceLocale;

    /** The manual metadata we are currently parsing. */
    private ManualMetadata mManualMetadata;

    /**
     * lastChange of the most recent manual element; it is set when a manual opens and read when
     * that manual closes, so an applied manual gets its own value.
     */
    private DateTime lastUpdate;

    /**
     * Content and graphic package urls of the manual currently applied; they are copied into the
     * result and reset when that manual closes.
     */
    private String contentUrl;

    private String graphicsUrl;

    /**
     * PDF packages collected for the applied manual; the result gets a copy, so clearing this
     * buffer afterwards leaves the result intact.
     */
    private final List<PdfMetadata> pdfs = new ArrayList<>();

    /**
     * Smart-view images gathered from image elements; they are copied into the result whenever an
     * applied manual closes.
     */
    private final List<Cosy360ImageMetadata> cosy360Images = new ArrayList<>();

    /**
     * Non-null only while parseForLocale runs; it switches matchLocale to accepting just the
     * requested locale.
     */
    private ManualLocaleListParser.LocaleMatch localeMatch;

    /**
     * Best grade reached so far in this document; it starts at NONE and is copied into the result
     * at endDocument.
     */
    private ManualMetadata.LocalizationMatch localizationMatch;

    /**
     * Device locale upper-cased and normalized once, so each manual's locale prepared the same way
     * can be compared directly.
     */
    private final String deviceLocaleUpper;

    private final String deviceLocaleNormalized;

    /**
     * True from the start of a manual whose locale was accepted until its closing tag; it gates
     * package parsing and the copy in endElement.
     */
    private boolean localeApplied;

    /**
     * Set once the requested locale is found in parseForLocale mode, so later manuals with that
     * same locale are ignored.
     */
    private boolean localeExactFound;

    /**
     * Presence flags checked in endDocument: the document must contain a vehicle and at least one
     * manual element.
     */
    private boolean vehicleFound;

    private boolean manualFound;

    private final XmlParserFactory xmlParser;

    public ManualMetadataParser(Brand mCurrentBrand, boolean mValidateBrand, String mDeviceLocale,
                                 XmlParserFactory xmlParser) {
        super();
        this.mCurrentBrand = mCurrentBrand;
        this.mValidateBrand = mValidateBrand;
        this.mDeviceLocale = mDeviceLocale;

        deviceLocaleUpper = mDeviceLocale.toUpperCase(Locale.ENGLISH);
        deviceLocaleNormalized = LocaleUtils.normalizeLocale(deviceLocaleUpper);

        this.xmlParser = xmlParser;
    }

    /**
     * Match the locale of a manual element against the device locale.
     *
     * @param attributes interface to the attributes
     * @return result with locale and whether to parse the manual
     * @throws MetadataException on parse problems
     */
    private l_2 matchLocale(final Attributes attributes) throws MetadataException {
        // In parseForLocale mode the priority rules below are bypassed entirely.
        if (localeMatch != null) {
            return matchContentLocale(attributes, localeMatch);
        }

        // Once an exact match is held, later manuals are neither graded nor applied, so the first
        // exact manual wins.
        if (localizationMatch == LocalizationMatch.LOCALE_EXACT) {
            return new l_2(false, "");
        }

        final String localeString = attributes.getValue("locale");

        if (localeString == null) {
            throw new MetadataException(ErrorType.ERROR_MISSING_MANUAL_LOCALE_ATTRIBUTE_XML,
                                        "Locale attribute not found within manual element");
        }

        // remember old locale match
        final LocalizationMatch lastMatch = localizationMatch;
        // A manual is applied only when it moves localizationMatch, so a second manual at an equal
        // grade is ignored and the first keeps its packages. Example: with device locale de_DE, a
        // manual locale de_de upper-cases to DE_DE, sets LOCALE_EXACT and yields a true flag; a
        // later manual then stops at the LOCALE_EXACT check above.
        final String localeStringUpper = localeString.toUpperCase(Locale.ENGLISH);
        final String localeStringNormalized = LocaleUtils.normalizeLocale(localeStringUpper);
        // localizationMatch is NONE rather than null during a pass because startDocument sets it;
        // the alternate rules below fire only while the current grade is still below
        // DEVICE_LANGUAGE, so they never displace a same-language manual.
        boolean lowerPriorityMatch =
            localizationMatch != null && localizationMatch.isLowerPriorityThan(LocalizationMatch.DEVICE_LANGUAGE);

        if (deviceLocaleUpper.equals(localeStringUpper)) {
            // found full match.
            localizationMatch = LocalizationMatch.LOCALE_EXACT;
        } else if (deviceLocaleNormalized.equals(localeStringNormalized)) {
            // same language as the device.
            localizationMatch = LocalizationMatch.DEVICE_LANGUAGE;
        } else if (MetadataChecker.INSTANCE.matchesLegacyLanguageCodes(localeStringNormalized, deviceLocaleNormalized) &&
                   lowerPriorityMatch) {
            localizationMatch = LocalizationMatch.DEVICE_LANGUAGE;
        } else if (deviceLocaleNormalized.equals("UK") && localeStringNormalized.equals("RU") &&
                   lowerPriorityMatch) {
            // a Russian manual is an alternate language for a Ukrainian device.
            localizationMatch = LocalizationMatch.ALTERNATE_LANGUAGE;
        } else if (MetadataChecker.INSTANCE.matchesNorwegianLanguage(localeStringNormalized, deviceLocaleNormalized) &&
                   lowerPriorityMatch) {
            localizationMatch = LocalizationMatch.ALTERNATE_LANGUAGE;
        } else {
            // English is a fallback unless a better match was already found.
            if (localeStringNormalized.equals("EN")) {
                // English lifts the grade to DEVICE_EN only when nothing at or above that level
                // was found, so it acts as a fallback that a later exact or same-language manual
                // can still replace.
                if (localizationMatch != null &&
                    localizationMatch.isLowerPriorityThan(LocalizationMatch.DEVICE_EN)) {
                    localizationMatch = LocalizationMatch.DEVICE_EN;
                }
            }
        }

        // The result is built from whether the grade changed and the manual's own locale string,
        // which parseManual stores as the content locale when the flag is set.
        return new l_2(lastMatch != localizationMatch, localeString);
    }

    /**
     * Match the locale of a manual element against the requested locale.
     * @param attributes interface to the attributes
     * @param localeMatch the locale to match to.
     * @return result with locale and whether to parse the manual
     * @throws MetadataException on parse problems
     */
    private l_2 matchContentLocale(final Attributes attributes,
                                   final ManualLocaleListParser.LocaleMatch localeMatch) throws MetadataException {
        // Only the first manual whose locale equals the requested one, ignoring case, is applied;
        // every other manual yields a false flag and an empty locale.
        if (localeExactFound) {
            return new l_2(false, "");
        }

        final String localeString = attributes.getValue("locale");

        if (localeString == null) {
            throw new MetadataException(ErrorType.ERROR_MISSING_MANUAL_LOCALE_ATTRIBUTE_XML,
                                        "Locale attribute not found within manual element");
        }

        if (!localeString.equalsIgnoreCase(localeMatch.getLocale())) {
            return new l_2(false, "");
        }
        // found full match.
        localeExactFound = true;
        // In this mode endDocument copies this grade into the result; if no manual matches, the
        // grade stays NONE.
        localizationMatch = LocalizationMatch.LOCALE_EXACT;

        return new l_2(true, localeString);
    }

    /**
     * Parse a cosy image meta data entry
     *
     * @param attributes the specified attributes
     */
    private Cosy360ImageMetadata parseCosyImage(final Attributes attributes) {
        // Returns null unless both url and angle are present; parseImage drops such entries.
        final Cosy360ImageMetadata cosy360ImageMetadata = new Cosy360ImageMetadata();

        final String imageUrl = attributes.getValue("url");
        final String angel = attributes.getValue("angle");

        if (imageUrl == null || angel == null) {
            return null;
        } else {
            cosy360ImageMetadata.setMUrl(imageUrl);
            cosy360ImageMetadata.setMAngle(angel);
        }

        return cosy360ImageMetadata;
    }

    /**
     * Parse image element.
     * @param attributes to read from
     */
    private void parseImage(final Attributes attributes) {
        // startElement calls this whatever the value of localeApplied; MAIN and PANORAMA write
        // straight into the result, so the last such image in the document wins.
        final ImageType type = ImageType.fromLabel(attributes.getValue("type"));
        if (type == null) {
            // An unknown or missing type is logged and otherwise ignored.
            Logger.logMessage("Invalid Image Type!");
        } else {
            switch (type) {
                case MAIN:
                    final String url = attributes.getValue("url");
                    if (url != null) {
                        mManualMetadata.setCosyImageUrl(url);

                    }
                    break;
                case PANORAMA:
                    final String panoUrl = attributes.getValue("url");
                    if (panoUrl != null) {
                        mManualMetadata.setPanoramaUrl(panoUrl);
                    }
                    break;
                case SMART:
                    final Cosy360ImageMetadata cosyImage = parseCosyImage(attributes);
                    if (cosyImage != null) {
                        cosy360Images.add(cosyImage);
                    }
                    break;
            }

        }
    }

    /**
     * parse manual element.
     * @param attributes to read from.
     * @throws MetadataException on parse problems
     */
    private void parseManual(final Attributes attributes) throws MetadataException {
        // Counted before locale matching, so even a manual that is not applied satisfies the check
        // in endDocument.
        manualFound = true;
        final l_2 localeResult = matchLocale(attributes);

        // A true flag opens collection of this manual's packages until endElement sees its closing
        // tag.
        if ((Boolean) localeResult.c()) {
            localeApplied = true;
            mManualMetadata.setContentLocale((String) localeResult.d());
        }

        // lastChange is required on every manual, applied or not; a malformed value makes the Joda
        // constructor throw IllegalArgumentException, which parse wraps.
        final String lastUpdateString = attributes.getValue("lastChange");
        if (lastUpdateString == null) {
            throw new MetadataException(ErrorType.ERROR_MISSING_MANUAL_LAST_UPDATE_ATTRIBUTE_XML,
                                        "lastChange is null!");
        } else {
            lastUpdate = new DateTime(lastUpdateString);
        }
    }

    /**
     * Parse manuals root element.
     * @param attributes to read from.
     * @throws MetadataException on parse problems
     */
    private void parseManuals(final Attributes attributes) throws MetadataException {
        // The status attribute is checked before tbid is stored, so a missing status leaves the
        // result untouched; a missing tbid becomes an empty string.
        final int statusIndex = attributes.getIndex("status");
        final String tbid = attributes.getValue("tbid");

        if (statusIndex < 0) {
            throw new MetadataException(ErrorType.ERROR_MISSING_STATUS_ATTRIBUTE_XML,
                                        "No status attribute found in manuals root element");
        }

        mManualMetadata.setTbid(tbid != null ? tbid : "");

        final String status = attributes.getValue(statusIndex);
        MetadataChecker.INSTANCE.throwIfError(status);
    }

    /**
     * Parse package element.
     * @param attributes to read from.
     * @throws MetadataException on parse problems
     */
    private void parsePackage(final Attributes attributes) throws MetadataException {
        // type is checked before url, so a package missing both reports the type error.
        final String packageType = attributes.getValue("type");
        if (packageType == null) {
            throw
                new MetadataException(ErrorType.ERROR_MISSING_PACKAGE_TYPE_ATTRIBUTE_XML,
                                      "package element missing type attribute");
        }
        final String packageUrl = attributes.getValue("url");

        if (packageUrl == null) {
            throw
                new MetadataException(ErrorType.ERROR_MISSING_PACKAGE_URL_ATTRIBUTE_XML,
                                      "package element missing url attribute");
        }

        // pdf packages accumulate, while content and graphic keep only the last url seen within
        // the applied manual.
        switch (packageType) {
            case PACKAGE_TYPE_PDF:
                final PdfMetadata pdf = parsePdf(attributes, packageUrl);
                pdfs.add(pdf);
                break;
            case PACKAGE_TYPE_CONTENT:
                contentUrl = packageUrl;
                break;
            case PACKAGE_TYPE_GRAPHIC:
                graphicsUrl = packageUrl;
                break;
            default:
                // invalid package type, ignore
                break;
        }
    }

    /**
     * Parse a pdf element.
     * @param attributes to read from.
     * @param packageUrl pdf url.
     * @return a pdf meta data object.
     * @throws MetadataException on parse problems
     */
    private PdfMetadata parsePdf(final Attributes attributes, String packageUrl) throws MetadataException {
        // documentType, size and unit are all required and checked in that order; a missing one
        // aborts the whole parse with ERROR_XML_EXCEPTION.
        final PdfMetadata metadata = new PdfMetadata();
        metadata.setUrl(packageUrl);

        final String documentType = attributes.getValue("documentType");
        if (documentType == null) {
            throw
                new MetadataException(ErrorType.ERROR_XML_EXCEPTION,
                                      "package element missing " +
                                      "documentType attribute");
        }
        metadata.setDocumentType(documentType);

        final String size = attributes.getValue("size");
        if (size == null) {
            throw new MetadataException(ErrorType.ERROR_XML_EXCEPTION,
                                        "package element missing size attribute");
        }
        metadata.setSize(size);

        final String unit = attributes.getValue("unit");
        if (unit == null) {
            throw new MetadataException(ErrorType.ERROR_XML_EXCEPTION,
                                        "package element missing unit attribute");
        }
        metadata.setUnit(unit);

        return metadata;
    }

    /**
     * parse vehicle element.
     * @param attributes to read from.
     * @throws MetadataException on parse problems
     */
    private void parseVehicle(final Attributes attributes) throws MetadataException {
        // parse attributes for vehicle.
        vehicleFound = true;
        String brandString = attributes.getValue("brand");
        String codeModel = attributes.getValue("derivative");
        String integrationLevel = attributes.getValue("integrationLevel");
        String versionString = attributes.getValue("buildVersion");
        DateTime buildVersion;

        // brand is mandatory.
        if (brandString == null) {
            throw
                new MetadataException(ErrorType.ERROR_MISSING_VEHICLE_BRAND_ATTRIBUTE_XML,
                                      "No brand attribute found in vehicle element");
        }
        // we must not accept manuals without code model.
        if (codeModel == null) {
            throw
                new MetadataException(
                    ErrorType.ERROR_MISSING_VEHICLE_DERIVATIVE_ATTRIBUTE_XML,
                    "No derivative (codeModel) attribute found in vehicle element");
        }

        // integration level can be empty, but must not be null
        if (integrationLevel == null) {
            integrationLevel = "";
        }

        if (versionString == null) {
            throw
                new MetadataException(ErrorType.ERROR_XML_EXCEPTION,
                                      "No buildVersion attribute found in vehicle element");
        } else {
            // buildVersion must be a two-digit month followed by a two-digit year; a value that
            // does not fit MMyy makes Joda throw IllegalArgumentException, which parse wraps as
            // ERROR_XML_EXCEPTION.
            final DateTimeFormatter dtFmt = DateTimeFormat.forPattern("MMyy");
            buildVersion = dtFmt.parseDateTime(versionString);
        }

        // Vehicle fields are stored before brand validation, so they are already set when
        // validation throws.
        mManualMetadata.setCodeModel(codeModel);
        mManualMetadata.setBrand(brandString);
        mManualMetadata.setIntegrationLevel(integrationLevel);
        mManualMetadata.setBuildVersion(buildVersion);
        if (mValidateBrand) {
            validateBrand(brandString);
        }
    }

    /**
     * Validate the specified brand.
     * @param brandString to validate
     * @throws MetadataException if the brand is unknown or does not match the current brand
     */
    private void validateBrand(String brandString) throws MetadataException {
        // Upper-casing with Locale.ENGLISH makes both the key comparison and the name lookup
        // independent of the default locale.
        brandString = brandString.toUpperCase(Locale.ENGLISH);
        // An exact key match passes at once; otherwise the brand must be known and related to the
        // current one. Example: a vehicle brand of mini becomes MINI; if that differs from the
        // current key, resolves to MINI and is unrelated, the thrown mismatch carries Brand.MINI
        // as data.
        if (!mCurrentBrand.getKey().equals(brandString)) {
            final Brand brand = Brand.Companion.findByName(brandString);
            if (brand == null) {
                throw
                    new MetadataException(ErrorType.ERROR_UNKNOWN_BRAND,
                                          "Unknown brand string " + brandString);
            }
            if (!mCurrentBrand.isRelated(brand)) {
                final MetadataException mismatch;
                switch (brand) {
                    case MINI:
                        mismatch = new MetadataException(ErrorType.ERROR_BRAND_MISMATCH,
                                                         "Wrong brand MINI");
                        mismatch.setData(Brand.MINI);
                        break;
                    case JCW:
                        mismatch = new MetadataException(ErrorType.ERROR_BRAND_MISMATCH,
                                                         "Wrong brand JCW");
                        mismatch.setData(Brand.JCW);
                        break;
                    case BMWi:
                        mismatch = new MetadataException(ErrorType.ERROR_BRAND_MISMATCH,
                                                         "Wrong brand BMWi");
                        mismatch.setData(Brand.BMWi);
                        break;
                    case BMW:
                        mismatch = new MetadataException(ErrorType.ERROR_BRAND_MISMATCH,
                                                         "Wrong brand BMW");
                        mismatch.setData(Brand.BMW);
                        break;
                    case ALPINA:
                        mismatch = new MetadataException(ErrorType.ERROR_BRAND_MISMATCH,
                                                         "Wrong brand Alpina");
                        mismatch.setData(Brand.ALPINA);
                        break;
                    case BMWM:
                        mismatch = new MetadataException(ErrorType.ERROR_BRAND_MISMATCH,
                                                         "Wrong brand BMWM");
                        mismatch.setData(Brand.BMWM);
                        break;
                    // A mismatching brand outside the listed cases is reported without brand data.
                    default:
                        mismatch = new MetadataException(ErrorType.ERROR_BRAND_MISMATCH,
                                                         "Wrong brand, not supported");
                        break;
                }
                throw mismatch;
            }
        }
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
        // Vehicle presence is checked first, so a document missing both elements reports the
        // vehicle error; MetadataException is a SAXException, so throwing here passes through the
        // reader to parse.
        if (vehicleFound == false) {
            throw new MetadataException(ErrorType.ERROR_XML_EXCEPTION,
                                        "Vehicle element was not found");
        }
        if (manualFound == false) {
            throw new MetadataException(ErrorType.ERROR_NO_MANUAL_FOUND, "No manual element found");
        }
        // Reached only for a complete document; the final grade tells callers how well the chosen
        // manual fits the device locale.
        mManualMetadata.setLocalizationMatch(localizationMatch);
    }

    @Override
    public void endElement(final String uri, final String localName, final String name)
        throws SAXException {
        super.endElement(uri, localName, name);
        // Only the closing tag of an applied manual transfers the collected package data. The
        // buffers are then reset so the next applied manual starts empty, and a later applied
        // manual overwrites these fields, null values included.
        if (name.equals("manual")) {
            if (localeApplied) {
                localeApplied = false;
                mManualMetadata.setContentUrl(contentUrl);
                mManualMetadata.setGraphicsUrl(graphicsUrl);

                // Copies are handed over so that clearing the buffers afterwards does not change
                // the result.
                mManualMetadata.setPdfs(new ArrayList<>(pdfs));
                mManualMetadata.setCosy360Images(new ArrayList<>(cosy360Images));

                mManualMetadata.setLastUpdate(lastUpdate);
                lastUpdate = null;
                contentUrl = null;
                graphicsUrl = null;
                pdfs.clear();
            }
        }
    }

    /**
     * Parse the xml.
     *
     * @param xml The xml we want to parse
     * @return parsed meta data.
     * @throws MetadataException Known exception for parse issues
     */
    public ManualMetadata parse(final String xml) throws MetadataException {

        // startDocument replaces mManualMetadata on each call, so an object returned earlier is
        // never changed by a later parse.
        try {
            final XMLReader reader = xmlParser.createXmlReader();
            LocaleUtils.INSTANCE.parse(reader, this, xml);
        } catch (final MetadataException e) {
            e.setXml(xml);
            throw e;
        } catch (final IOException | SAXException e) {
            Logger.logException(e, "unexpected parser exception");
            throw
                new MetadataException(ErrorType.ERROR_XML_EXCEPTION,
                                      "Error parsing manual metadata xml", e, xml);
        } catch (final ParserConfigurationException e) {
            Logger.logException(e, "unexpected parser exception");
            throw
                new MetadataException(ErrorType.ERROR_XML_EXCEPTION,
                                      "Error parsing manual metadata xml", e, xml);
        } catch (final IllegalArgumentException e) {
            Logger.logException(e, "unexpected parser exception");
            throw
                new MetadataException(ErrorType.ERROR_XML_EXCEPTION,
                                      "Error parsing manual metadata xml", e, xml);
        }

        return mManualMetadata;
    }
    /**
     * Parse the manual meta data for the specified locale.
     *
     * @param xml         The xml we want to parse
     * @param localeMatch locale to match
     * @return parsed meta data.
     * @throws MetadataException Known exception for parse issues
     */
    public ManualMetadata parseForLocale(final String xml, final ManualLocaleListParser.LocaleMatch localeMatch)
        throws MetadataException {
        // localeMatch is cleared in finally, so a later plain parse is back in priority mode even
        // if this call fails.
        this.localeMatch = localeMatch;
        try {
            return parse(xml);
        } finally {
            this.localeMatch = null;
        }
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // Resetting everything here lets one instance parse several documents in turn; localeMatch
        // is left alone because parseForLocale sets and clears it.
        mManualMetadata = new ManualMetadata();
        localizationMatch = LocalizationMatch.NONE;
        localeExactFound = false;
        vehicleFound = false;
        manualFound = false;
        localeApplied = false;
        lastUpdate = null;
        contentUrl = null;
        graphicsUrl = null;
        pdfs.clear();
        cosy360Images.clear();
        mManualMetadata.setAssociatedDeviceLocale(mDeviceLocale);
    }

    @Override
    public void startElement(final String uri, final String localName, final String name,
                             final Attributes attributes) throws SAXException {
        super.startElement(uri, localName, name, attributes);

        // Dispatch is on the qualified name; any other element is ignored.
        switch (name) {
            case "vehicle":
                parseVehicle(attributes);
                break;
            case "manuals":
                parseManuals(attributes);
                break;
            case "manual":
                parseManual(attributes);
                break;
            case "package":
                // packages only count for the manual whose locale was applied
                if (localeApplied) {
                    parsePackage(attributes);
                }
                break;
            case "image":
                parseImage(attributes);
                break;
            default:
                break;
        }
    }
}
