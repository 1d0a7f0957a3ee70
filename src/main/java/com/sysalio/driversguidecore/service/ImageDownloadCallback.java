/*
 * Takes the result of one enqueued image request, writes a successful body to the target file and
 * reports the outcome to the owning worker. Each path ends under the worker's lock: it lowers the
 * worker's active count by one and runs its evaluation. Failures also raise its failed count.
 * onResponse hands every error to onFailure and returns at once, so each request lowers the count
 * only once.
 */
package com.sysalio.driversguidecore.service;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import logging.Logger;

/**
 * Callback to save asynchronously downloaded image files.
 */
public final class ImageDownloadCallback implements Callback {

    /**
     * Used only in the failure log, to show which download failed.
     */
    final String url;
    final SmartviewImageDownloadWorker worker;
    /**
     * Passed back to the worker unchanged, so its evaluation can complete the work future of the
     * round this request belongs to.
     */
    final CallbackToFutureAdapter.Completer completer;
    /**
     * Target path chosen by the worker; a new FileOutputStream replaces any earlier content.
     */
    final File file;

    ImageDownloadCallback(String url,
                          SmartviewImageDownloadWorker worker,
                          CallbackToFutureAdapter.Completer completer,
                          File file) {
        this.url = url;
        this.worker = worker;
        this.completer = completer;
        this.file = file;
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

        // A successful response counts as a finished download, and with a null body nothing is
        // written. Error statuses and failed writes are counted through onFailure.
        ResponseBody body = response.body();

        // isSuccessful covers only status codes 200 to 299. Any other status is closed here and
        // counted as a failed download, so it is tried again in the next retry round.
        if (!response.isSuccessful()) {
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        if (body != null) {
            try (InputStream in = body.byteStream();
                 FileOutputStream fos = new FileOutputStream(file)) {
                ByteStreamsKt.copyTo(in, fos, 8192);
                // Forces the data and file metadata to storage before the download is reported as
                // finished.
                fos.getChannel().force(true);
            } catch (IOException e) {
                // A failed copy or flush is counted once through onFailure. The return stops the
                // success path from lowering the active count a second time.
                onFailure(call, e);
                return;
            }
        }
        Logger.info("Finished download of Cosy image to %s", file);
        // Callbacks run on the client's threads at once: the count and its evaluation are one step.
        synchronized (worker) {
            SmartviewImageDownloadWorker.setActiveDownloads(worker,
                    SmartviewImageDownloadWorker.getActiveDownloads(worker) - 1);
            SmartviewImageDownloadWorker.onDownloadFinished(worker, completer);
        }
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        Logger.error("Could not save CoSy image from url: %s - error: %s", url, e.getLocalizedMessage());
        synchronized (worker) {
            // Both counters are updated before the evaluation runs, so the evaluation counts this
            // failure when it decides on a retry.
            SmartviewImageDownloadWorker.setFailedDownloads(worker,
                    SmartviewImageDownloadWorker.getFailedDownloads(worker) + 1);
            SmartviewImageDownloadWorker.setActiveDownloads(worker,
                    SmartviewImageDownloadWorker.getActiveDownloads(worker) - 1);
            SmartviewImageDownloadWorker.onDownloadFinished(worker, completer);
        }
    }
}
