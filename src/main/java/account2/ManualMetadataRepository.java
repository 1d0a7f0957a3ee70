/*
 * Fetches vehicle status XML for a VIN through VinStatusService and maps it either into parsed
 * ManualMetadata or into the XML paired with its locale list. Both fetch methods build the same
 * chain: request, d0(2L), X with a lambda that closes over deviceLocale, then Z with the scheduler
 * from SchedulerFactory. selectManualMetadata skips the request and parses XML the caller already
 * holds, such as the xml kept in ManualMetadataLocales, for a chosen LocaleMatch.
 */
package account2;

import com.sysalio.driversguidecore.model.data.ManualMetadata;
import com.sysalio.driversguidecore.model.parser.metadata.ManualLocaleListParser;
import com.sysalio.driversguidecore.model.parser.metadata.ManualMetadataParser;
import com.sysalio.driversguidecore.model.parser.metadata.MetadataException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import xml.XmlParserFactory;
import platform.VehicleBrandProvider;

/**
 * Turns the vehicle status XML for a VIN into manual metadata or its locale list. strictMatch goes
 * to every ManualMetadataParser it builds.
 */
public final class ManualMetadataRepository {
    /**
     * Supplies the scheduler that each returned chain is passed to through Z.
     */
    private final SchedulerFactory schedulerFactory;
    private final VinStatusService metadataService;
    private final boolean strictMatch;

    public ManualMetadataRepository(SchedulerFactory mSchedulerFactory, VinStatusService mMetadataService, boolean strictMatch) {
        Intrinsics.h(mSchedulerFactory, "mSchedulerFactory");
        Intrinsics.h(mMetadataService, "mMetadataService");
        this.schedulerFactory = mSchedulerFactory;
        this.metadataService = mMetadataService;
        this.strictMatch = strictMatch;
    }

    /**
     * deviceLocale is checked up front but vin is not. Parsing happens in the function handed to X
     * for each emitted XML string, with deviceLocale captured at call time.
     */
    public final ug.i_2 getManualMetadata(String vin, String deviceLocale) {
        Intrinsics.h(deviceLocale, "deviceLocale");
        ug.i_2<String> vehicleStatus = this.metadataService.getVehicleStatus(vin);
        final Function1 toManualMetadata = xml -> {
            Intrinsics.h(xml, "xml");
            return buildManualMetadata((String) xml, deviceLocale);
        };
        ug.i_2 mapped = vehicleStatus.d0(2L).X(p0 -> mapToManualMetadata(toManualMetadata, p0));
        ug.i_2 observed = mapped.Z(this.schedulerFactory.getMainThreadScheduler());
        Intrinsics.g(observed, "observeOn(...)");
        return observed;
    }

    /**
     * The cast holds because the lambda in getManualMetadata returns the result of
     * buildManualMetadata.
     */
    private static final ManualMetadata mapToManualMetadata(Function1 function1, Object p0) {
        Intrinsics.h(p0, "p0");
        return (ManualMetadata) function1.c(p0);
    }

    /**
     * Builds a new parser on every call with the current brand and strictMatch, and throws
     * MetadataException directly to the caller instead of routing it through a stream.
     */
    public final ManualMetadata selectManualMetadata(String xml, String deviceLocale, ManualLocaleListParser.LocaleMatch localeMatch) throws MetadataException {
        Intrinsics.h(xml, "xml");
        Intrinsics.h(deviceLocale, "deviceLocale");
        Intrinsics.h(localeMatch, "localeMatch");
        return new ManualMetadataParser(VehicleBrandProvider.getBrand(), this.strictMatch, deviceLocale, new XmlParserFactory()).parseForLocale(xml, localeMatch);
    }

    public final ug.i_2 getManualMetadataLocales(String vin, String deviceLocale) {
        Intrinsics.h(deviceLocale, "deviceLocale");
        ug.i_2<String> vehicleStatus = this.metadataService.getVehicleStatus(vin);
        final Function1 toManualMetadataLocales = xml -> {
            Intrinsics.h(xml, "xml");
            // Keeps the raw xml next to the parsed list so it can later be passed to
            // selectManualMetadata without another request.
            return new ManualMetadataLocales((String) xml, parseLocales((String) xml, deviceLocale));
        };
        // Same chain as getManualMetadata; only the mapping function differs.
        ug.i_2 mapped = vehicleStatus.d0(2L).X(p0 -> mapToManualMetadataLocales(toManualMetadataLocales, p0));
        ug.i_2 observed = mapped.Z(this.schedulerFactory.getMainThreadScheduler());
        Intrinsics.g(observed, "observeOn(...)");
        return observed;
    }

    private static final ManualMetadataLocales mapToManualMetadataLocales(Function1 function1, Object p0) {
        Intrinsics.h(p0, "p0");
        return (ManualMetadataLocales) function1.c(p0);
    }

    private final ManualMetadata buildManualMetadata(String xml, String deviceLocale) {
        try {
        // A new ManualMetadataParser and XmlParserFactory are created on each call, and the brand
        // is read from VehicleBrandProvider each time.
        return new ManualMetadataParser(VehicleBrandProvider.getBrand(), this.strictMatch, deviceLocale, new XmlParserFactory()).parse(xml);
        } catch (MetadataException e) {
            // Kotlin has no checked exceptions: the MetadataException reaches the Rx error path as is.
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
        // The cast to E is unchecked and erased, so the original exception object is rethrown as
        // is. The return type only lets callers write throw sneakyThrow(e).
        throw (E) e;
    }

    /**
     * Uses ManualLocaleListParser, which receives neither brand nor strictMatch.
     */
    private final List parseLocales(String xml, String deviceLocale) {
        return new ManualLocaleListParser(deviceLocale, new XmlParserFactory()).parseManuals(xml);
    }
}
