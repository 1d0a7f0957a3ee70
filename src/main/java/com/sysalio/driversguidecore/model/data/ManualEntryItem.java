/*
 * Wraps a manual entry as a DownloadTarget, together with the link and the table-of-contents item
 * type it was listed under. resolveFile places the entry's file name inside the HTML directory of
 * its manual's VIN folder. The companion turns a list of entries into items that all share one
 * type and one link.
 */
package com.sysalio.driversguidecore.model.data;

import android.content.Context;

import app.brands.VehicleFiles;

import com.sysalio.driversguidecore.ui.ManualItemType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ManualEntryItem extends DownloadTarget {
    public static final Companion Companion = new Companion(null);
    private final ManualEntry manualEntry;
    private final ManualLink manualLink;
    /**
     * This is the kind of table-of-contents row the entry was listed under, passed in unchanged.
     */
    private final ManualItemType itemType;

    public ManualEntryItem(ManualItemType tableOfContentsItemType, ManualEntry manualEntry, ManualLink manualLink) {
        Intrinsics.checkNotNullParameter(tableOfContentsItemType, "tableOfContentsItemType");
        Intrinsics.checkNotNullParameter(manualEntry, "manualEntry");
        Intrinsics.checkNotNullParameter(manualLink, "manualLink");
        this.itemType = tableOfContentsItemType;
        this.manualEntry = manualEntry;
        this.manualLink = manualLink;
    }

    @Override
    public File resolveFile(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns null when the entry has no file name or, below, no manual. Otherwise the result
        // is the named child of that manual's HTML directory.
        if (!this.hasFileName()) {
            return null;
        } else {
            ManualEntry entry = this.manualEntry;
            String fileName = entry.getFileName();
            Manual manual = entry.getManual();
            if (manual == null) {
                return null;
            } else {
                File vinFile = VehicleFiles.appVinFile(context, manual.getVin());
                File vgaDir = VehicleFiles.htmlDir(vinFile);
                return fileName != null ? new File(vgaDir, fileName) : null;
            }
        }
    }

    @Override
    public String getTitle() {
        String title = this.manualEntry.getTitle();
        // A missing title becomes an empty string, so callers always get a non-null title.
        if (title == null) {
            title = "";
        }

        return title;
    }

    public final ManualEntry getManualEntry() {

        return this.manualEntry;
    }

    public final ManualLink getManualLink() {

        return this.manualLink;
    }

    public final ManualItemType getItemType() {

        return this.itemType;
    }

    public boolean hasFileName() {

        return this.manualEntry.getFileName() != null;
    }

    public static final class Companion {
        private Companion() {
        }

        public final List fromEntries(List manualEntries, ManualItemType tableOfContentsItemType, ManualLink manualLink) {
            Intrinsics.checkNotNullParameter(manualEntries, "manualEntries");
            Intrinsics.checkNotNullParameter(tableOfContentsItemType, "tableOfContentsItemType");
            Intrinsics.checkNotNullParameter(manualLink, "manualLink");
            // The list is sized to the input so adding every entry needs no regrowth; an empty
            // input gives an empty list.
            List items = new ArrayList<>(manualEntries.size());
            // Each element is cast to ManualEntry, so any other element type throws
            // ClassCastException here. The output keeps the input order, with one item per entry.
            for (ManualEntry entry : (List<ManualEntry>) manualEntries) {
                items.add(new ManualEntryItem(tableOfContentsItemType, entry, manualLink));
            }

            return items;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
