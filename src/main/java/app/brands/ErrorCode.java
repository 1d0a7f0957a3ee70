package app.brands;

/** Codes naming where an error was raised; appended to user-facing error messages and crash reports. */
public enum ErrorCode {
    AccountDeletionSaveButton,
    AnimationDownload,
    AnimationPlayback,
    ManualSetupObserveProgress,
    MetadataParserParseManuals,
    NewManualDownloadHttpNetworkDown,
    NewManualDownloadHttpNetworkUp,
    NewManualDownloadIfNotPresent,
    NewManualDownloadIoNetworkDown,
    NewManualDownloadIoNetworkUp,
    NewManualDownloadNullPointer,
    NewManualDownloadUnknown,
    NewManualDownloadUnknownHost,
    NewManualVMDownloadErrorOriginal,
    PdfListPdfDownload,
    VehicleVMDownloadErrorOriginal,
    VehicleVMDownloadHttpNetworkDown,
    VehicleVMDownloadHttpNetworkUp,
    VehicleVMDownloadIoNetworkDown,
    VehicleVMDownloadIoNetworkUp,
    VehicleVMDownloadUnknown,
    VehicleVMMDownloadUnknownHost,
    VehicleViewModelDownloadMetadataDownloadFailed;

    /** Returns the message followed by this code; a null message stays null. */
    public final String withErrorCode(String message) {
        if (message == null) {
            return null;
        }
        return message + " (Error code: " + name() + ")";
    }

    public final String errorCode(String message) {
        return withErrorCode(message);
    }
}
