/*
 * Reads a manual list document with SAX and, for every manual element, records its locale together
 * with how well that locale fits the device locale given to the constructor. The parser registers
 * itself as the content handler. startDocument empties the result list, the root manuals element
 * has its status checked, and matchLocale grades each manual element before it is appended in
 * document order. parseManuals drives one whole pass and turns any failure into a
 * MetadataException carrying the xml, so one instance can be reused for several documents in turn.
 */
package com.sysalio.driversguidecore.model.parser.metadata;

import app.brands.LocaleUtils;

import com.sysalio.driversguidecore.model.data.ManualMetadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.xml.parsers.ParserConfigurationException;

import logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import xml.XmlParserFactory;

import collections.CollectionUtils;

public final class ManualLocaleListParser extends DefaultHandler {

    /**
     * Immutable pair of a manual's locale string, as written in the xml, and its match grade
     * against the device locale; pairs with equal fields compare equal and hash alike.
     */
    public static final class LocaleMatch {
        final private String locale;
        final private ManualMetadata.LocalizationMatch localizationMatch;

        public LocaleMatch(String locale, ManualMetadata.LocalizationMatch localizationMatch) {
            this.locale = locale;
            this.localizationMatch = localizationMatch;
        }

        public final String getLocale() {
            return locale;
        }

        public final ManualMetadata.LocalizationMatch getLocalizationMatch() {
            return localizationMatch;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LocaleMatch)) {
                return false;
            }
            LocaleMatch other = (LocaleMatch) o;
            if (!Objects.equals(locale, other.locale)) {
                return false;
            }
            return localizationMatch == other.localizationMatch;
        }

        @Override
        public int hashCode() {
            // Both fields are dereferenced here; parseManual never builds a pair with a null
            // locale, because a missing locale attribute throws first.
            return locale.hashCode() * 31 + localizationMatch.hashCode();
        }

        @Override
        public String toString() {
            return "LocaleMatch(locale=" + locale + ", localizationMatch=" + localizationMatch + ")";
        }
    }

    private final XmlParserFactory xmlParserFactory;

    final private String upperLocale;
    final private String deviceLanguage;

    private final List<LocaleMatch> manuals;

    public ManualLocaleListParser(String deviceLocale, XmlParserFactory parserFactory) {
        this.xmlParserFactory = parserFactory;
        // Upper-casing with Locale.ENGLISH keeps the result independent of the default locale;
        // matchLocale upper-cases manual locales the same way, so the equality test below is
        // effectively case-insensitive.
        this.upperLocale = deviceLocale.toUpperCase(Locale.ENGLISH);
        this.deviceLanguage = LocaleUtils.getLanguage(upperLocale);
        manuals = new ArrayList<>();

    }

    /**
     * Grades one manual locale, and the first branch that fits wins, so an exact match beats a
     * same-language match, which beats every alternate-language rule. Example: with device locale
     * en_gb, a manual locale EN_GB upper-cases to the same EN_GB and gives LOCALE_EXACT before any
     * other rule is tried.
     */
    private ManualMetadata.LocalizationMatch matchLocale(String locale) {
        String localeUpper = locale.toUpperCase(Locale.ENGLISH);
        final String manualLanguage = LocaleUtils.getLanguage(localeUpper);
        final String manualScript = LocaleUtils.getScript(localeUpper);

        if (upperLocale.equals(localeUpper)) {
            return ManualMetadata.LocalizationMatch.LOCALE_EXACT;
        } else if (manualScript == null && Objects.equals(deviceLanguage, manualLanguage)) {
            return ManualMetadata.LocalizationMatch.DEVICE_LANGUAGE;
        } else if (MetadataChecker.INSTANCE.matchesChineseLocale(manualLanguage, deviceLanguage)) {
            return ManualMetadata.LocalizationMatch.ALTERNATE_LANGUAGE;
        } else if (MetadataChecker.INSTANCE.matchesNorwegianLanguage(manualLanguage, deviceLanguage)) {
            return ManualMetadata.LocalizationMatch.ALTERNATE_LANGUAGE;
        } else if (MetadataChecker.INSTANCE.matchesLegacyLanguageCodes(localeUpper, upperLocale)) {
            return ManualMetadata.LocalizationMatch.ALTERNATE_LANGUAGE;
        } else if (MetadataChecker.INSTANCE.isTaiwanChineseManual(localeUpper, Locale.getDefault())) {
            return ManualMetadata.LocalizationMatch.ALTERNATE_LANGUAGE;
        } else {
            return ManualMetadata.LocalizationMatch.NONE;
        }
    }

    /**
     * A manual element without a locale aborts the whole parse; a repeated locale is simply
     * appended again as another entry.
     */
    private void parseManual(Attributes manual) throws MetadataException {
        String locale = manual.getValue("locale");
        if (locale == null) {
            throw new MetadataException(MetadataException.ErrorType.ERROR_MISSING_MANUAL_LOCALE_ATTRIBUTE_XML, "Locale attribute not found within manual element", null, null);
        }
        ManualMetadata.LocalizationMatch match = matchLocale(locale);
        manuals.add(new LocaleMatch(locale, match));
    }

    /**
     * A missing status attribute fails before MetadataChecker ever sees a value.
     */
    private void parseStatus(Attributes attributes) throws MetadataException {
        final int index = attributes.getIndex("status");
        if (index < 0) {
            throw new MetadataException(MetadataException.ErrorType.ERROR_MISSING_STATUS_ATTRIBUTE_XML, "No status attribute found in manuals root element", null, null);
        }
        String status = attributes.getValue(index);
        MetadataChecker.INSTANCE.throwIfError(status);
    }

    /**
     * Runs one SAX pass with this object as handler, so the list is rebuilt on each call. A
     * MetadataException raised by a callback gets the xml attached and must be caught before
     * SAXException, its superclass. IO, SAX and configuration errors are logged and wrapped as
     * ERROR_XML_EXCEPTION, and sneakyThrow lets these checked exceptions leave a method that
     * declares none.
     */
    public final List<LocaleMatch> parseManuals(String xml) {
        try {
            XMLReader reader = xmlParserFactory.createXmlReader();
            LocaleUtils.INSTANCE.parse(reader, this, xml);
        } catch (MetadataException e) {
            e.setXml(xml);
            throw sneakyThrow(e);
        } catch (IOException e) {
            Logger.error(e, "unexpected parser exception");
            throw sneakyThrow(new MetadataException(MetadataException.ErrorType.ERROR_XML_EXCEPTION, "Error parsing manual metadata xml", e, xml));
        } catch (org.xml.sax.SAXException e) {
            Logger.error(e, "unexpected parser exception");
            throw sneakyThrow(new MetadataException(MetadataException.ErrorType.ERROR_XML_EXCEPTION, "Error parsing manual metadata xml", e, xml));
        } catch (ParserConfigurationException e) {
            Logger.error(e, "unexpected parser exception");
            throw sneakyThrow(new MetadataException(MetadataException.ErrorType.ERROR_XML_EXCEPTION, "Error parsing manual metadata xml", e, xml));
        }
        return CollectionUtils.toList(manuals);
    }

    /**
     * Throws a checked exception without declaring it (what lombok's SneakyThrows generated).
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // Clearing here keeps results from an earlier document on the same instance out of this
        // one.
        manuals.clear();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        // Elements are matched by qualified name; anything other than manuals and manual is
        // ignored.
        if (Objects.equals(qName, "manuals")) {
            parseStatus(attributes);
        } else if (Objects.equals(qName, "manual")) {
           parseManual(attributes);
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() { }
    }
}
