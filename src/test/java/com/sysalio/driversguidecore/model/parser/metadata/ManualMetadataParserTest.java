package com.sysalio.driversguidecore.model.parser.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysalio.driversguidecore.model.data.Brand;
import com.sysalio.driversguidecore.model.data.ManualMetadata;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ManualService;
import xml.XmlParserFactory;

/** The metadata parsers on the manual service's status answer: a VIN's manual per locale, and an unknown VIN's error. */
@RunWith(RobolectricTestRunner.class)
public class ManualMetadataParserTest {
    @Test
    public void readsTheLocalesAndTheChosenLocalesMetadata() throws MetadataException {
        String xml = ManualService.status(ManualService.SAMPLE_VIN);
        // With en-GB preferred, the sample VIN's answer gives two locale matches, and the first of
        // them must be an exact match.
        List<ManualLocaleListParser.LocaleMatch> locales = new ManualLocaleListParser("en-GB", new XmlParserFactory()).parseManuals(xml);
        assertEquals(2, locales.size());
        assertEquals(ManualMetadata.LocalizationMatch.LOCALE_EXACT, locales.get(0).getLocalizationMatch());
        // The same XML is parsed again, together with the second match, so parseForLocale reads
        // that locale's manual and not the preferred locale's manual. Its content URL carries a
        // corrId query parameter.
        ManualMetadata zh = new ManualMetadataParser(Brand.MINI, true, "en-GB", new XmlParserFactory()).parseForLocale(xml, locales.get(1));
        assertEquals("zh-CN", zh.getContentLocale());
        assertTrue(zh.getContentUrl().contains("/zh-CN/content.zip?corrId="));
        assertEquals(36, zh.getCosy360Images().size());
        assertEquals(1, zh.getPdfs().size());
    }

    @Test
    public void anUnknownVinIsTheVehicleNotFoundError() {
        String xml = ManualService.status("STNDN000900000099");
        MetadataException error = assertThrows(MetadataException.class,
                () -> new ManualMetadataParser(Brand.MINI, true, "en-GB", new XmlParserFactory()).parse(xml));
        assertEquals(MetadataException.ErrorType.ERROR_VEHICLE_NOT_FOUND, error.getError());
    }

    @Test
    public void anUnreadableBuildVersionIsAnXmlError() {
        // Only the buildVersion attribute changes here, from plain digits to a value with a dash.
        // parse() must then throw with ERROR_XML_EXCEPTION, which keeps a malformed field apart
        // from the unknown-vehicle case.
        String xml = ManualService.status(ManualService.SAMPLE_VIN).replace("buildVersion=\"0324\"", "buildVersion=\"2024-03\"");
        MetadataException error = assertThrows(MetadataException.class,
                () -> new ManualMetadataParser(Brand.MINI, true, "en-GB", new XmlParserFactory()).parse(xml));
        assertEquals(MetadataException.ErrorType.ERROR_XML_EXCEPTION, error.getError());
    }
}
