/*
 * Schedules and cancels WorkManager jobs that run ManualSetupWorker for a VIN.
 * enqueueManualSetupWork puts the UUID, VIN, metadata path and work type into the input data and
 * uses the caller's UUID as the request id, so cancelWork can target that same UUID. The two
 * reparse methods look up cached metadata for each VIN and enqueue REPARSE_ONLY work, collecting
 * the generated UUIDs. A VIN without cached metadata is logged and skipped.
 */
package animation;

import android.content.Context;
import android.os.Build;

import com.sysalio.driversguide.service.ManualSetupWorker;
import com.sysalio.driversguide.service.NoManualCacheDataException;
import com.sysalio.driversguidecore.model.data.Manual;

import androidx.work.Data;

import app.storage.ManualStore;
import app.brand.ReparseChecker;

import auth.DownloadManager;

import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import logging.Logger;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

public final class ManualSetupWorkManager {
    private final Context context;

    public ManualSetupWorkManager(Context appContext) {
        this.context = appContext;
    }

    /**
     * The Operation is only logged, not awaited, so cancellation may still be pending when this
     * returns.
     */
    public final void cancelWork(UUID uuid) {
        Operation operation = WorkManager.getInstance(this.context.getApplicationContext()).cancelWorkById(uuid);
        Logger.instance.debug("Cancelling manual setup work with UUID: " + uuid + ", operation: " + operation);
    }

    /**
     * resolvePath throws NoManualCacheDataException when no cached metadata exists; such a VIN
     * gets no UUID and no work. A UUID is added to the result before its request is enqueued.
     */
    public final List<UUID> reparseVins(Context context, List vins, DownloadManager downloadManager) {
        ArrayList arrayList = new ArrayList();
        for (String vin : (List<String>) vins) {
            ImageSource.CachedVin cachedVin = new ImageSource.CachedVin(context, vin);
            try {
                ImageSource.FilePath filePath = new ImageSource.FilePath(cachedVin.resolvePath());
                Logger.instance.debug("[Re-parse] Found metadata for " + vin);
                UUID newDownloadUuid = downloadManager.newDownloadUuid();
                arrayList.add(newDownloadUuid);
                enqueueManualSetupWork(newDownloadUuid, vin, filePath, WorkType.REPARSE_ONLY);
            } catch (NoManualCacheDataException exception) {
                Logger.instance.warning("[Re-parse] No metadata found for " + vin + ", cannot re-parse. " + exception.getMessage());
            }
        }
        return CollectionsKt.H0(arrayList);
    }

    public final void enqueueManualSetupWork(UUID uuid, String vin, ImageSource imageSource, WorkType workType) {
        // A null or empty VIN, or a null source, logs which check failed and returns without
        // scheduling anything.
        boolean vinIsNullOrEmpty = vin == null || vin.length() == 0;
        boolean metadataIsNull = imageSource == null;
        if (vinIsNullOrEmpty || metadataIsNull) {
            String uuidPart = "uuid:" + uuid + ", ";
            String vinPart = "vinIsNullOrEmpty:" + vinIsNullOrEmpty + ", ";
            String metadataPart = "manualMetadataIsNull:" + metadataIsNull + ", ";
            Logger.AppLogger logger = Logger.instance;
            logger.error("[ManualSetupWorkManager][enqueueManualSetupWork] invalid parameters, please check: " + uuidPart + vinPart + metadataPart);
            return;
        }
        Data.Builder builder = new Data.Builder();
        String metadataPath = imageSource.resolvePath();
        // Keys come from ManualSetupWorker. The work type is stored by its enum name, so the
        // reader must convert the name back to a WorkType.
        for (Pair pair : new Pair[]{TuplesKt.to(ManualSetupWorker.MOBILE_MANUAL_SETUP_WORKER_UUID_KEY, uuid.toString()), TuplesKt.to(ManualSetupWorker.MOBILE_MANUAL_SETUP_WORKER_VIN_KEY, vin), TuplesKt.to(ManualSetupWorker.MOBILE_MANUAL_SETUP_WORKER_METADATA_KEY, metadataPath), TuplesKt.to(ManualSetupWorker.MOBILE_MANUAL_SETUP_WORK_TYPE_KEY, workType.name())}) {
            builder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data build = builder.build();
        WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ManualSetupWorker.class);
        // From SDK 34, the request asks to be expedited and falls back to normal work when the
        // expedited quota is used up.
        if (Build.VERSION.SDK_INT >= 34) {
            requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        }
        // setId makes the WorkManager id equal the caller's UUID, and the tag marks every manual
        // setup request.
        OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) requestBuilder.setInputData(build)).addTag("MOBILE_MANUAL_SETUP")).setId(uuid)).build();
        Logger.instance.debug("Scheduling manual download work request for " + vin);
        WorkManager.getInstance(this.context.getApplicationContext()).enqueue(oneTimeWorkRequest);
    }

    /**
     * blockingGet blocks the calling thread until the store emits the current manuals. Only
     * manuals that ReparseChecker flags are processed, and an empty selection returns an empty
     * list early. Each selected manual then goes through the same cache lookup and enqueue steps
     * as reparseVins.
     */
    public final List<UUID> reparseManuals(Context context, ManualStore manualStore, DownloadManager downloadManager) {
        List list = (List) manualStore.getCurrentManualSingle().blockingGet();
        ArrayList arrayList = new ArrayList();
        Logger.instance.debug("[Re-parse] Starting re-parsing check");
        ArrayList<Manual> manualsToReparse = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (ReparseChecker.instance.needsReparse(context, ((Manual) next).getVin())) {
                manualsToReparse.add((Manual) next);
            }
        }
        if (manualsToReparse.isEmpty()) {
            Logger.instance.debug("[Re-parse] No manuals require re-parsing");
            return arrayList;
        }
        for (Manual manual : manualsToReparse) {
            ImageSource.CachedVin cachedVin = new ImageSource.CachedVin(context, manual.getVin());
            try {
                ImageSource.FilePath filePath = new ImageSource.FilePath(cachedVin.resolvePath());
                Logger.instance.debug("[Re-parse] Found metadata for " + manual.getVin());
                UUID newDownloadUuid = downloadManager.newDownloadUuid();
                arrayList.add(newDownloadUuid);
                enqueueManualSetupWork(newDownloadUuid, manual.getVin(), filePath, WorkType.REPARSE_ONLY);
            } catch (NoManualCacheDataException exception) {
                Logger.instance.warning("[Re-parse] No metadata found for " + manual.getVin() + ", cannot re-parse. " + exception.getMessage());
            }
        }
        return arrayList;
    }
}
