/*
 * Holds what one subentry screen shows: the entry list and the content type, each kept in its own
 * mutable holder and exposed through getEntries and getContentType. updateSubentry first sets the
 * content type from the given SubentryData, then loads that data's entries from the ManualStore.
 * It keeps only the entries SubentryFiltersKt.isVisible accepts. Before the first update, the
 * entries start from u_2.n() and the content type from TextContent.
 */
package app.subentry;

import androidx.lifecycle.ViewModel;

import app.home.support.ViewModelLogger;

import app.storage.ManualStore;

import com.sysalio.driversguidecore.model.data.DownloadTarget;

import ii.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import uh.u_2;

import vi.h_2;
import vi.n0_2;
import vi.p0_2;
import vi.z_2;

public final class SubentryViewModel extends ViewModel {
    private final ManualStore manualStore;

    /**
     * Only this class writes here, through filterEntries; outside code reads through entries.
     */
    private final z_2 mutableEntries;

    private final n0_2 entries;

    /**
     * Written only by updateSubentry; contentType is what getContentType returns.
     */
    private final z_2 mutableContentType;

    private final n0_2 contentType;

    public SubentryViewModel(ManualStore manualStore) {
        p_2.h(manualStore, "manualStore");
        this.manualStore = manualStore;
        // These are the starting values that readers see until the first updateSubentry call.
        this.mutableEntries = p0_2.a(u_2.n());
        this.entries = h_2.b(this.mutableEntries);
        this.mutableContentType = p0_2.a(ContentType.TextContent.INSTANCE);
        this.contentType = h_2.b(this.mutableContentType);
        ViewModelLogger.logCreated$default(this, null, 1, null);
    }

    /**
     * Builds a new list and publishes it with one setValue, so the loaded list passed in is left
     * unchanged. Each element is cast to DownloadTarget, so a list holding other types throws
     * ClassCastException. Example: three loaded items of which one lacks a title publish a list of
     * two.
     */
    private final void filterEntries(List list) {
        Collection collection = new ArrayList();
        for (Object obj : list) {
            DownloadTarget item = (DownloadTarget) obj;
            if (SubentryFiltersKt.isVisible(item)) {
                collection.add(obj);
            }
        }
        this.mutableEntries.setValue(collection);
    }

    @Override
    protected void onCleared() {
        // Logs before calling super, matching the creation log written in the constructor.
        ViewModelLogger.logCleared$default(this, null, 1, null);
        super.onCleared();
    }

    public final n0_2 getEntries() {
        return this.entries;
    }

    public final n0_2 getContentType() {
        return this.contentType;
    }

    /**
     * The content type is published before loadEntries runs, so for a moment the new type sits
     * beside the previous entries. The store read runs on the calling thread, and if it throws,
     * the entries keep their old value while the type has already changed.
     */
    public final void updateSubentry(SubentryData subentryData) {
        p_2.h(subentryData, "subentryData");
        this.mutableContentType.setValue(subentryData.getContentType());
        filterEntries(subentryData.loadEntries(this.manualStore));
    }
}
