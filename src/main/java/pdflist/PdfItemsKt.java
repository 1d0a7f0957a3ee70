/*
 * Converts lists in two directions for the PDF list. buildItems turns each PdfMetadata entry into
 * a PdfDownloadViewModel through the given view-model factory, handing every call the same
 * downloader factory and the same two callbacks. toItems takes those view models and pairs each
 * one's document type name with its current UI state in a PdfItem. Both keep input order and
 * produce one output per input, so an empty list gives an empty list.
 */
package pdflist;

import com.sysalio.driversguidecore.model.data.PdfMetadata;

import animation.PdfDownloader;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pdf.viewer.PdfDownloadViewModel;
import pdf.viewer.PdfItemUiState;

public abstract class PdfItemsKt {
    public static final List toItems(List list) {
        return mapToItems(list);
    }

    public static final List buildItems(List list, PdfDownloadViewModel.Factory factory,
            PdfDownloader.Factory factory2, Function1 function1, Function1 function12) {
        return buildItemList(list, factory, factory2, function1, function12);
    }

    private static final List mapToItems(List list) {
        ArrayList arrayList = new ArrayList<>(uh.u_2.w(list, 10));
        // The list is cast unchecked, so any element that is not a PdfDownloadViewModel throws
        // ClassCastException here.
        for (PdfDownloadViewModel pdfDownloadViewModel : (List<PdfDownloadViewModel>) list) {
            // getUiState().getValue() is read once, so the PdfItem holds the state as it was at
            // this call and not later changes.
            arrayList.add(new PdfItem(pdfDownloadViewModel.getDocumentTypeName(),
                    (PdfItemUiState) pdfDownloadViewModel.getUiState().getValue()));
        }
        return arrayList;
    }

    private static final PdfDownloadViewModel createItem(PdfMetadata pdfMetadata, PdfDownloadViewModel.Factory factory,
            PdfDownloader.Factory factory2, Function1 function1, Function1 function12) {
        // The argument order differs from this method's own: metadata, then both callbacks, then
        // the downloader factory last.
        return factory.create(pdfMetadata, function1, function12, factory2);
    }

    private static final List buildItemList(List list, PdfDownloadViewModel.Factory factory,
            PdfDownloader.Factory factory2, Function1 function1, Function1 function12) {
        ArrayList arrayList = new ArrayList<>(uh.u_2.w(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to PdfMetadata, and a wrong type throws ClassCastException.
            arrayList.add(createItem((PdfMetadata) it.next(), factory, factory2, function1, function12));
        }
        return arrayList;
    }
}
