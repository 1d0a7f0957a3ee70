/*
 * Drives the metadata phase of a manual download for a VIN. It subscribes to the repository's
 * locale list, picks a locale itself or asks the user for one, and selects metadata from the
 * returned XML. Depending on how well the metadata matches the language, it then asks for
 * confirmation, shows a notice, or passes a ContentDownloadValues to the start-content-download
 * callback. A failure at any stage is converted to a MetadataException and passed to the
 * onMetadataException callback. The loading flow is set to true by one subscription hook and to
 * false by another, and cancelDownload disposes the current subscription.
 */
package animation;

import android.content.Context;

import com.sysalio.driversguidecore.model.data.ManualMetadata;
import com.sysalio.driversguidecore.model.parser.metadata.ManualLocaleListParser;
import com.sysalio.driversguidecore.model.parser.metadata.MetadataException;
import com.mini.driversguide.china.R;

import account2.ManualMetadataLocales;
import account2.ManualMetadataRepository;
import account3.AccountManager;
import analytics.event.BackendErrorEvent;
import analytics.event.ManualEvent;
import analytics.event.MetadataParsingEvent;
import analytics.event.TrackingHub;
import app.brand.DeviceInfo;
import app.brands.BrandStrings;
import app.brands.ErrorCode;
import app.brands.HttpStatusChecker;
import app.brands.LocaleUtils;
import app.crash.CrashReporter;
import auth.DownloadManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import hk.ErrorResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Iterator;

import logging.Logger;

import kotlin.text.StringsKt;

import retrofit2.HttpException;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import io.reactivex.disposables.Disposable;

public final class ManualDownloader {
    /**
     * Holds no members; it only provides the static Companion instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * startDownload replaces this with each new subscription, and cancelDownload disposes whatever
     * is held at that moment.
     */
    private Disposable downloadDisposable;
    private final Context context;
    /**
     * Passed to the repository when locales are requested and when metadata is selected. It also
     * decides whether English entries get priority in selectLocaleAndDownload.
     */
    private final String deviceLocale;
    /**
     * Copied unchanged into every ContentDownloadValues this instance produces.
     */
    private final boolean resetUiOnSuccess;
    private final ManualMetadataRepository metadataDownloader;
    private final AccountManager accountManager;
    private final DownloadManager downloadManager;
    private final MutableStateFlow loadingState;
    /**
     * This field and loadingState point to the same flow object, so writes made through
     * loadingState are what getLoading callers observe.
     */
    private final MutableStateFlow loading;

    public ManualDownloader(Context context, String deviceLocale, boolean resetUiOnSuccess, ManualMetadataRepository metadataDownloader, AccountManager accountManager, DownloadManager downloadManager) {
        this.context = context;
        this.deviceLocale = deviceLocale;
        this.resetUiOnSuccess = resetUiOnSuccess;
        this.metadataDownloader = metadataDownloader;
        this.accountManager = accountManager;
        this.downloadManager = downloadManager;
        // Starts as false, so no loading is reported before startDownload subscribes.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = mutableStateFlow;
        this.loading = mutableStateFlow;
    }

    /**
     * Registered through the .C hook in startDownload, which supplies the Disposable; it sets the
     * loading flag to true.
     */
    private static final void _get_loadingState_$lambda$0(ManualDownloader manualDownloader, Disposable disposable) {
        manualDownloader.loadingState.setValue(Boolean.TRUE);
    }

    /**
     * Registered through the .D hook in startDownload; it sets the loading flag back to false.
     */
    private static final void _get_loadingState_$lambda$1(ManualDownloader manualDownloader) {
        manualDownloader.loadingState.setValue(Boolean.FALSE);
    }

    /**
     * Success handler for the locale request; the result goes to locale selection.
     */
    private static final void startDownload$lambda$10(ManualDownloader manualDownloader, String vin, ManualSetupActions manualSetupActions, ManualMetadataLocales metadataLocales) {
        manualDownloader.selectLocaleAndDownload(vin, metadataLocales, manualSetupActions);
    }

    /**
     * Error handler for the locale request; any throwable goes through the same mapping as parse
     * failures.
     */
    private static final void startDownload$lambda$11(ManualDownloader manualDownloader, ManualSetupActions manualSetupActions, Throwable throwable) {
        manualDownloader.handleDownloadError(throwable, manualSetupActions.getOnMetadataException());
    }

    /**
     * Setting the field to null after disposing means a second call finds nothing and does
     * nothing.
     */
    public final void cancelDownload() {
        Disposable disposable = this.downloadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.downloadDisposable = null;
    }

    public final MutableStateFlow getLoading() {
        return this.loading;
    }

    /**
     * A MetadataException from selection is passed to the error mapper, and nothing further
     * happens for this VIN. On success, the four UI callbacks are taken from manualSetupActions
     * and passed on.
     */
    private final void fetchMetadata(String vin, String xml, ManualLocaleListParser.LocaleMatch localeMatch, ManualSetupActions manualSetupActions) {
        ManualMetadata selectManualMetadata;
        try {
            selectManualMetadata = this.metadataDownloader.selectManualMetadata(xml, this.deviceLocale, localeMatch);
        } catch (MetadataException exception) {
            handleDownloadError(exception, manualSetupActions.getOnMetadataException());
            return;
        }
        notifyMetadataLoaded(vin, selectManualMetadata, manualSetupActions.getOnShowConfirmation(), manualSetupActions.getOnShowInformation(), manualSetupActions.getOnStartContentDownload(), manualSetupActions.getOnFinishContentDownload());
    }

    /**
     * Used both for the device locale and for each candidate locale's string during selection.
     */
    private final boolean isEnglishLocale(String locale) {
        return StringsKt.y(LocaleUtils.normalizeLocale(locale), "en", true);
    }

    /**
     * Maps a failure to a MetadataException by checking its runtime type in a fixed order, reports
     * it, then invokes the callback exactly once. Example: an IOException while the device is
     * online becomes ERROR_DOWNLOAD with NewManualDownloadIoNetworkUp; the same exception while
     * offline becomes ERROR_INTERNET_CONNECTION with NewManualDownloadIoNetworkDown.
     */
    private final void handleDownloadError(Throwable throwable, Function1 onMetadataException) {
        MetadataException metadataException;
        Logger.AppLogger appLogger = Logger.instance;
        appLogger.logException(throwable);
        // UnknownHostException is a subclass of IOException, so it has to be tested before the
        // IOException branch; otherwise it would be classified by connectivity instead.
        if (throwable instanceof UnknownHostException) {
            metadataException = new MetadataException(MetadataException.ErrorType.ERROR_INTERNET_CONNECTION, ErrorCode.NewManualDownloadUnknownHost);
        } else if (throwable instanceof HttpException) {
            appLogger.logError(throwable, "Failed to download metadata, http error");
            // Connectivity is checked when the error is handled. With no connection, an HTTP
            // failure is treated as a connection error rather than a server error.
            if (DeviceInfo.hasInternetConnection(this.context)) {
                ErrorResponse response = ((HttpException) throwable).c();
                Integer code = response.getCode();
                // Server errors also send a BackendErrorEvent carrying the status code. Any other
                // HTTP status becomes ERROR_DOWNLOAD, and both cases share the NetworkUp error
                // code.
                if (HttpStatusChecker.INSTANCE.isServerError(code.intValue())) {
                    TrackingHub trackingHub = TrackingHub.INSTANCE;
                    trackingHub.dispatchEvent(new BackendErrorEvent.ServerError(code));
                    metadataException = new MetadataException(MetadataException.ErrorType.ERROR_BACKEND_FAILURE, ErrorCode.NewManualDownloadHttpNetworkUp);
                } else {
                    metadataException = new MetadataException(MetadataException.ErrorType.ERROR_DOWNLOAD, ErrorCode.NewManualDownloadHttpNetworkUp);
                }
            } else {
                metadataException = new MetadataException(MetadataException.ErrorType.ERROR_INTERNET_CONNECTION, ErrorCode.NewManualDownloadHttpNetworkDown);
            }
        } else if (throwable instanceof IOException) {
            appLogger.logError(throwable, "Failed to download metadata, IO error");
            if (DeviceInfo.hasInternetConnection(this.context)) {
                metadataException = new MetadataException(MetadataException.ErrorType.ERROR_DOWNLOAD, ErrorCode.NewManualDownloadIoNetworkUp);
            } else {
                metadataException = new MetadataException(MetadataException.ErrorType.ERROR_INTERNET_CONNECTION, ErrorCode.NewManualDownloadIoNetworkDown);
            }
        } else if (throwable instanceof NullPointerException) {
            appLogger.logError(throwable, "Failed to download metadata, unknown error");
            // A null pointer is reported here with its own code, in addition to the two reports
            // made after the branches.
            CrashReporter.instance.report(throwable, ErrorCode.NewManualDownloadNullPointer);
            metadataException = new MetadataException(MetadataException.ErrorType.ERROR_UNKNOWN, ErrorCode.NewManualDownloadNullPointer);
        } else if (throwable instanceof MetadataException) {
            // A MetadataException passes through unchanged. Only an invalid VIN and a vehicle that
            // was not found send tracking events.
            MetadataException parsingException = (MetadataException) throwable;
            MetadataException.ErrorType error = parsingException.getError();
            switch (error) {
                case ERROR_WRONG_VIN_FORMAT:
                    TrackingHub.INSTANCE.dispatchEvent(MetadataParsingEvent.InvalidVin.INSTANCE);
                    break;
                case ERROR_VEHICLE_NOT_FOUND:
                    TrackingHub.INSTANCE.dispatchEvent(MetadataParsingEvent.DgUnavailable.INSTANCE);
                    break;
                default:
                    break;
            }
            appLogger.logError(throwable, "Metadata parsing failed with error: %s", error);
            metadataException = parsingException;
        } else {
            appLogger.logError(throwable, "Failed to download metadata, unknown error");
            metadataException = new MetadataException(MetadataException.ErrorType.ERROR_UNKNOWN, ErrorCode.NewManualDownloadUnknown);
        }
        // Every path ends with two reports: the mapped exception under its source code, and the
        // original throwable under a fixed code. The callback is invoked only after both.
        CrashReporter crashReporter = CrashReporter.instance;
        crashReporter.report(metadataException, metadataException.getSource());
        crashReporter.report(throwable, ErrorCode.NewManualVMDownloadErrorOriginal);
        onMetadataException.invoke(metadataException);
    }

    /**
     * The vehicle brand is updated before the language check, so it is recorded even when the user
     * declines or no manual exists. DEVICE_EN requires confirmation, and NONE only shows a notice
     * and never starts a content download. Any other match delivers the metadata immediately.
     */
    private final void notifyMetadataLoaded(String vin, ManualMetadata manualMetadata, Function2 onShowConfirmation, Function1 onShowInformation, Function1 onStartContentDownload, Function1 onFinishContentDownload) {
        Logger.instance.info("Manual metadata successful: %s", manualMetadata);
        AccountManager accountManager = this.accountManager;
        accountManager.updateVehicleBrand(vin, manualMetadata);
        ManualMetadata.LocalizationMatch localizationMatch = manualMetadata.getLocalizationMatch();
        ManualMetadata.LocalizationMatch deviceEnglish = ManualMetadata.LocalizationMatch.DEVICE_EN;
        if (localizationMatch == deviceEnglish) {
            String string = this.context.getString(R.string.popup_nomanualfound_language);
            // Delivery happens only if the confirmation handler invokes this continuation; if it
            // never does, no content download starts.
            onShowConfirmation.invoke(string, (Function0) () -> notifyMetadataLoaded$lambda$3(this, vin, manualMetadata, onStartContentDownload, onFinishContentDownload));
        } else if (manualMetadata.getLocalizationMatch() == ManualMetadata.LocalizationMatch.NONE) {
            // Mask 4: the third argument takes its default value
            onShowInformation.invoke(BrandStrings.getFormattedBrandString$default(this.context, R.string.popup_nomanualfound_main_content, null, 4, null));
        } else {
            deliverMetadata(vin, manualMetadata, onStartContentDownload, onFinishContentDownload);
        }
    }

    /**
     * Continuation for the confirmation dialog. It returns Unit to satisfy the Kotlin function
     * type.
     */
    private static final Unit notifyMetadataLoaded$lambda$3(ManualDownloader manualDownloader, String vin, ManualMetadata manualMetadata, Function1 onStartContentDownload, Function1 onFinishContentDownload) {
        manualDownloader.deliverMetadata(vin, manualMetadata, onStartContentDownload, onFinishContentDownload);
        return Unit.INSTANCE;
    }

    /**
     * Picks one locale in this priority order: an English entry when the device locale is English,
     * then the first LOCALE_EXACT, then DEVICE_LANGUAGE, then ALTERNATE_LANGUAGE. Example: with
     * device "en_US" and entries [fr_FR ALTERNATE_LANGUAGE, en_GB DEVICE_LANGUAGE], en_GB is
     * chosen and re-tagged ALTERNATE_LANGUAGE. If nothing qualifies, the user is asked to choose.
     */
    private final void selectLocaleAndDownload(String vin, ManualMetadataLocales metadataLocales, ManualSetupActions manualSetupActions) {
        ManualLocaleListParser.LocaleMatch localeMatch;
        Object obj;
        Object englishCandidate;
        boolean isEnglishLocale = isEnglishLocale(this.deviceLocale);
        if (isEnglishLocale) {
            // Only the first English entry in list order is used.
            Iterator iterator = metadataLocales.getLocales().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    englishCandidate = null;
                    break;
                } else {
                    englishCandidate = iterator.next();
                    if (isEnglishLocale(((ManualLocaleListParser.LocaleMatch) englishCandidate).getLocale())) {
                        break;
                    }
                }
            }
            ManualLocaleListParser.LocaleMatch englishMatch = (ManualLocaleListParser.LocaleMatch) englishCandidate;
            // The entry is rebuilt with ALTERNATE_LANGUAGE whatever its original match type was,
            // and this value then takes priority over the other three scans.
            localeMatch = englishMatch != null ? new ManualLocaleListParser.LocaleMatch(englishMatch.getLocale(), ManualMetadata.LocalizationMatch.ALTERNATE_LANGUAGE) : null;
        } else {
            localeMatch = null;
        }
        // Each of the three scans takes the first entry with its match type, so list order breaks
        // ties.
        Iterator exactIterator = metadataLocales.getLocales().iterator();
        while (true) {
            if (!exactIterator.hasNext()) {
                obj = null;
                break;
            } else {
                obj = exactIterator.next();
                if (((ManualLocaleListParser.LocaleMatch) obj).getLocalizationMatch() == ManualMetadata.LocalizationMatch.LOCALE_EXACT) {
                    break;
                }
            }
        }
        ManualLocaleListParser.LocaleMatch exactMatch = (ManualLocaleListParser.LocaleMatch) obj;
        Iterator deviceIterator = metadataLocales.getLocales().iterator();
        while (true) {
            if (!deviceIterator.hasNext()) {
                obj = null;
                break;
            } else {
                obj = deviceIterator.next();
                if (((ManualLocaleListParser.LocaleMatch) obj).getLocalizationMatch() == ManualMetadata.LocalizationMatch.DEVICE_LANGUAGE) {
                    break;
                }
            }
        }
        ManualLocaleListParser.LocaleMatch deviceLanguageMatch = (ManualLocaleListParser.LocaleMatch) obj;
        Iterator alternateIterator = metadataLocales.getLocales().iterator();
        while (true) {
            if (!alternateIterator.hasNext()) {
                obj = null;
                break;
            } else {
                obj = alternateIterator.next();
                if (((ManualLocaleListParser.LocaleMatch) obj).getLocalizationMatch() == ManualMetadata.LocalizationMatch.ALTERNATE_LANGUAGE) {
                    break;
                }
            }
        }
        ManualLocaleListParser.LocaleMatch alternateMatch = (ManualLocaleListParser.LocaleMatch) obj;
        // English match first, then exact locale, device language, alternate language
        ManualLocaleListParser.LocaleMatch chosenMatch = localeMatch != null ? localeMatch : exactMatch == null ? deviceLanguageMatch == null ? alternateMatch : deviceLanguageMatch : exactMatch;
        // chosenMatch is null only when there is no English substitute and none of the three match
        // types is present, for example with an empty list.
        if (chosenMatch != null) {
            fetchMetadata(vin, metadataLocales.getXml(), chosenMatch, manualSetupActions);
        } else {
            // The full list is offered to the user. Their pick skips automatic selection and goes
            // straight to fetchMetadata with the same XML.
            manualSetupActions.getOnChooseLocale().invoke(metadataLocales.getLocales(), (Function1) chosenLocale -> selectLocaleAndDownload$lambda$4(this, vin, metadataLocales, manualSetupActions, (ManualLocaleListParser.LocaleMatch) chosenLocale));
        }
    }

    private static final Unit selectLocaleAndDownload$lambda$4(ManualDownloader manualDownloader, String vin, ManualMetadataLocales metadataLocales, ManualSetupActions manualSetupActions, ManualLocaleListParser.LocaleMatch chosenLocale) {
        manualDownloader.fetchMetadata(vin, metadataLocales.getXml(), chosenLocale, manualSetupActions);
        return Unit.INSTANCE;
    }

    /**
     * The content download is started before any tracking events are sent. ValidVin is sent
     * whenever a code model exists, and ModelAvailable is sent only when the VIN string is not a
     * known vehicle name.
     */
    private final void deliverMetadata(String vin, ManualMetadata manualMetadata, Function1 onStartContentDownload, Function1 onFinishContentDownload) {
        onStartContentDownload.invoke(new ContentDownloadValues(vin, manualMetadata, this.resetUiOnSuccess, onFinishContentDownload));
        String codeModel = manualMetadata.getCodeModel();
        MetadataParsingEvent.ValidVin validVin = codeModel != null ? new MetadataParsingEvent.ValidVin(codeModel) : null;
        if (validVin != null) {
            TrackingHub.INSTANCE.dispatchEvent(validVin);
        }
        if (!BrandStrings.isKnownVehicleName(this.context, vin)) {
            String modelCode = manualMetadata.getCodeModel();
            MetadataParsingEvent.ModelAvailable modelAvailable = modelCode != null ? new MetadataParsingEvent.ModelAvailable(modelCode) : null;
            if (modelAvailable != null) {
                TrackingHub.INSTANCE.dispatchEvent(modelAvailable);
            }
        }
    }

    /**
     * Sends the download event, then subscribes. The subscription hooks toggle the loading flag,
     * and the handlers route the result to locale selection or to error mapping. The new
     * Disposable overwrites the field without touching any earlier one.
     */
    public final void startDownload(final String vin, final ManualSetupActions manualSetupActions) {
        ManualEvent.VehicleDownload vehicleDownload = ManualEvent.VehicleDownload.INSTANCE;
        TrackingHub.INSTANCE.dispatchEvent(vehicleDownload);
        ManualMetadataRepository manualMetadataRepository = this.metadataDownloader;
        this.downloadDisposable = manualMetadataRepository.getManualMetadataLocales(vin, this.deviceLocale)
                .C(disposable -> _get_loadingState_$lambda$0(this, (Disposable) disposable))
                .D(() -> _get_loadingState_$lambda$1(this))
                .j0(metadataLocales -> startDownload$lambda$10(this, vin, manualSetupActions, (ManualMetadataLocales) metadataLocales),
                        throwable -> startDownload$lambda$11(this, manualSetupActions, (Throwable) throwable));
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Takes only the per-instance locale and reset flag; the other constructor dependencies come
     * from the implementation.
     */
    public interface Factory {
        ManualDownloader create(Context context, String deviceLocale, boolean resetUiOnSuccess);
    }
}
