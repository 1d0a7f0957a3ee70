/*
 * Caches PDF metadata rows in memory as one list per manual VIN, loaded from the PDF metadata
 * table. Lookups add an empty list for an unknown VIN first. deletePdf and updatePdf find the
 * cached entry by id, change its file path and write a row back. reload rebuilds the cache from
 * the table. deleteOrphanedPdfs reconciles the VIN's pdfs directory with the cached metadata: it
 * deletes unreferenced files and clears the path of metadata whose file is gone.
 */
package app.storage;

import android.content.Context;

import androidx.collection.ArrayMap;

import app.prefs.ManualsDatabaseHelper;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.PdfMetadata;

import app.brands.VehicleFiles;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import qi.n_2;

import ug.f_2;

import uh.u_2;

import mk.a_2;

public final class PdfStore {

	private final ManualsDatabaseHelper databaseHelper;
	/**
	 * VIN to ArrayList of PdfMetadata. Rows whose manual or VIN is null are left out, and
	 * deletePdf and updatePdf do nothing for such metadata.
	 */
	private ArrayMap pdfsByVin;

	public PdfStore(final ManualsDatabaseHelper mDatabaseHelper) {
		Intrinsics.checkNotNullParameter(mDatabaseHelper, "mDatabaseHelper");

		databaseHelper = mDatabaseHelper;
		pdfsByVin = new ArrayMap();
		loadPdfs();
	}

	/**
	 * Adds a list only when the VIN is absent, so getPdfsForVin never passes null to f_2.g.
	 */
	private final void ensureVinEntry(final String vin) {
		if (!pdfsByVin.containsKey(vin)) {
			pdfsByVin.put(vin, new ArrayList());
		}
	}

	/**
	 * Appends rows in the order the table returns them; each row lands only under its own manual's
	 * VIN.
	 */
	private final void loadPdfs() {
		List pdfsList = databaseHelper.getPdfMetadataDao().queryForAll();
		Iterator metadataIterator = pdfsList.iterator();

		while (metadataIterator.hasNext()) {
			PdfMetadata metadata = (PdfMetadata) metadataIterator.next();
			Manual manual = metadata.getManual();
			if (manual != null) {
				String vin = manual.getVin();
				if (vin != null) {
					ensureVinEntry(vin);
					List list = (List) pdfsByVin.get(vin);
					if (list != null) {
						list.add(metadata);
					}
				}
			}
		}
	}

	public final void deleteOrphanedPdfs(final Context context, final String vin) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(vin, "vin");

		// Nothing happens when this result is null, the pdfs directory is missing or listFiles
		// returns null. Example: metadata points to a.pdf and b.pdf and the directory holds a.pdf
		// and c.pdf. Then c.pdf is deleted, a.pdf is kept, and the metadata for b.pdf gets a null
		// path.
		Iterable metadataList = (Iterable) getPdfsForVin(vin).c();
		if (metadataList != null) {
			File vinFile = VehicleFiles.appVinFile(context, vin);
			File pdfsDir = VehicleFiles.instance.pdfsDir(vinFile);
			Set existingFilenames = new LinkedHashSet();
			if (pdfsDir.exists()) {
				File[] files = pdfsDir.listFiles();
				if (files != null) {
					Collection referencedFilenames2 = new ArrayList();

					Iterator metadataIterator = metadataList.iterator();
					
					while (true) {
						boolean hasNext = metadataIterator.hasNext();

						String referencedName;
						if (!hasNext) {
							referencedName = null;
							break;
						}

						PdfMetadata metadata = (PdfMetadata) metadataIterator.next();
						
						String filePath = metadata.getFilePath();
						referencedName = null;
						if (filePath != null) {
							// A path that Paths.get rejects, or whose getFileName is null and
							// fails on toString, lands in the catch and is skipped without
							// stopping the scan.
							try {
								referencedName = Paths.get(filePath).getFileName().toString();
							} catch (Exception ignored) {
								referencedName = null;
							}
						}

						if (referencedName != null) {
							referencedFilenames2.add(referencedName);
						}
					}

					Set referencedFilenames = u_2.L0(referencedFilenames2);

					Iterator fileIterator = ArrayIteratorKt.iterator(files);

					while (fileIterator.hasNext()) {
						File file = (File) fileIterator.next();
						// Directories are skipped. Matching uses the bare name, so a file counts
						// as referenced whatever directory the stored path names.
						if (file.isFile()) {
							String fileName = file.getName();
							if (!referencedFilenames.contains(fileName)) {
								if (file.delete()) {
									a_2.d("[PdfStore][deleteOrphanedPdfs] deleted file: " + fileName);
								} else {
									a_2.e("[PdfStore][deleteOrphanedPdfs] Failed to delete file: " + fileName);
								}
							} else {
								Intrinsics.checkNotNull(fileName);
								existingFilenames.add(fileName);
							}
						}
					}

					// Referenced files missing on disk lose their stored path
					Iterator referencedIterator = referencedFilenames.iterator();

					while (referencedIterator.hasNext()) {
						String fileName = (String) referencedIterator.next();
						// existingFilenames holds only referenced names seen on disk, so any
						// referenced name missing from the directory reaches the search below.
						if (!n_2.e0(fileName) && !existingFilenames.contains(fileName)) {

							// Only the first metadata whose path ends in this name is cleared;
							// another entry with the same file name keeps its path.
							Iterator candidateIterator = metadataList.iterator();
							PdfMetadata metadata = null;

							while (candidateIterator.hasNext()) {
								PdfMetadata candidate = (PdfMetadata) candidateIterator.next();
								String absolutePath = candidate.getFilePath();
								if (absolutePath != null) {
									String fileNameCandidate = fileName;

									String candidateName;
									try {
										candidateName = Paths.get(absolutePath).getFileName().toString();
									} catch (Exception ignored) {
										candidateName = null;
									}

									if (fileNameCandidate.equals(candidateName)) {
										metadata = candidate;

										break;
									}
								}
							}

							if (metadata != null) {
								metadata.setFilePath((String) null);
								// The found object is the cached entry itself, so updatePdf
								// matches it by id, copies the null path onto it and writes the
								// row.
								updatePdf(metadata);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Throws NoSuchElementException when no cached entry has this id. The cached entry's file goes
	 * to VehicleFiles.deleteFile, its path is set to null, and that cached object, not the
	 * argument, is written to the table.
	 */
	public final void deletePdf(final PdfMetadata pdfMetadata) {
		Intrinsics.checkNotNullParameter(pdfMetadata, "pdfMetadata");

		Manual manual = pdfMetadata.getManual();
		if (manual != null) {
			String vin = manual.getVin();
			if (vin != null) {
				ensureVinEntry(vin);
				Iterable pdfs = (Iterable) pdfsByVin.get(vin);
				if (pdfs != null) {
					Iterator iterator = pdfs.iterator();
					PdfMetadata foundMetadata = null;

					while (iterator.hasNext()) {
						PdfMetadata pdf = (PdfMetadata) iterator.next();
						if (pdf.getId() == pdfMetadata.getId()) {
							foundMetadata = pdf;
							break;
						}
					}

					if (foundMetadata == null) {
						throw new NoSuchElementException("Collection contains no element matching the predicate.");
					}
					if (foundMetadata != null) {
						String filePath = foundMetadata.getFilePath();
						VehicleFiles.instance.deleteFile(filePath);
						foundMetadata.setFilePath(null);
						databaseHelper.getPdfMetadataDao().update(foundMetadata);
					}
				}
			}
		}
	}

	public final f_2 getPdfsForManual(final Manual manual) {
		Intrinsics.checkNotNullParameter(manual, "manual");
		return getPdfsForVin(manual.getVin());
	}

	public final f_2 getPdfsForVin(final String vin) {
		Intrinsics.checkNotNullParameter(vin, "vin");
		ensureVinEntry(vin);
		f_2 pdfs = f_2.g(pdfsByVin.get(vin));
		Intrinsics.checkNotNullExpressionValue(pdfs, "just(...)");
		return pdfs;
	}

	/**
	 * Copies only the file path onto the cached entry with the same id, throwing
	 * NoSuchElementException if there is none, then writes the argument itself. Other changed
	 * fields reach the table but not the cache.
	 */
	public final void updatePdf(final PdfMetadata pdfMetadata) {
		Intrinsics.checkNotNullParameter(pdfMetadata, "pdfMetadata");

		Manual manual = pdfMetadata.getManual();
		if (manual != null) {
			String vin = manual.getVin();
			if (vin != null) {
				ensureVinEntry(vin);
				Iterable pdfs = (Iterable) pdfsByVin.get(vin);
				if (pdfs != null) {
					Iterator iterator = pdfs.iterator();
					PdfMetadata foundMetadata = null;

					while (iterator.hasNext()) {
						PdfMetadata pdf = (PdfMetadata) iterator.next();
						if (pdf.getId() == pdfMetadata.getId()) {
							foundMetadata = pdf;
							break;
						}
					}

					if (foundMetadata == null) {
						throw new NoSuchElementException("Collection contains no element matching the predicate.");
					}
					if (foundMetadata != null) {
						foundMetadata.setFilePath(pdfMetadata.getFilePath());
					}
				}

				databaseHelper.getPdfMetadataDao().update(pdfMetadata);
			}
		}
	}

	/**
	 * Clearing first keeps loadPdfs from adding each row to a list a second time.
	 */
	public final void reload() {
		pdfsByVin.clear();
		loadPdfs();
	}
}
