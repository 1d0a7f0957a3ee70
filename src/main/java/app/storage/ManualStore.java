/*
 * Keeps an in-memory, newest-first list of manuals loaded from the database, writes and deletes
 * each manual's full record tree through ManualsDatabaseHelper, and answers lookups and searches
 * against the manual that is currently selected. The selection is an index into that list.
 * setSelectedIndex and publishCurrentManual push the selected manual, or null, into a state flow
 * that callers observe. Every query reads the selection through getCurrentManualFlow, which is
 * empty when the index is out of range. Adding, replacing and removing a manual keep the list and
 * the database rows in step, adding and removing also adjust the selection, and removal deletes
 * the manual's files. Searching merges layered index matches with animation matches into one list
 * of items.
 */
package app.storage;

import android.content.Context;

import analytics.CountlyTracker;
import analytics.event.MigrationEvent;
import analytics.event.TrackingHub;

import app.brands.TextNormalizer;
import app.brands.VehicleFiles;
import platform.VehicleBrandProvider;
import app.prefs.AppPreferences;
import app.prefs.ManualsDatabaseHelper;

import com.sysalio.driversguidecore.model.data.Animation;
import com.sysalio.driversguidecore.model.data.AnimationDownloadItem;
import com.sysalio.driversguidecore.model.data.AnimationListItem;
import com.sysalio.driversguidecore.model.data.DownloadTarget;
import com.sysalio.driversguidecore.model.data.IndexEntry;
import com.sysalio.driversguidecore.model.data.IndexEntryItem;
import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualEntry;
import com.sysalio.driversguidecore.model.data.ManualEntryItem;
import com.sysalio.driversguidecore.model.data.ManualLink;
import com.sysalio.driversguidecore.model.data.PdfMetadata;
import com.sysalio.driversguidecore.model.data.PictureSearchEntry;
import com.sysalio.driversguidecore.model.data.ListItem;
import com.sysalio.driversguidecore.ui.ManualItemType;
import com.sysalio.driversguidecore.ui.ManualItemTypeComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import mk.a_2;

import kotlin.text.StringsKt;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps the list of stored manuals, the currently selected manual and their database records.
 */
public final class ManualStore {
	public static final Companion Companion = new Companion();
	/**
	 * Splits on runs of characters that are neither word characters nor apostrophes, so "driver's
	 * seat" yields "driver's" and "seat"; both word-based index matchers use it.
	 */
	private static final Pattern WORD_SPLIT_PATTERN = Pattern.compile("[^\\w']+");
	private final AppPreferences preferencesManager;
	/**
	 * In-memory mirror of the manual table, kept newest first: the constructor sorts it by date
	 * and addManual inserts at position 0. selectedIndex points into it, so any insert or removal
	 * must be matched by a selection update.
	 */
	private final ArrayList<Manual> manuals;
	private final ManualsDatabaseHelper databaseHelper;
	/**
	 * Holds the selected manual, or null when there is none; only publishCurrentManual writes it,
	 * and manualObservable exposes it read-only.
	 */
	private final MutableStateFlow<Manual> manualSubject;
	private final StateFlow<Manual> manualObservable;
	/**
	 * Index of the selected manual in manuals. It starts at 0, so the newest manual is selected
	 * unless a stored VIN is found. A value outside the list makes getCurrentManualFlow empty.
	 * Change it only through setSelectedIndex so the flow is republished.
	 */
	private int selectedIndex;

	/**
	 * Loads every stored manual, sorts the list, restores the selection from the stored VIN and
	 * publishes the result. It must finish before any query, because every query reads manuals and
	 * selectedIndex.
	 */
	public ManualStore(ManualsDatabaseHelper mDatabaseHelper, AppPreferences preferencesManager) {
		databaseHelper = mDatabaseHelper;
		this.preferencesManager = preferencesManager;
		manualSubject = StateFlowKt.MutableStateFlow(null);
		manualObservable = FlowKt.asStateFlow(manualSubject);
		// The rows are copied into a new mutable list so they can be sorted and later added to or
		// removed from.
		manuals = new ArrayList<>(mDatabaseHelper.getManualDao().queryForAll());
		// Newest manual first
		Collections.sort(manuals, (m1, m2) -> m2.getDate().compareTo(m1.getDate()));

		// The first manual whose VIN equals the remembered one becomes the selection; when none
		// matches, the selection stays at 0.
		String lastViewedVin = preferencesManager.getLastViewedManual();
		if (lastViewedVin != null) {
			int index = -1;
			for (int i = 0; i < manuals.size(); i++) {
				if (Objects.equals(manuals.get(i).getVin(), lastViewedVin)) {
					index = i;
					break;
				}
			}
			if (index >= 0) {
				setSelectedIndex(index);
			}
		}
		// Needed even when setSelectedIndex already ran: when no VIN was remembered or matched,
		// this is the only publish. It sends the newest manual, or null for an empty list, in
		// place of the initial null.
		publishCurrentManual();
	}

	/**
	 * Empty when selectedIndex is out of range, which covers every index once the list is empty;
	 * callers that use blockingGet on it receive null in that case.
	 */
	public Maybe<Manual> getCurrentManualFlow() {
		return getManualAt(selectedIndex);
	}

	private Maybe<Manual> getManualAt(int index) {
		return (index >= 0 && index < manuals.size() ? Maybe.just(manuals.get(index)) : Maybe.empty());
	}

	/**
	 * Read-only view of manualSubject that changes each time publishCurrentManual runs.
	 */
	public StateFlow<Manual> getManualObservable() {
		return manualObservable;
	}

	/**
	 * Emits the first manual whose VIN equals vin by Objects.equals, so a null vin matches a
	 * manual with a null VIN. When none matches, firstOrError fails and the failure goes to the
	 * onErrorReturn handler.
	 */
	public Single<Manual> findManualByVIN(String vin) {
		return Observable.fromIterable(manuals)
				.filter(manual -> Objects.equals(manual.getVin(), vin))
				.firstOrError()
				.onErrorReturn(throwable -> {
					a_2.f(throwable);
					return null;
				});
	}

	/**
	 * Wraps the live list itself rather than a snapshot, so subscribers see the list as it is when
	 * they iterate it.
	 */
	public Single<List<Manual>> getCurrentManualSingle() {
		return Single.<List<Manual>>just(manuals);
	}

	public Single<Integer> getManualCount() {
		return Single.just(manuals.size());
	}

	public boolean hasManuals() {
		return !manuals.isEmpty();
	}

	/**
	 * Flattens the list to VINs and turns a null VIN into the empty string before it is compared
	 * with vin. It emits true as soon as one comparison passes; an empty list gives false.
	 */
	public Single<Boolean> hasManualWithVin(String vin) {
		return getCurrentManualSingle().toObservable()
				.K(manualList -> Observable.fromIterable(manualList))
				.map(manual -> manual.getVin())
				.any(manualVin -> StringsKt.x(vin, manualVin == null ? "" : manualVin, false, 2, null));
	}

	/**
	 * The index entries are sorted before any rows are written, so they are stored in that order.
	 * Inserting at position 0 keeps the newest-first order but shifts every later index, so
	 * selectedIndex briefly points at the wrong manual until uploadManual selects the new one by
	 * VIN.
	 */
	public void addManual(Manual manual, Context context) {
		// Make sure the entry list is sorted correctly
		Collections.sort(manual.getIndexEntries(), IndexEntry::compareTo);

		createManualRecords(manual);
		manuals.add(0, manual);
		uploadManual(context, manual.getVin());
	}

	/**
	 * Writes the manual row first, then each group of dependent rows, then the entry tree, then
	 * the picture search entries followed by each entry's hotspots. The final refresh reloads the
	 * manual from its stored row. updateManualRecords and deleteManualRecords repeat the same
	 * table sequence, so a new child table needs adding in all three.
	 */
	private void createManualRecords(Manual manual) {
		databaseHelper.getManualDao().create(manual);
		databaseHelper.getAnimationDao().create(manual.getAnimations());
		databaseHelper.getManualConfigDao().create(manual.getManualConfigs());
		databaseHelper.getIndexEntryDao().create(manual.getIndexEntries());
		databaseHelper.getManualLinkDao().create(manual.getLinks());
		databaseHelper.getPdfMetadataDao().create(manual.getPdfMetadata());
		createEntriesRecursive(manual.getEntries());
		databaseHelper.getPictureSearchEntryDao().create(manual.getPictureSearchEntries());
		for (PictureSearchEntry pictureSearchEntry : manual.getPictureSearchEntries()) {
			databaseHelper.getPictureSearchHotspotDao().create(pictureSearchEntry.getHotspots());
		}
		databaseHelper.getManualDao().refresh(manual);
	}

	/**
	 * Creates one level of entries and then recurses into each entry's children, so every parent
	 * is written before its children; an empty collection ends the recursion.
	 */
	private void createEntriesRecursive(Collection<ManualEntry> manualEntries) {
		databaseHelper.getManualEntryDao().create(manualEntries);
		for (ManualEntry manualEntry : manualEntries) {
			createEntriesRecursive(manualEntry.getChildren());
		}
	}

	/**
	 * Selects the manual with the given VIN, reports it and remembers it as the last viewed manual.
	 */
	public void uploadManual(Context context, String manualVin) {
		// Finds the first manual with this VIN and converts it to a list position with indexOf.
		// When nothing matches, firstOrError fails and only the error consumer runs, so the
		// selection, tracking and stored VIN stay unchanged. Otherwise the selection is set and
		// published before dispatchManual reads the current manual, so tracking receives the
		// manual just selected.
		Observable.fromIterable(manuals)
				.filter(manual -> Objects.equals(manual.getVin(), manualVin))
				.firstOrError()
				.map(manual -> manuals.indexOf(manual))
				.subscribe(index -> {
					setSelectedIndex(index);

					TrackingHub.INSTANCE.dispatchManual(context,
							getCurrentManualFlow().blockingGet(), null);

					preferencesManager.setLastViewedManual(manualVin);
				}, err -> a_2.g(err, "Failed to find index for manual (%s)", manualVin));
	}

	/**
	 * The body runs once per installation: the stored flag guards it and is set right after every
	 * manual row has been rewritten with update. The migration flag is reported whenever the body
	 * runs, but the migration event is sent only when there is at least one manual. The parameter,
	 * not the field, supplies the preferences here.
	 */
	public void migrateManualsIfNeeded(AppPreferences preferencesManager) {
		if (!preferencesManager.getHasMigratedCosy360Metadata()) {
			for (Manual manual : manuals) {
				databaseHelper.getManualDao().update(manual);
			}
			preferencesManager.setHasMigratedCosy360Metadata(true);
			CountlyTracker.reportMigrationFlag(true);
			if (!manuals.isEmpty()) {
				TrackingHub.dispatchEvent(new MigrationEvent.Cosy360Migration());
			}
		}
	}

	/**
	 * blockingGet returns null for an empty Maybe, so an empty list or an out-of-range selection
	 * publishes null.
	 */
	private void publishCurrentManual() {
		manualSubject.setValue(getCurrentManualFlow().blockingGet());
	}

	/**
	 * Rewrites the database rows first, then swaps the object in place at the old manual's
	 * position, so the list order and selectedIndex still refer to the same slot. The selection
	 * flow is not republished here.
	 */
	private void replaceManual(Manual oldManual, Manual newManual, boolean cleanupFiles) {
		updateManualRecords(oldManual, newManual, cleanupFiles);
		int position = manuals.indexOf(oldManual);
		manuals.set(position, newManual);
	}

	/**
	 * Updates the stored manual with the updated data.
	 * Deletes all rows belonging to the old Manual in all related tables
	 * and creates all records of the new Manual.
	 * @param oldManual Manual to be replaced
	 * @param updatedManual New Manual
	 * @param cleanupFiles Whether PDF file paths of the old manual are carried over to the
	 *        PDF metadata of the updated manual with the same URL
	 */
	private void updateManualRecords(Manual oldManual, Manual updatedManual, boolean cleanupFiles) {
		// Carries file paths over by URL: each new PDF metadata takes the path of the first old
		// metadata with an equal URL. For example, when old and new both list a PDF with the same
		// URL, the new record points at the file already downloaded. A URL without a match keeps
		// whatever path the new metadata already holds.
		if (cleanupFiles) {
			for (PdfMetadata metadata : updatedManual.getPdfMetadata()) {
				PdfMetadata oldMetadata = null;
				for (PdfMetadata metadata1 : oldManual.getPdfMetadata()) {
					if (Objects.equals(metadata1.getUrl(), metadata.getUrl())) {
						oldMetadata = metadata1;
						break;
					}
				}
				if (oldMetadata != null) {
					metadata.setFilePath(oldMetadata.getFilePath());
				}
			}
		}

		// The manual row is updated rather than recreated. Every child row of the old manual is
		// deleted before the new children are created, so children missing from the new data do
		// not linger.
		databaseHelper.getManualDao().update(updatedManual);

		// Delete all records of the old manual
		databaseHelper.getAnimationDao().delete(oldManual.getAnimations());
		databaseHelper.getManualConfigDao().delete(oldManual.getManualConfigs());
		databaseHelper.getIndexEntryDao().delete(oldManual.getIndexEntries());
		databaseHelper.getManualLinkDao().delete(oldManual.getLinks());
		databaseHelper.getPdfMetadataDao().delete(oldManual.getPdfMetadata());
		deleteEntriesRecursive(oldManual.getEntries());
		databaseHelper.getPictureSearchEntryDao().delete(oldManual.getPictureSearchEntries());
		for (PictureSearchEntry pictureSearchEntry : oldManual.getPictureSearchEntries()) {
			databaseHelper.getPictureSearchHotspotDao().delete(pictureSearchEntry.getHotspots());
		}

		// Create new records
		databaseHelper.getAnimationDao().create(updatedManual.getAnimations());
		databaseHelper.getManualConfigDao().create(updatedManual.getManualConfigs());
		databaseHelper.getIndexEntryDao().create(updatedManual.getIndexEntries());
		databaseHelper.getManualLinkDao().create(updatedManual.getLinks());
		databaseHelper.getPdfMetadataDao().create(updatedManual.getPdfMetadata());
		createEntriesRecursive(updatedManual.getEntries());
		databaseHelper.getPictureSearchEntryDao().create(updatedManual.getPictureSearchEntries());
		for (PictureSearchEntry pictureSearchEntry : updatedManual.getPictureSearchEntries()) {
			databaseHelper.getPictureSearchHotspotDao().create(pictureSearchEntry.getHotspots());
		}

		// Reloads the updated manual from its stored row once all of its children exist.
		databaseHelper.getManualDao().refresh(updatedManual);
	}

	/**
	 * Replaces every manual whose VIN equals the updated one, and no match leaves the list and the
	 * database untouched. The flag reaches replaceManual as cleanupFiles, so true carries PDF file
	 * paths over from the old records.
	 */
	public void refreshManual(Manual updatedManual, boolean refreshRelatedConfigManuals) {
		getCurrentManualSingle()
				.flatMapObservable(manualList -> Observable.fromIterable(manualList))
				.filter(oldManual -> Objects.equals(oldManual.getVin(), updatedManual.getVin()))
				.subscribe(
						oldManual -> replaceManual(oldManual, updatedManual, refreshRelatedConfigManuals),
						throwable -> a_2.g(throwable, "Failed to update manual")
				);
	}

	/**
	 * Removes the manual from the list and the database and deletes its files.
	 */
	public void removeManual(Context context, Manual manual) {
		// The selection is adjusted before the removal so that it points at the same manual
		// afterwards. Example: with A, B, C and C selected at 2, removing A at 0 moves the
		// selection to 1, which is C once A is gone. Removing the selected manual selects 0, the
		// newest one left. Removing a manual after the selection leaves it unchanged.
		int position = manuals.indexOf(manual);
		int currentIndex = selectedIndex;
		if (position < currentIndex) {
			currentIndex--;
			setSelectedIndex(Math.max(currentIndex, 0));
		} else if (position == currentIndex) {
			setSelectedIndex(0);
		}
		// The manual leaves the list before its rows and files are deleted. The publishes made
		// inside setSelectedIndex ran against the list before removal, which is why
		// publishCurrentManual runs again at the end.
		manuals.remove(manual);
		deleteManualRecords(manual);
		deleteManualFiles(context, manual);
		// Seat files are found through a separate seatDirectory lookup, and they are deleted only
		// when the brand provider enables seat identification.
		if (VehicleBrandProvider.INSTANCE.isSeatIdentificationEnabled()) {
			deleteSeatFiles(context, manual);
		}
		publishCurrentManual();
	}

	/**
	 * Checks for the VIN with a blocking call first, then looks the manual up again. A null result
	 * is skipped, and failures go to the error consumer.
	 */
	public void deleteManualById(Context context, String vin) {
		if (hasManualWithVin(vin).blockingGet()) {
			findManualByVIN(vin).subscribe(foundManual -> {
				if (foundManual != null) {
					removeManual(context, foundManual);
				}
			}, throwable -> a_2.f(throwable));
		}
	}

	/**
	 * Deletes the downloaded animations of the manual and clears their video paths.
	 */
	public void deleteAnimations(Context context, Manual manual) {
		// Deletes the contents of the videos directory under the manual's VIN directory, then the
		// directory itself. Clearing each video path and then calling refreshManual without
		// carrying paths rewrites the manual's rows, so the stored animations no longer name
		// deleted files.
		File manualDirectory = VehicleFiles.appVinFile(context, manual.getVin());
		VehicleFiles vehicleFiles = VehicleFiles.instance;
		File animationsDirectory = vehicleFiles.videosDir(manualDirectory);
		vehicleFiles.deleteRecursively(animationsDirectory);
		animationsDirectory.delete();
		for (Animation animation : manual.getAnimations()) {
			animation.setVideoPath(null);
		}
		refreshManual(manual, false);
	}

	/**
	 * Same table sequence as createManualRecords, but the manual row goes first and nothing is
	 * refreshed, since the manual is no longer stored.
	 */
	private void deleteManualRecords(Manual manual) {
		databaseHelper.getManualDao().delete(manual);
		databaseHelper.getAnimationDao().delete(manual.getAnimations());
		databaseHelper.getManualConfigDao().delete(manual.getManualConfigs());
		databaseHelper.getIndexEntryDao().delete(manual.getIndexEntries());
		databaseHelper.getManualLinkDao().delete(manual.getLinks());
		databaseHelper.getPdfMetadataDao().delete(manual.getPdfMetadata());
		deleteEntriesRecursive(manual.getEntries());
		databaseHelper.getPictureSearchEntryDao().delete(manual.getPictureSearchEntries());
		for (PictureSearchEntry pictureSearchEntry : manual.getPictureSearchEntries()) {
			databaseHelper.getPictureSearchHotspotDao().delete(pictureSearchEntry.getHotspots());
		}
	}

	/**
	 * Deletes one level, then recurses into each entry's children as held in memory, so the whole
	 * tree is removed even after the parents' rows are gone.
	 */
	private void deleteEntriesRecursive(Collection<ManualEntry> manualEntries) {
		databaseHelper.getManualEntryDao().delete(manualEntries);
		for (ManualEntry manualEntry : manualEntries) {
			deleteEntriesRecursive(manualEntry.getChildren());
		}
	}

	/**
	 * The contents are deleted before the directory itself, because File.delete does not remove a
	 * directory that still has children.
	 */
	private void deleteManualFiles(Context context, Manual manual) {
		File manualDirectory = VehicleFiles.appVinFile(context, manual.getVin());
		VehicleFiles.instance.deleteRecursively(manualDirectory);
		manualDirectory.delete();
	}

	private void deleteSeatFiles(Context context, Manual manual) {
		VehicleFiles vehicleFiles = VehicleFiles.instance;
		File seatDirectory = vehicleFiles.seatDirectory(manual.getVin(), context);
		vehicleFiles.deleteRecursively(seatDirectory);
		seatDirectory.delete();
	}

	/**
	 * Every selection change goes through here so the state flow matches selectedIndex. There is
	 * no bounds check, and an out-of-range index publishes null.
	 */
	private void setSelectedIndex(int index) {
		selectedIndex = index;
		publishCurrentManual();
	}

	/**
	 * Resolves target against the current manual's local HTML copy: from the VIN directory to its
	 * HTML directory, then the file named by target's base name, then its absolute path as a file
	 * URI with target's fragment appended. Returns empty when no manual is selected. The manual is
	 * read once here, so a later selection change does not affect the returned Maybe.
	 */
	public Maybe<String> getUrlToManual(Context context, String target) {
		Manual currentManual = getCurrentManualFlow().blockingGet();
		if (currentManual == null) {
			return Maybe.empty();
		}
		return Maybe.just(currentManual)
				.map(manual -> manual.getVin())
				.map(vin -> VehicleFiles.appVinFile(context, vin))
				.map(vinDirectory -> VehicleFiles.htmlDir(vinDirectory))
				.map(htmlDirectory -> {
					String fileName = VehicleFiles.baseNameOf(target);
					return VehicleFiles.instance.htmlFile(htmlDirectory, fileName);
				})
				.map(file -> file.getAbsolutePath())
				.map(absolutePath -> VehicleFiles.toFileUri(absolutePath))
				.map(fileUri -> fileUri + VehicleFiles.fragmentOf(target));
	}

	/**
	 * Returns the links of the current manual that belong to a known item type,
	 * sorted by their item type.
	 */
	public List<ManualLink> getTableOfContentsLinks() {
		// Keeps only the links for which ManualItemType.fromLink finds a type, then orders them
		// with ManualItemTypeComparator. Collections.sort is stable, so links of the same type
		// keep their stored order. Returns an empty list when no manual is selected or the manual
		// has no links.
		Manual manual = getCurrentManualFlow().blockingGet();
		if (manual != null) {
			List<ManualLink> links = manual.getLinks();
			if (links != null) {
				List<ManualLink> typedLinks = new ArrayList<>();
				for (ManualLink link : links) {
					if (ManualItemType.Companion.fromLink(link) != null) {
						typedLinks.add(link);
					}
				}
				Collections.sort(typedLinks, (manualLink1, manualLink2) -> {
					ManualItemType type1 = ManualItemType.Companion.fromLink(manualLink1);
					ManualItemType type2 = ManualItemType.Companion.fromLink(manualLink2);
					if (type1 != null && type2 != null) {
						return new ManualItemTypeComparator().compareTypes(type1, type2);
					}
					return 0;
				});
				return typedLinks;
			}
		}
		return Collections.emptyList();
	}

	/**
	 * The list is computed when this method is called, not when the Single is subscribed.
	 */
	public Single<List<ManualLink>> getTableOfContentsLinksSingle() {
		return Single.just(getTableOfContentsLinks());
	}

	/**
	 * Linear search of the current manual's entry list for the first entry with the given id.
	 * Returns null when no manual is selected, the list is null, or nothing matches.
	 */
	public ManualEntry findManualEntryById(int id) {
		Manual manual = getCurrentManualFlow().blockingGet();
		if (manual != null) {
			List<ManualEntry> entries = manual.getEntries();
			if (entries != null) {
				for (ManualEntry entry : entries) {
					if (entry.getId() == id) {
						return entry;
					}
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * Returns the first link whose target equals the argument by Objects.equals, or null in the
	 * same cases as findManualEntryById.
	 */
	public ManualLink findLinkByTarget(String target) {
		Manual manual = getCurrentManualFlow().blockingGet();
		if (manual != null) {
			List<ManualLink> links = manual.getLinks();
			if (links != null) {
				for (ManualLink link : links) {
					if (Objects.equals(link.getTarget(), target)) {
						return link;
					}
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * Empty when no manual is selected, while a selected manual with a null list yields an empty
	 * list; either way the index matchers then see no entries.
	 */
	public Maybe<List<IndexEntry>> getIndexEntries() {
		return getCurrentManualFlow().map(manual -> {
			List<IndexEntry> indexEntries = manual.getIndexEntries();
			return indexEntries != null ? indexEntries : Collections.<IndexEntry>emptyList();
		});
	}

	/**
	 * Returns a flag which indicates whether every single animation in the current manual
	 * has a video path, or not.
	 * @return Single boolean flag for animations availability.
	 *         False: not all animations available
	 *         True: all animations available or no animations in manual
	 */
	public Single<Boolean> animationsAvailable() {
		// With no manual selected the chain emits nothing, and all emits true for an empty stream,
		// so the result is true then too, not only for a manual without animations.
		return getCurrentManualFlow()
				.map(manual -> {
					List<Animation> animations = manual.getAnimations();
					return animations != null ? animations : Collections.<Animation>emptyList();
				})
				.flatMapObservable(animations -> Observable.fromIterable(animations))
				.all(animation -> animation.getVideoPath() != null);
	}

	/**
	 * Matches when the video name contains videoId as a substring, so a short id can match several
	 * animations and the first in list order wins. Fails with NoSuchElementException when nothing
	 * matches or no manual is selected.
	 */
	public Single<Animation> findAnimationByVideoId(String videoId) {
		return getCurrentManualFlow()
				.map(manual -> {
					List<Animation> animations = manual.getAnimations();
					return animations != null ? animations : Collections.<Animation>emptyList();
				})
				.flatMapObservable(animations -> Observable.fromIterable(animations))
				.filter(animation -> {
					String videoUrl = animation.getVideoName();
					if (videoUrl != null) {
						return videoUrl.contains(videoId);
					}
					return false;
				})
				.firstOrError();
	}

	/**
	 * Returns the first picture search entry whose image name starts with the file part of the target.
	 */
	public Single<PictureSearchEntry> findPictureSearchEntry(String target) {
		// Splitting with limit -1 keeps trailing empty parts, which the loop below then drops. For
		// "img.png#front" the parts are "img.png" and "front", so fileName is "img.png"; for
		// "img.png#" only "img.png" remains. The target needs a non-empty part, since for "" or
		// "#" no part is left and indexing [0] throws.
		String[] parts = Pattern.compile("#").split(target, -1);
		// Drop trailing empty parts
		int count = parts.length;
		while (count > 0 && parts[count - 1].length() == 0) {
			count--;
		}
		String fileName = Arrays.copyOf(parts, count)[0];
		return getCurrentManualFlow()
				.map(manual -> {
					List<PictureSearchEntry> entries = manual.getPictureSearchEntries();
					return entries != null ? entries : Collections.<PictureSearchEntry>emptyList();
				})
				.flatMapObservable(entries -> Observable.fromIterable(entries))
				.filter(pictureSearchEntry -> {
					String imageName = pictureSearchEntry.getTargetSource();
					if (imageName != null) {
						return StringsKt.K(imageName, fileName, false, 2, null);
					}
					return false;
				})
				.firstOrError();
	}

	/**
	 * Fallback shared by the start, exterior, interior and cockpit lookups: the first entry whose
	 * target source contains "gfxindex".
	 */
	private Maybe<PictureSearchEntry> findGfxIndexEntry() {
		return getCurrentManualFlow()
				.map(manual -> manual.getPictureSearchEntries())
				.flatMapObservable(entries -> Observable.fromIterable(entries))
				.filter(pictureSearchEntry -> {
					String imageName = pictureSearchEntry.getTargetSource();
					if (imageName != null) {
						return imageName.contains("gfxindex");
					}
					return false;
				})
				.firstElement();
	}

	/**
	 * Prefers an entry whose target source contains "start_gfxindex" and only then any "gfxindex"
	 * entry. toSingle fails with NoSuchElementException when both are missing or no manual is
	 * selected.
	 */
	public Single<PictureSearchEntry> getStartEntry() {
		return getCurrentManualFlow()
				.map(manual -> {
					List<PictureSearchEntry> entries = manual.getPictureSearchEntries();
					return entries != null ? entries : Collections.<PictureSearchEntry>emptyList();
				})
				.flatMapObservable(entries -> Observable.fromIterable(entries))
				.filter(pictureSearchEntry -> {
					String imageName = pictureSearchEntry.getTargetSource();
					if (imageName != null) {
						return imageName.contains("start_gfxindex");
					}
					return false;
				})
				.firstElement()
				.switchIfEmpty(findGfxIndexEntry().map(entry -> entry))
				.toSingle();
	}

	/**
	 * Takes the first exterior front view entry and falls back to the shared gfxindex lookup. It
	 * fails like getStartEntry when neither exists.
	 */
	public Single<PictureSearchEntry> getExteriorEntry() {
		return getCurrentManualFlow()
				.map(manual -> {
					List<PictureSearchEntry> entries = manual.getPictureSearchEntries();
					return entries != null ? entries : Collections.<PictureSearchEntry>emptyList();
				})
				.flatMapObservable(entries -> Observable.fromIterable(entries))
				.filter(entry -> entry.isExteriorFrontView())
				.firstElement()
				.switchIfEmpty(findGfxIndexEntry())
				.toSingle();
	}

	/**
	 * Same scheme as getExteriorEntry, applied to the first interior panoramic view entry.
	 */
	public Single<PictureSearchEntry> getInteriorEntry() {
		return getCurrentManualFlow()
				.map(manual -> {
					List<PictureSearchEntry> entries = manual.getPictureSearchEntries();
					return entries != null ? entries : Collections.<PictureSearchEntry>emptyList();
				})
				.flatMapObservable(entries -> Observable.fromIterable(entries))
				.filter(entry -> entry.isInteriorPanoramicView())
				.firstElement()
				.switchIfEmpty(findGfxIndexEntry())
				.toSingle();
	}

	/**
	 * Uses the same filter and fallback as getInteriorEntry, so both return the same entry.
	 */
	public Single<PictureSearchEntry> getCockpitEntry() {
		return getCurrentManualFlow()
				.map(manual -> {
					List<PictureSearchEntry> entries = manual.getPictureSearchEntries();
					return entries != null ? entries : Collections.<PictureSearchEntry>emptyList();
				})
				.flatMapObservable(entries -> Observable.fromIterable(entries))
				.filter(entry -> entry.isInteriorPanoramicView())
				.firstElement()
				.switchIfEmpty(findGfxIndexEntry())
				.toSingle();
	}

	public Single<List<DownloadTarget>> getTableOfContentsItems(ManualItemType tableOfContentsItemType,
			ManualLink manualLink) {
		// The videos section lists every animation of the current manual as a download item,
		// whatever manualLink is; with no manual selected the list is empty.
		if (tableOfContentsItemType == ManualItemType.VIDEOS) {
			return getCurrentManualFlow()
					.map(manual -> {
						List<Animation> animations = manual.getAnimations();
						return animations != null ? animations : Collections.<Animation>emptyList();
					})
					.toObservable()
					.flatMap(animations -> Observable.fromIterable(animations))
					.map(animation -> new AnimationDownloadItem(animation))
					.cast(DownloadTarget.class)
					.toList();
		}
		// Other sections take only root entries, those without a parent, whose content type
		// contains the section's type key. Entries with no content type count for the owner's
		// manual only. Each entry is wrapped with the section type and the given link.
		return getCurrentManualFlow()
				.map(manual -> {
					List<ManualEntry> entries = manual.getEntries();
					return entries != null ? entries : Collections.<ManualEntry>emptyList();
				})
				.toObservable()
				.flatMap(entries -> Observable.fromIterable(entries))
				.filter(manualEntry -> manualEntry.getParent() == null)
				.filter(manualEntry -> {
					String contentType = manualEntry.getContentType();
					if (contentType == null) {
						return tableOfContentsItemType == ManualItemType.OWNERS_MANUAL;
					}
					return contentType.contains(tableOfContentsItemType.getTypeKey());
				})
				.map(manualEntry -> new ManualEntryItem(tableOfContentsItemType, manualEntry, manualLink))
				.cast(DownloadTarget.class)
				.toList();
	}

	/**
	 * Returns the index entries matching the query, or all index entries for an empty query,
	 * with the matching animations sorted in by title.
	 */
	public Single<List<ListItem>> searchIndex(String filterQuery) {
		Observable<List<ListItem>> indexResults;
		// An empty query shows the full index, while any other query runs the layered index
		// search. searchAnimations still receives the query, and since every string contains the
		// empty string, an empty query includes every named animation.
		if (filterQuery.length() == 0) {
			indexResults = getCurrentManualFlow()
					.map(manual -> {
						List<IndexEntry> indexEntries = manual.getIndexEntries();
						if (indexEntries == null) {
							indexEntries = Collections.emptyList();
						}
						return wrapIndexEntries(indexEntries);
					})
					.toObservable();
		} else {
			indexResults = searchManualIndex(filterQuery)
					.map(indexEntries -> wrapIndexEntries(indexEntries))
					.toObservable();
		}
		// reduce folds the emitted lists with mergeAnimations, the index list as accumulator; a
		// single emitted list is returned as is, and when none is emitted toSingle fails with
		// NoSuchElementException.
		return Observable.Y(indexResults, searchAnimations(filterQuery)
						.map(animations -> wrapAnimationList(animations))
						.toObservable())
				.reduce((indexItems, animationItems) -> mergeAnimations(indexItems, animationItems))
				.toSingle();
	}

	/**
	 * Inserts each animation item before the first index item whose title sorts after it,
	 * or appends it. Other lists are simply concatenated.
	 */
	private List<ListItem> mergeAnimations(List<ListItem> indexItems, List<ListItem> animationItems) {
		// Each animation goes before the first item whose sort key sorts after its title ignoring
		// case, with null keys and titles counting as empty. Example: sort keys "Brakes" and
		// "Lights" with the animation "Doors" puts "Doors" at 1, because only "Lights" sorts after
		// it. The size is read again for each animation, so animations already inserted join later
		// scans. indexItems is changed in place.
		if (canInterleave(indexItems, animationItems)) {
			for (ListItem animationItem : animationItems) {
				int size = indexItems.size();
				int position = 0;
				while (true) {
					if (position >= size) {
						position = -1;
						break;
					}
					String indexTitle = indexItems.get(position).getSortKey();
					if (indexTitle == null) {
						indexTitle = "";
					}
					String animationTitle = animationItem.getTitle();
					if (animationTitle == null) {
						animationTitle = "";
					}
					if (indexTitle.compareToIgnoreCase(animationTitle) > 0) {
						break;
					}
					position++;
				}
				if (position == -1) {
					indexItems.add(animationItem);
				} else {
					indexItems.add(position, animationItem);
				}
			}
			return indexItems;
		}
		// When interleaving is not possible, the animations are appended after the index items.
		indexItems.addAll(animationItems);
		return indexItems;
	}

	/**
	 * Only the first element of each list is checked, and both lists must be non-empty; an empty
	 * list on either side makes mergeAnimations simply concatenate.
	 */
	private boolean canInterleave(List<ListItem> indexItems, List<ListItem> animationItems) {
		if (!indexItems.isEmpty() && !animationItems.isEmpty()) {
			if (!(indexItems.get(0) instanceof IndexEntryItem)) {
				return false;
			}
			return animationItems.get(0) instanceof AnimationListItem;
		}
		return false;
	}

	/**
	 * Wraps each list entry into an IndexEntryItem instance.
	 * @param indexEntryList List of index entries
	 * @return List of wrapped index entries
	 */
	private List<ListItem> wrapIndexEntries(List<IndexEntry> indexEntryList) {
		// A new list is built so mergeAnimations can insert into it without touching the manual's
		// own index list.
		List<ListItem> indexEntriesWrapper = new ArrayList<>();
		for (IndexEntry indexEntry : indexEntryList) {
			indexEntriesWrapper.add(new IndexEntryItem(indexEntry));
		}
		return indexEntriesWrapper;
	}

	/**
	 * Wraps each list entry into an AnimationListItem instance.
	 * @param animationList List of animations
	 * @return List of wrapped animations
	 */
	private List<ListItem> wrapAnimationList(List<Animation> animationList) {
		List<ListItem> animationsWrapper = new ArrayList<>();
		for (Animation animation : animationList) {
			animationsWrapper.add(new AnimationListItem(animation));
		}
		return animationsWrapper;
	}

	public Single<List<Animation>> searchAnimations(String filterQuery) {
		// Make sure the resulting animations are unique by name
		return Observable.n(animationsMatchingName(filterQuery), animationsMatchingDescription(filterQuery))
				.groupBy(animation -> animation.getName())
				.flatMap(animationObservable -> animationObservable
						.reduce((animation1, animation2) -> Objects.equals(animation1, animation2) ? animation1 : animation2)
						.toObservable())
				.toList();
	}

	/**
	 * Case-insensitive substring match made by lowercasing both sides. A null name never matches,
	 * and an empty query matches every non-null name.
	 */
	private Observable<Animation> animationsMatchingName(String query) {
		return getCurrentManualFlow()
				.map(manual -> {
					List<Animation> animations = manual.getAnimations();
					return animations != null ? animations : Collections.<Animation>emptyList();
				})
				.toObservable()
				.flatMap(animations -> Observable.fromIterable(animations))
				.filter(animation -> {
					String name = animation.getName();
					if (name != null) {
						return name.toLowerCase().contains(query.toLowerCase());
					}
					return false;
				});
	}

	/**
	 * Same match as animationsMatchingName, applied to the description text.
	 */
	private Observable<Animation> animationsMatchingDescription(String query) {
		return getCurrentManualFlow()
				.map(manual -> {
					List<Animation> animations = manual.getAnimations();
					return animations != null ? animations : Collections.<Animation>emptyList();
				})
				.toObservable()
				.flatMap(animations -> Observable.fromIterable(animations))
				.filter(animation -> {
					String description = animation.getDescriptionText();
					if (description != null) {
						return description.toLowerCase().contains(query.toLowerCase());
					}
					return false;
				});
	}

	public Single<List<IndexEntry>> searchManualIndex(String filterQuery) {
		// Normalizes the query once and runs four matchers of widening reach: exact key match,
		// whole-word match, single-word match and any-token substring match. Results are grouped
		// by sort key and each group reduced to one entry, so an entry found by several matchers
		// is listed once, and distinct entries sharing a sort key also become one.
		String query = TextNormalizer.normalize(filterQuery);
		Observable<IndexEntry> indexResultObservable = Observable.o(
				indexMatchesQuery(query),
				indexMatchesRegex(query),
				indexMatchesTitleRegex(query),
				indexMatchesAll(query));

		// Make sure the resulting index entries are unique
		return indexResultObservable.groupBy(indexEntry -> indexEntry.getSortKey())
				.flatMap(stringIndexEntryGroupedObservable -> stringIndexEntryGroupedObservable
						.reduce((indexEntry, indexEntry2) -> Objects.equals(indexEntry, indexEntry2) ? indexEntry : indexEntry2)
						.toObservable())
				.toList();
	}

	/**
	 * Keeps an entry when its title key, sort key or initial key equals the whole query ignoring
	 * case; null keys never match.
	 */
	private Observable<IndexEntry> indexMatchesQuery(String query) {
		return getIndexEntries().toObservable()
				.flatMap(indexEntries -> Observable.fromIterable(indexEntries))
				.filter(indexEntry -> {
					String indexEntryName = indexEntry.getTitleKey();
					if (indexEntryName != null) {
						indexEntryName = indexEntryName.toLowerCase();
					}

					String indexEntrySort = indexEntry.getSortKey();
					if (indexEntrySort != null) {
						indexEntrySort = indexEntrySort.toLowerCase();
					}

					String indexEntryInitialKey = indexEntry.getInitialKey();
					if (indexEntryInitialKey != null) {
						indexEntryInitialKey = indexEntryInitialKey.toLowerCase();
					}

					return (indexEntryName != null && indexEntryName.equalsIgnoreCase(query))
							|| (indexEntrySort != null && indexEntrySort.equalsIgnoreCase(query))
							|| (indexEntryInitialKey != null && indexEntryInitialKey.equalsIgnoreCase(query));
				});
	}

	/**
	 * Pattern.quote makes the query literal and the \b anchors demand word boundaries, so "oil"
	 * matches "engine oil" but not "boiler". The pattern is case-sensitive, so the query is
	 * lowercased to match the lowercased keys, and null keys become empty strings.
	 */
	private Observable<IndexEntry> indexMatchesRegex(String query) {
		String lowerCaseQuery = query.toLowerCase();
		Pattern pattern = Pattern.compile("\\b" + Pattern.quote(lowerCaseQuery) + "\\b");
		Observable<IndexEntry> indexResults = getIndexEntries().toObservable()
				.flatMap(indexEntries -> Observable.fromIterable(indexEntries))
				.filter(indexEntry -> {
					String indexEntryName = indexEntry.getTitleKey();
					if (indexEntryName != null) {
						indexEntryName = indexEntryName.toLowerCase();
					} else {
						indexEntryName = "";
					}

					String indexEntrySort = indexEntry.getSortKey();
					if (indexEntrySort != null) {
						indexEntrySort = indexEntrySort.toLowerCase();
					} else {
						indexEntrySort = "";
					}

					String indexEntryInitialKey = indexEntry.getInitialKey();
					if (indexEntryInitialKey != null) {
						indexEntryInitialKey = indexEntryInitialKey.toLowerCase();
					} else {
						indexEntryInitialKey = "";
					}

					return pattern.matcher(indexEntryName).find()
							|| pattern.matcher(indexEntrySort).find()
							|| pattern.matcher(indexEntryInitialKey).find();
				});

		return indexResults;
	}

	private Observable<IndexEntry> indexMatchesTitleRegex(String query) {
		Observable<IndexEntry> indexResults = getIndexEntries().toObservable()
				.flatMap(indexEntries -> Observable.fromIterable(indexEntries))
				.filter(indexEntry -> {
					String indexEntryName = indexEntry.getTitleKey();
					if (indexEntryName != null) {
						indexEntryName = indexEntryName.toLowerCase();
					} else {
						indexEntryName = "";
					}

					String indexEntrySort = indexEntry.getSortKey();
					if (indexEntrySort != null) {
						indexEntrySort = indexEntrySort.toLowerCase();
					} else {
						indexEntrySort = "";
					}

					String indexEntryInitialKey = indexEntry.getInitialKey();
					if (indexEntryInitialKey != null) {
						indexEntryInitialKey = indexEntryInitialKey.toLowerCase();
					} else {
						indexEntryInitialKey = "";
					}

					// The entry matches when any word of any key equals the whole query ignoring
					// case. Because words hold no separators, a query containing a space never
					// matches here. "seat" matches "Driver's seat", but "driver" does not, since
					// that word is "driver's".
					String[] indexEntryNameWords = WORD_SPLIT_PATTERN.split(indexEntryName);
					String[] indexEntrySortWords = WORD_SPLIT_PATTERN.split(indexEntrySort);
					String[] indexEntryInitialKeyWords = WORD_SPLIT_PATTERN.split(indexEntryInitialKey);

					for (String indexEntryWord : indexEntryNameWords) {
						if (indexEntryWord.equalsIgnoreCase(query)) {
							return true;
						}
					}

					for (String indexEntryWord : indexEntrySortWords) {
						if (indexEntryWord.equalsIgnoreCase(query)) {
							return true;
						}
					}

					for (String indexEntryWord : indexEntryInitialKeyWords) {
						if (indexEntryWord.equalsIgnoreCase(query)) {
							return true;
						}
					}
					return false;
				});

		return indexResults;
	}

	/**
	 * Searches the index in the manual for every index entry that contains any word
	 * of the search query.
	 * This includes index entries that contain the given word while not being exactly
	 * equal to the search query.
	 * @param query User query to search for
	 * @return All index entries with any part that contains a word of the search query
	 */
	private Observable<IndexEntry> indexMatchesAll(String query) {
		// The query is split into tokens once, outside the filter. An empty query, or one starting
		// with a separator, yields an empty leading token that every key contains, so every entry
		// then matches. Example: "tire pressure" gives "tire" and "pressure", and an entry with
		// sort key "Tire repair" matches on "tire".
		String[] queryTokens = WORD_SPLIT_PATTERN.split(query.toLowerCase());
		Observable<IndexEntry> indexResults = getIndexEntries().toObservable()
				.flatMap(indexEntries -> Observable.fromIterable(indexEntries))
				.filter(indexEntry -> {
					String indexEntrySort = indexEntry.getSortKey();
					if (indexEntrySort != null) {
						indexEntrySort = indexEntrySort.toLowerCase();
					} else {
						indexEntrySort = "";
					}

					String indexEntryName = indexEntry.getTitleKey();
					if (indexEntryName != null) {
						indexEntryName = indexEntryName.toLowerCase();
					} else {
						indexEntryName = "";
					}

					String indexEntryInitialKey = indexEntry.getInitialKey();
					if (indexEntryInitialKey != null) {
						indexEntryInitialKey = indexEntryInitialKey.toLowerCase();
					} else {
						indexEntryInitialKey = "";
					}

					for (String indexEntryWord : queryTokens) {
						if (indexEntryWord != null) {
							if (indexEntrySort.contains(indexEntryWord)) {
								return true;
							} else if (indexEntryName.contains(indexEntryWord)) {
								return true;
							} else if (indexEntryInitialKey.contains(indexEntryWord)) {
								return true;
							}
						}
					}
					return false;
				});

		return indexResults;
	}

	/**
	 * Has no members and a private constructor, so the static Companion field holds its only
	 * instance.
	 */
	public static final class Companion {
		private Companion() {
		}
	}
}
