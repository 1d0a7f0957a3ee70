/*
 * Runs as a WorkManager job that reads a VIN, a panorama URL and the name of a serialized list of
 * 360 image entries from its input data. It then downloads each image whose target file under the
 * VIN folder is missing or has been marked invalid. startWork picks the HTTP client and passes a
 * completer to runWorkFlow, which checks the input and starts the first round. Each request gets
 * an ImageDownloadCallback that updates activeDownloads and failedDownloads and then calls
 * evaluateResults. Result.failure is set only when input is missing. Every other completed path
 * sets success, even when downloads still fail after the last retry.
 */
package com.sysalio.driversguidecore.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.brands.VehicleFiles;
import app.prefs.AppPreferences;

import auth.SettingsProvider;

import com.sysalio.driversguidecore.model.data.Cosy360ImageMetadata;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import logging.Logger;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Downloads the CoSy 360 and panorama images for Smartviews from the urls provided in the
 * input data of the work request.
 * <p>
 * The smartviews will be downloaded into the folder for the vehicle's VIN.
 *
 */
public final class SmartviewImageDownloadWorker extends ListenableWorker {
    public static final WorkerCompanion Companion = new WorkerCompanion();

    /**
     * Holds the set of image paths that have been marked invalid. queueDownloads deletes those
     * files and removes their paths from the set so they are downloaded again.
     */
    private final AppPreferences imageStore;

    private ArrayList<Cosy360ImageMetadata> cosy360Images;
    private String cosyPanoramaUrl;
    /**
     * Number of requests enqueued but not yet finished. Callbacks change it while holding the
     * worker's lock, and evaluation only acts when it reaches zero.
     */
    private int activeDownloads;
    /**
     * Failures in the current round. It is reset to zero before each retry round.
     */
    private int failedDownloads;
    /**
     * Number of retry rounds already started, compared against MAX_RETRY_COUNT.
     */
    private int retryCount;

    private OkHttpClient okHttpClient;
    private File vinFolder;

    public SmartviewImageDownloadWorker(
            @NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        imageStore = new AppPreferences(getApplicationContext());
    }

    /**
     * Prefers the client from the application context when that context is a SettingsProvider that
     * returns one. Otherwise it builds a client with 60-second timeouts. The client is stored in a
     * field before the future is created, because downloadCosyImage reads it.
     */
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        SettingsProvider settingsProvider = null;
        Context mContext = getApplicationContext();
        if (mContext instanceof SettingsProvider) {
            settingsProvider = (SettingsProvider) mContext;
        }
        OkHttpClient okHttpClient = null;
        if (settingsProvider != null) {
            okHttpClient = settingsProvider.getNetworkConfig();
        }
        if (okHttpClient == null) {
            okHttpClient = buildHttpClient();
        }

        this.okHttpClient = okHttpClient;

        Logger.info("[SmartviewImageDownloadWorker][startWork] Starting work for Smartview Image Downloads");
        return CallbackToFutureAdapter.getFuture(this::runWorkFlow);
    }

    private Unit runWorkFlow(CallbackToFutureAdapter.Completer completer)
            throws IOException, ClassNotFoundException {
        prepareInput(completer);
        return Unit.INSTANCE;
    }

    /**
     * Each of the three input keys is required. A missing value completes the work with failure
     * and no download starts. Exceptions from opening or deserializing the list leave this method
     * without a result being set here.
     */
    private void prepareInput(CallbackToFutureAdapter.Completer completer)
            throws IOException, ClassNotFoundException {
        String vin = getInputData().getString(Companion.SMARTVIEW_WORKER_VIN_FOLDER_KEY);

        if (vin == null) {
            completer.set(Result.failure());
            return;
        }

        vinFolder = VehicleFiles.appVinFile(getApplicationContext(), vin);

        String panoramaUrl = getInputData().getString(Companion.SMARTVIEW_WORKER_PANORAMA_KEY);
        if (panoramaUrl == null) {
            completer.set(Result.failure());
            return;
        } else {
            this.cosyPanoramaUrl = panoramaUrl;
        }

        String cosy360Uri = getInputData().getString(Companion.SMARTVIEW_WORKER_COSY_360_KEY);
        if (cosy360Uri == null) {
            completer.set(Result.failure());
            return;
        }

        // Only the name of this file is used: openFileInput resolves it inside the app's files
        // directory.
        File cosy360Input = new File(getApplicationContext().getFilesDir(), cosy360Uri);

        ArrayList<Cosy360ImageMetadata> given;
        try (FileInputStream fis = getApplicationContext().openFileInput(cosy360Input.getName());
             ObjectInputStream in = new ObjectInputStream(fis)) {

            given = (ArrayList<Cosy360ImageMetadata>) in.readObject();
        }

        if (given == null) {
            completer.set(Result.failure());
            return;
        }

        // Keeps only the elements that really are Cosy360ImageMetadata, since the cast to
        // ArrayList does not check the element types.
        List<Cosy360ImageMetadata> filtered =
                CollectionsKt.filterIsInstance(given, Cosy360ImageMetadata.class);

        if (filtered == null) {
            completer.set(Result.failure());
            return;
        }

        this.cosy360Images = new ArrayList<>(filtered);

        Logger.info("Input validation complete for Smartview Image Download work request");
        startDownloads(completer);
    }

    /**
     * Called by {@link ImageDownloadCallback} whenever a download has ended.
     */
    public static void onDownloadFinished(
            SmartviewImageDownloadWorker worker, CallbackToFutureAdapter.Completer completer) {
        // Runs inside the callback's synchronized block, so evaluation and any retry it starts
        // happen while the worker's lock is held.
        worker.evaluateResults(completer);
    }

    /**
     * These static accessors let ImageDownloadCallback read and change the counters. Callers hold
     * the worker's lock while they do.
     */
    public static int getActiveDownloads(SmartviewImageDownloadWorker worker) {
        return worker.activeDownloads;
    }

    public static int getFailedDownloads(SmartviewImageDownloadWorker worker) {
        return worker.failedDownloads;
    }

    public static void setActiveDownloads(SmartviewImageDownloadWorker worker, int activeDownloads) {
        worker.activeDownloads = activeDownloads;
    }

    public static void setFailedDownloads(SmartviewImageDownloadWorker worker, int failedDownloads) {
        worker.failedDownloads = failedDownloads;
    }

    private void startDownloads(CallbackToFutureAdapter.Completer completer) {
        Logger.info("Starting download tasks for Smartview Image Download work request");
        queueDownloads(completer);
    }

    private void evaluateResults(CallbackToFutureAdapter.Completer completer) {
        Logger.info("Evaluating SmartviewImageDownloadService result");
        // Returns while any request of the round is still running, so only the callback that takes
        // the count to zero decides the result.
        if (activeDownloads > 0) {
            Logger.info("%d downloads active, will wait for all to finish before proceeding with evaluation",
                    activeDownloads);
            return;
        }

        if (failedDownloads == 0) {
            Logger.info("All downloads complete, no errors reported");
            completer.set(Result.success());
            return;
        }

        Logger.error("All downloads complete, %d errors reported", failedDownloads);

        // MAX_RETRY_COUNT is 3, so retryCount 0, 1 and 2 each start a new round. That makes four
        // rounds at most. At retryCount 3 the work ends as success even though failures remain.
        if (retryCount < Companion.MAX_RETRY_COUNT) {
            Logger.info("Have re-tried CoSy image downloads %d times, will retry again.", retryCount);
            retryCount = retryCount + 1;
            failedDownloads = 0;
            activeDownloads = 0;

            // A retry re-enqueues only the missing targets: files written in earlier rounds exist
            // and are skipped. If nothing is missing, queueDownloads completes with success.
            queueDownloads(completer);
        } else {
            Logger.info("Have re-tried CoSy image downloads %d times, the maximum allowed attempts is %d, will not retry again this session",
                    retryCount, Companion.MAX_RETRY_COUNT);
            completer.set(Result.success());
        }
    }

    private void queueDownloads(CallbackToFutureAdapter.Completer completer) {
        // With no 360 entries and an empty panorama URL there is nothing to fetch, so the work
        // succeeds at once.
        if (cosy360Images.isEmpty() && cosyPanoramaUrl.length() == 0) {
            completer.set(Result.success());
            return;
        }

        int downloadCount = 0;
        List<Runnable> pending = new ArrayList<>();
        Set<String> invalidPaths = imageStore.getInvalidCosy360ImagePaths();

        if (!cosy360Images.isEmpty()) {

            //make sure dirs exist, or else files cannot be created
            VehicleFiles.cosy360Dir(vinFolder).mkdirs();

            // An entry is queued only when it has an angle, which picks the target file, and a
            // URL. Entries without either are logged and skipped.
            for (Cosy360ImageMetadata cosyImage : cosy360Images) {
                String angle = cosyImage.getMAngle();

                if (angle != null) {
                    File target = VehicleFiles.instance.angleImageFile(vinFolder, angle);

                    // An existing file is kept unless its path is in the invalid set. In that case
                    // it is deleted so the check below sees it missing and queues it again.
                    if (target.exists()) {
                        if (invalidPaths.contains(target.getPath())) {
                            Logger.info("CoSy image has been marked as invalid, will delete it: %s",
                                    target);

                            try {
                                target.delete();
                                imageStore.removeInvalidCosy360ImagePath(target.getPath());
                            } catch (Exception e) {
                                Logger.warn(e, "Exception while attempting to delete invalid image file, %s",
                                        target);
                            }
                        }
                    }

                    if (!target.exists()) {
                        String imageUrl = cosyImage.getMUrl();
                        if (imageUrl != null) {
                            downloadCount++;
                            pending.add(() -> downloadCosyImage(imageUrl, target, completer));
                        } else {
                            Logger.info("cosyImage mAngle is null, continue");
                        }
                    } else {
                        Logger.info("CoSy image already exists, will not download again: %s", target);
                    }
                } else {
                    Logger.info("cosyImage mAngle is null, continue");
                }
            }

            Logger.info("Finished checking CoSy 360 images");
        }

        // The panorama follows the same rules as the 360 images: it is deleted when marked invalid
        // and downloaded only when its file is missing.
        if (cosyPanoramaUrl.length() > 0) {

            //make sure dirs exist, or else files cannot be created
            VehicleFiles.panoramaDir(vinFolder).mkdirs();

            File target = VehicleFiles.instance.panoramaJpgFile(vinFolder);

            if (target.exists()) {
                if (invalidPaths.contains(target.getPath())) {
                    Logger.info("CoSy image has been marked as invalid, will delete it: %s",
                            target);

                    try {
                        target.delete();
                        imageStore.removeInvalidCosy360ImagePath(target.getPath());
                    } catch (Exception e) {
                        Logger.warn(e, "Exception while attempting to delete invalid image file, %s",
                                target);
                    }
                }
            }

            if (!target.exists()) {
                downloadCount++;
                pending.add(() -> downloadCosyImage(cosyPanoramaUrl, target, completer));
            } else {
                Logger.info("CoSy image already exists, will not download again: %s", target);
            }
        }

        // Raised for the whole round before enqueueing, so a callback that returns quickly cannot
        // take the count to zero while other requests are still being queued.
        activeDownloads = activeDownloads + pending.size();
        // Each runnable only enqueues the request; OkHttp runs the callbacks later on its own
        // threads.
        for (Runnable download : pending) {
            download.run();
        }

        Logger.info("Finished checking all CoSy images, " + downloadCount + " download(s) requested.");

        // With zero requests no callback will ever call evaluateResults, so the work must be
        // completed here.
        if (downloadCount == 0) {
            Logger.info("No CoSy image downloads were requested/required, marking task as complete.");
            completer.set(Result.success());
        }
    }

    private void downloadCosyImage(
            final @NonNull String url,
            final @NonNull File targetFile,
            CallbackToFutureAdapter.Completer completer) {
        Logger.info("Starting download of Cosy image to: " + targetFile + " from: " + url);

        final Request request = new Request.Builder().url(url).build();
        // The callback gets this worker and the same completer, so every request in every round
        // reports back to one work future.
        okHttpClient.newCall(request).enqueue(new ImageDownloadCallback(url, this, completer, targetFile));
    }

    private OkHttpClient buildHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static final class WorkerCompanion {
        /**
         * Limit on retry rounds after the first round, checked in evaluateResults.
         */
        public static final int MAX_RETRY_COUNT = 3;
        public static final String SMARTVIEW_WORKER_VIN_FOLDER_KEY = "SMARTVIEW_WORKER_VIN_FOLDER_KEY";
        public static final String SMARTVIEW_WORKER_PANORAMA_KEY = "SMARTVIEW_WORKER_PANORAMA_KEY";
        public static final String SMARTVIEW_WORKER_COSY_360_KEY = "SMARTVIEW_WORKER_COSY_360_KEY";

        private WorkerCompanion() {
        }
    }
}
