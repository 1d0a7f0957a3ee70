/*
 * Schedules a background image download for a vehicle through SmartviewImageDownloadWorker.
 * downloadManualImages and downloadMetadataImages reduce their source to a vin, a panorama URL
 * that is empty when missing, and a fresh ArrayList of image names, then call
 * enqueueImageDownload. That method returns early while isDownloadRunning sees a running job under
 * the IBA_SMARTVIEW_IMAGE_DOWNLOAD tag. Otherwise it writes the list to the fixed file
 * cosy-metadata-to-download and enqueues a one-time request whose input carries the vin, the URL
 * and that file name. Any throwable is passed on unwrapped through rethrow.
 */
package auth;

import android.content.Context;

import androidx.work.Data;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualMetadata;
import com.sysalio.driversguidecore.service.SmartviewImageDownloadWorker;

import i9.n_2;
import i9.t_2;
import i9.u_2;

import ii.p_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import logging.Logger;

import th.l_2;
import th.s_2;

import platform.VehicleBrandProvider;

public final class SmartviewImageDownloader {
    /**
     * Single shared instance; all calls use the one tag and the one file name.
     */
    public static final SmartviewImageDownloader INSTANCE = new SmartviewImageDownloader();

    private SmartviewImageDownloader() {
    }

    private final void enqueueImageDownload(Context context, String vin, String panoramaUrl, ArrayList<String> cosy360Images, boolean expedited) {
        try {
            if (isDownloadRunning(context)) {
                Logger.info("Found running content download task, will not schedule another one");
                return;
            }
            // This tag call happens only after the running check passes and before the file is
            // rewritten, so the file is replaced only when no tagged job is running.
            t_2.e(context).a("IBA_SMARTVIEW_IMAGE_DOWNLOAD");
            // The old file is deleted first, and openFileOutput writes the same name in the same
            // files directory, so the worker's input names a freshly written list.
            File file = new File(context.getFilesDir(), "cosy-metadata-to-download");
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream openFileOutput = context.openFileOutput(file.getName(), 0);
            // The list is stored with Java serialization as an ArrayList. If writing throws, the
            // partial file is deleted and the error rethrown, and the stream is closed in finally
            // either way.
            try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(openFileOutput)) {
                objectOutputStream.writeObject(cosy360Images);
            } catch (Throwable writeError) {
                file.delete();
                throw writeError;
            } finally {
                openFileOutput.close();
            }
            // Only the file name, not the list, goes into the input data; the loop bound of 3
            // matches these three pairs and must change with them.
            l_2[] inputPairs = {s_2.a(SmartviewImageDownloadWorker.WorkerCompanion.SMARTVIEW_WORKER_VIN_FOLDER_KEY, vin), s_2.a(SmartviewImageDownloadWorker.WorkerCompanion.SMARTVIEW_WORKER_PANORAMA_KEY, panoramaUrl),
                    s_2.a(SmartviewImageDownloadWorker.WorkerCompanion.SMARTVIEW_WORKER_COSY_360_KEY, "cosy-metadata-to-download")};
            Data.Builder dataBuilder = new Data.Builder();
            for (int i = 0; i < 3; i++) {
                l_2 pair = inputPairs[i];
                dataBuilder.put((String) pair.c(), pair.d());
            }
            Data build = dataBuilder.build();
            p_2.g(build, "dataBuilder.build()");
            u_2.a_2 addTag = (i9.l_2.a_2) ((i9.l_2.a_2) new i9.l_2.a_2(SmartviewImageDownloadWorker.class).k(build))
                    .a("IBA_SMARTVIEW_IMAGE_DOWNLOAD");
            // RUN_AS_NON_EXPEDITED_WORK_REQUEST is applied only when expedited is true and
            // supportsNonExpedited() returns true; with expedited false the builder is built
            // unchanged.
            i9.l_2 oneTimeWorkRequest = (i9.l_2) (expedited && VehicleBrandProvider.INSTANCE.supportsNonExpedited()
                    ? (i9.l_2.a_2) addTag.i(n_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST) : addTag).b();
            Logger.info("[IBA Background][IBA Smartview Download Worker] Enqueuing new WorkRequest: " + oneTimeWorkRequest);
            t_2.e(context).c(oneTimeWorkRequest);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true if any entry under the tag is RUNNING, and false for an empty list; each entry
     * that is not running has its a() value passed to instance.b.
     */
    public final boolean isDownloadRunning(Context context) {
        try {
            p_2.h(context, "context");
            t_2 instance = t_2.e(context);
            p_2.g(instance, "getInstance(...)");
            Object workInfoList = instance.f("IBA_SMARTVIEW_IMAGE_DOWNLOAD").get();
            p_2.g(workInfoList, "get(...)");
            boolean running = false;
            for (i9.s_2 next : (List<i9.s_2>) workInfoList) {
                if (next.b() == i9.s_2.a_2.RUNNING) {
                    running = true;
                    continue;
                }
                p_2.e(instance.b(next.a()));
            }
            return running;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The images are copied into a new ArrayList so the serialized object is an ArrayList whatever
     * Collection the manual holds. A null panorama becomes an empty string, null images become an
     * empty list, and the vin comes from the manual.
     */
    public final void downloadManualImages(Context context, Manual manual, boolean expedited) {
        ArrayList arrayList;
        p_2.h(context, "context");
        p_2.h(manual, "manual");
        String panoramaUrl = manual.getPanoramaUrl();
        String empty = "";
        if (panoramaUrl == null) {
            panoramaUrl = empty;
        }
        Collection<String> cosy360Images = manual.getCosy360Images();
        if (cosy360Images != null) {
            arrayList = new ArrayList(cosy360Images);
        } else {
            arrayList = new ArrayList();
        }
        enqueueImageDownload(context, manual.getVin(), panoramaUrl, arrayList, expedited);
    }

    /**
     * Same defaults as downloadManualImages, but the vin is a separate argument here instead of
     * coming from the source object.
     */
    public final void downloadMetadataImages(Context context, ManualMetadata manualMetadata, String vin, boolean expedited) {
        ArrayList arrayList;
        p_2.h(context, "context");
        p_2.h(manualMetadata, "metadata");
        p_2.h(vin, "vin");
        String panoramaUrl = manualMetadata.getPanoramaUrl();
        String empty = "";
        if (panoramaUrl == null) {
            panoramaUrl = empty;
        }
        ArrayList cosy360Images = manualMetadata.getCosy360Images();
        if (cosy360Images != null) {
            arrayList = new ArrayList(cosy360Images);
        } else {
            arrayList = new ArrayList();
        }
        enqueueImageDownload(context, vin, panoramaUrl, arrayList, expedited);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(thrown) so the
        // compiler sees that path end; the method itself never returns normally.
        throw (T) thrown;
    }
}
