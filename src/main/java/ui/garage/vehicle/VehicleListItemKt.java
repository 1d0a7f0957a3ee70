/*
 * Renders one vehicle row from a ManualViewModel. It reads the model's UI state and builds four
 * VehicleAction values (copy VIN, download, remove download, delete vehicle) through a
 * VehicleActionFactory. Each action is wired to a callback object that calls a method on the same
 * view model. It also derives the title, the display VIN and a VehicleImage from the model's
 * manual. Everything is then passed to VehicleListContentView, and at the end a restart lambda is
 * registered that calls VehicleListItem again with the same arguments.
 */
package ui.garage.vehicle;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;

import com.sysalio.driversguidecore.model.api.account.Vehicle;
import com.sysalio.driversguidecore.model.data.Manual;

import g1.b6_2;
import g1.e4_2;
import g1.q_2;
import g1.t5_2;
import g1.z4_2;

import app.di2.VehiclesQuery;

import app.image.ImageType;
import app.image.VehicleImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import r9.s_2;

import app.storage.ManualStore;

import app.theme.SizeClass;

public abstract class VehicleListItemKt {
    public static final void VehicleListItem(ManualViewModel vehicle, s_2 imageLoader, boolean enabled, int numColumns, SizeClass dgSizeClass, Function0 onSelect, q_2 composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(dgSizeClass, "dgSizeClass");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        q_2 restartComposer = composer.r(1774651619);
        // Compose change flags, one group of bits per parameter
        if (($changed & 6) == 0) {
            // Each parameter owns a group of bits: vehicle uses 2/4, imageLoader 16/32, enabled
            // 128/256, numColumns 1024/2048, dgSizeClass 8192/16384 and onSelect 65536/131072. A
            // group is filled only when the caller left it zero, taking the higher value when the
            // check call returns true and the lower one otherwise.
            $dirty = (restartComposer.m(vehicle) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= restartComposer.m(imageLoader) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= restartComposer.d(enabled) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= restartComposer.i(numColumns) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= restartComposer.W(dgSizeClass) ? 16384 : 8192;
        }
        int dirty = ($changed & 196608) == 0 ? $dirty | (restartComposer.m(onSelect) ? 131072 : 65536) : $dirty;
        // 74898 is the sum of every group's lower value (2+16+128+1024+8192+65536), so the first
        // argument is true as soon as any group differs from its lower value. Bit 0 of dirty,
        // which the restart lambda sets, is the second argument. When E returns false the body is
        // skipped and C() is called instead.
        if (restartComposer.E((74898 & dirty) != 74898, dirty & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(1774651619, dirty, -1, "com.sysalio.driversguide.ui.garage.vehicle.VehicleListItemView (VehicleListItemView.kt:19)");
            }
            // Context is read before the factory lookup because a newly created
            // VehicleActionFactory is constructed from it.
            Context context = (Context) restartComposer.V(h0_2.c());
            b6_2 uiState = t5_2.b(vehicle.getUiState(), null, restartComposer, 0, 1);
            Object factory = restartComposer.g();
            q_2.a_2 companion = q_2.a;
            // A factory is constructed and handed to M only when g() returns the companion's a()
            // value; any other returned object is cast and used as the factory.
            if (factory == companion.a()) {
                factory = new VehicleActionFactory(context);
                restartComposer.M(factory);
            }
            VehicleActionFactory actionFactory = (VehicleActionFactory) factory;
            String copyVin = vehicle.getVin();
            // Read from the current UI state value and passed to copyVinAction together with the
            // VIN and the enabled flag.
            boolean showCopiedConfirmation = ((VehicleListItemViewState) uiState.getValue()).getShowVinCopiedConfirmation();
            boolean copyChanged = restartComposer.m(vehicle);
            Object copyVinCallback = restartComposer.g();
            // The callback object is rebuilt when m(vehicle) returns true or the slot holds the
            // a() value, so a changed view model gets a reference bound to itself. The same
            // pattern repeats for the other three actions.
            if (copyChanged || copyVinCallback == companion.a()) {
                // A zero-arity function reference bound to the view model. The name and signature
                // strings go to FunctionReferenceImpl, while invoke itself calls copyVin() on the
                // bound receiver and returns Unit.
                final class CopyVinReference extends FunctionReferenceImpl implements Function0 {
                    CopyVinReference(Object target) {
                        super(0, target, ManualViewModel.class, "onCopyVinClicked", "onCopyVinClicked()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeTarget();
                        return Unit.INSTANCE;
                    }

                    public final void invokeTarget() {
                        ((ManualViewModel) receiver).copyVin();
                    }
                }
                copyVinCallback = new CopyVinReference(vehicle);
                restartComposer.M(copyVinCallback);
            }
            VehicleAction copyVinAction = actionFactory.copyVinAction(enabled, copyVin, showCopiedConfirmation, (Function0) (KFunction) copyVinCallback);
            ManualStore manualStore = vehicle.getManualStore();
            String downloadVin = vehicle.getVin();
            boolean downloadChanged = restartComposer.m(vehicle);
            Object downloadCallback = restartComposer.g();
            if (downloadChanged || downloadCallback == companion.a()) {
                // Has the same shape as the copy reference, but invoke calls onDownloadClicked()
                // on the bound view model.
                final class DownloadContentReference extends FunctionReferenceImpl implements Function0 {
                    DownloadContentReference(Object target) {
                        super(0, target, ManualViewModel.class, "onDownloadContentClicked", "onDownloadContentClicked()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeTarget();
                        return Unit.INSTANCE;
                    }

                    public final void invokeTarget() {
                        ((ManualViewModel) receiver).onDownloadClicked();
                    }
                }
                downloadCallback = new DownloadContentReference(vehicle);
                restartComposer.M(downloadCallback);
            }
            // The download action receives the manual store and the VIN along with the shared
            // enabled flag.
            VehicleAction downloadAction = actionFactory.downloadManualAction(manualStore, downloadVin, enabled, (Function0) (KFunction) downloadCallback);
            String removeVin = vehicle.getVin();
            Manual manual = vehicle.getManual();
            Vehicle accountVehicle = vehicle.getVehicle();
            boolean removeChanged = restartComposer.m(vehicle);
            Object removeCallback = restartComposer.g();
            if (removeChanged || removeCallback == companion.a()) {
                // Has the same shape again; invoke calls onRemoveClicked() on the bound view
                // model.
                final class RemoveContentReference extends FunctionReferenceImpl implements Function0 {
                    RemoveContentReference(Object target) {
                        super(0, target, ManualViewModel.class, "onRemoveContentClicked", "onRemoveContentClicked()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeTarget();
                        return Unit.INSTANCE;
                    }

                    public final void invokeTarget() {
                        ((ManualViewModel) receiver).onRemoveClicked();
                    }
                }
                removeCallback = new RemoveContentReference(vehicle);
                restartComposer.M(removeCallback);
            }
            // Removal is built from the VIN, the current manual, which can be null, and the
            // account vehicle.
            VehicleAction removeAction = actionFactory.removeDownloadAction(enabled, removeVin, manual, accountVehicle, (Function0) (KFunction) removeCallback);
            String deleteVin = vehicle.getVin();
            VehiclesQuery.Vehicle2 origin = vehicle.getOrigin();
            boolean deleteChanged = restartComposer.m(vehicle);
            Object deleteCallback = restartComposer.g();
            if (deleteChanged || deleteCallback == companion.a()) {
                // Has the same shape again; invoke calls onDeleteClicked() on the bound view
                // model.
                final class DeleteVehicleReference extends FunctionReferenceImpl implements Function0 {
                    DeleteVehicleReference(Object target) {
                        super(0, target, ManualViewModel.class, "onDeleteVehicleClicked", "onDeleteVehicleClicked()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeTarget();
                        return Unit.INSTANCE;
                    }

                    public final void invokeTarget() {
                        ((ManualViewModel) receiver).onDeleteClicked();
                    }
                }
                deleteCallback = new DeleteVehicleReference(vehicle);
                restartComposer.M(deleteCallback);
            }
            // Deletion is built from the VIN and the VehiclesQuery.Vehicle2 origin rather than
            // from the manual.
            VehicleAction deleteAction = actionFactory.deleteVehicleAction(enabled, deleteVin, origin, (Function0) (KFunction) deleteCallback);
            // The display name resource comes back as a nullable Integer rather than an int.
            Integer displayNameRes = actionFactory.getDisplayNameRes(vehicle.getVehicle(), vehicle.getManual(), vehicle.getOrigin());
            String title = vehicle.getTitle();
            // A null title becomes an empty string, so the content view always receives a non-null
            // String.
            String titleOrEmpty = title == null ? "" : title;
            String displayVin = actionFactory.getDisplayVin(vehicle.getVin());
            boolean hasSource = vehicle.getHasSource();
            boolean isUpdateAvailable = vehicle.getUpdateAvailable();
            Manual titleManual = vehicle.getManual();
            String imageTitle;
            // The image title falls back to the VIN when there is no manual or the manual's title
            // is null. For example, with a null manual title and VIN "V1", imageTitle is "V1".
            if (titleManual == null || (imageTitle = titleManual.getTitle()) == null) {
                imageTitle = vehicle.getVin();
            }
            String imageVin = vehicle.getVin();
            Manual urlManual = vehicle.getManual();
            // Without a manual, the panorama URL and the image path are both null, and
            // isDownloaded below is false without asking any manual.
            String imageUrl = urlManual != null ? urlManual.getPanoramaUrl() : null;
            Manual pathManual = vehicle.getManual();
            String imagePath = pathManual != null ? pathManual.getImagePath() : null;
            Manual downloadedManual = vehicle.getManual();
            boolean isDownloaded = downloadedManual != null && downloadedManual.isDownloaded(context);
            Manual imageManual = vehicle.getManual();
            // The current cache refresh token is passed into the VehicleImage along with false and
            // ImageType.GARAGE_LIST.
            long cacheRefreshToken = ((VehicleListItemViewState) uiState.getValue()).getCacheRefreshToken();
            ImageType imageSource = ImageType.GARAGE_LIST;
            // The flag arguments move bit groups into the callee's slots. dirty << 3 masked by
            // 57344 moves numColumns from bits 10-12 to 13-15. << 18 masked by 29360128 moves
            // imageLoader from bits 4-6 to 22-24, and << 12 masked by 234881024 moves dgSizeClass
            // from bits 13-15 to 25-27. >> 6 masked by 7168 moves onSelect from bits 16-18 to bits
            // 10-12 of the second word. The vehicle and enabled groups are not forwarded.
            VehicleListContentKt.VehicleListContentView(titleOrEmpty, displayVin, hasSource, isUpdateAvailable, numColumns, displayNameRes, new VehicleImage(imageTitle, imageVin, imageUrl, imagePath, isDownloaded, imageManual, cacheRefreshToken, false, imageSource), imageLoader, dgSizeClass, copyVinAction, downloadAction, removeAction, deleteAction, onSelect, restartComposer, ((dirty << 3) & 57344) | ((dirty << 18) & 29360128) | ((dirty << 12) & 234881024), (dirty >> 6) & 7168);
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            restartComposer.C();
        }
        z4_2 endRestartGroup = restartComposer.z();
        // z() can return null, and then no restart lambda is registered.
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, force) -> VehicleListItem$lambda$0(vehicle, imageLoader, enabled, numColumns, dgSizeClass, onSelect, $changed, (q_2) composer2, (Integer) force));
        }
    }

    /**
     * Calls VehicleListItem again with the captured arguments, passing the original $changed with
     * bit 0 set through e4_2.a; the force value passed in is not used.
     */
    private static final Unit VehicleListItem$lambda$0(ManualViewModel $vehicle, s_2 $imageLoader, boolean $enabled, int $numColumns, SizeClass $dgSizeClass, Function0 $onSelect, int $$changed, q_2 $composer, int $force) {
        VehicleListItem($vehicle, $imageLoader, $enabled, $numColumns, $dgSizeClass, $onSelect, $composer, e4_2.a($$changed | 1));
        return Unit.INSTANCE;
    }
}
