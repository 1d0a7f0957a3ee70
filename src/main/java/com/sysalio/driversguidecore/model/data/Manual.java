/*
 * Holds one manual's metadata and parsed content as an ORMLite row, with child rows loaded eagerly
 * into collections. The Builder fills the metadata fields first, and then the add and set methods
 * fill in the cover text, image, links, index entries, configs and table of contents as the
 * content is read. Each collection getter swaps the stored collection for a list once, so later
 * adds land in that same list and are kept. Methods that take a Context check files under the VIN
 * folder that VehicleFiles resolves, to report what is on the device.
 */
package com.sysalio.driversguidecore.model.data;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Keep;

import app.brands.VehicleFiles;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.sysalio.driversguidecore.ui.ManualItemType;

import org.joda.time.DateTime;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One downloaded owner's manual of a vehicle (VIN) with its parsed content, stored in manuals.db.
 */
@DatabaseTable
public final class Manual implements Serializable {
    @Keep
    @DatabaseField(generatedId = true)
    private int mId;

    @DatabaseField
    private String mVin;

    @DatabaseField
    private String mCorrId;

    @DatabaseField
    private Brand mBrand;

    @DatabaseField
    private String mCodeModel;

    @DatabaseField
    private String mTitle;

    @DatabaseField
    private String mVehicleDescription;

    @DatabaseField
    private String mImagePath;

    @DatabaseField
    private String mContentUrl;

    @DatabaseField
    private String mGraphicsUrl;

    @DatabaseField
    private String mTbid;

    @DatabaseField
    private String mIntegrationLevel;

    @DatabaseField
    private DateTime mDate;

    @DatabaseField
    private DateTime mBuildVersion;

    @DatabaseField
    private DateTime mLastChange;

    @DatabaseField
    private String mCosyPanoramaImageUrl;

    /**
     * The custom persister stores the whole untyped list in a single column, and getThumbnails
     * later casts each of its items to Cosy360ImageMetadata.
     */
    @DatabaseField(persisterClass = Cosy360SerializableType.class)
    private ArrayList mCosy360Images;

    @DatabaseField
    private String mIndexPath;

    @DatabaseField
    private String mMapPath;

    @DatabaseField
    private String mTocPath;

    @DatabaseField
    private String mValidityPath;

    /**
     * Because these collections are eager, the child rows load together with the manual, and
     * ORMLite replaces the starting ArrayList with its own collection, which asList turns back
     * into a list.
     */
    @ForeignCollectionField(eager = true)
    private Collection<Animation> mAnimations = new ArrayList<>();

    @ForeignCollectionField(eager = true)
    private Collection<ManualConfig> mManualConfigs = new ArrayList<>();

    @ForeignCollectionField(eager = true)
    private Collection<IndexEntry> mIndexEntries = new ArrayList<>();

    @ForeignCollectionField(eager = true)
    private Collection<ManualLink> mLinks = new ArrayList<>();

    @ForeignCollectionField(eager = true)
    private Collection<PdfMetadata> mPdfMetadata = new ArrayList<>();

    @ForeignCollectionField(eager = true)
    private Collection<ManualEntry> mEntries = new ArrayList<>();

    @ForeignCollectionField(eager = true)
    private Collection<PictureSearchEntry> mPictureSearchEntries = new ArrayList<>();

    /**
     * Item types added while parsing (additional videos); not stored.
     */
    private final transient List<ManualItemType> itemTypes = new ArrayList<>();

    /**
     * ORMLite instantiates through this form and fills every field from its column.
     */
    @Keep
    public Manual() {
    }

    /**
     * The eager collections ORMLite loads are not lists, so they are copied once into one.
     */
    private static List asList(Collection collection) {
        // A list is returned unchanged, so repeated getter calls copy nothing, and a null
        // collection becomes an empty list that callers can add to at once.
        if (collection instanceof List) {
            return (List) collection;
        }
        return collection == null ? new ArrayList() : new ArrayList(collection);
    }

    public final int getId() {
        return this.mId;
    }

    public final String getVin() {
        return this.mVin;
    }

    public final String getCorrId() {
        return this.mCorrId;
    }

    public final Brand getBrand() {
        return this.mBrand;
    }

    public final void setBrand(Brand brand) {
        this.mBrand = brand;
    }

    public final String getCodeModel() {
        return this.mCodeModel;
    }

    /**
     * The model name is the model code from the metadata.
     */
    public final String getModelName() {
        return this.mCodeModel;
    }

    public final String getTitle() {
        return this.mTitle;
    }

    public final String getVehicleDescription() {
        return this.mVehicleDescription;
    }

    public final String getImagePath() {
        return this.mImagePath;
    }

    public final String getContentUrl() {
        return this.mContentUrl;
    }

    public final String getGraphicsUrl() {
        return this.mGraphicsUrl;
    }

    public final String getTbid() {
        return this.mTbid;
    }

    public final String getIntegrationLevel() {
        return this.mIntegrationLevel;
    }

    public final DateTime getDate() {
        return this.mDate;
    }

    public final DateTime getBuildVersion() {
        return this.mBuildVersion;
    }

    public final DateTime getLastUpdate() {
        return this.mLastChange;
    }

    public final String getPanoramaUrl() {
        return this.mCosyPanoramaImageUrl;
    }

    /**
     * Cosy360ImageMetadata items (URL and angle of each 360 image).
     */
    public final ArrayList getCosy360Images() {
        return this.mCosy360Images;
    }

    public final String getIndexPath() {
        return this.mIndexPath;
    }

    public final void setIndexPath(String indexPath) {
        this.mIndexPath = indexPath;
    }

    public final String getMapPath() {
        return this.mMapPath;
    }

    public final void setMapPath(String mapPath) {
        this.mMapPath = mapPath;
    }

    public final String getTocPath() {
        return this.mTocPath;
    }

    public final void setTocPath(String tocPath) {
        this.mTocPath = tocPath;
    }

    public final String getValidityPath() {
        return this.mValidityPath;
    }

    public final void setValidityPath(String validityPath) {
        this.mValidityPath = validityPath;
    }

    public final List<Animation> getAnimations() {
        // Writing the list back into the field makes adds through the returned list reach the
        // manual; without it, each call would copy the collection again and those adds would be
        // lost.
        List<Animation> list = asList(this.mAnimations);
        this.mAnimations = list;
        return list;
    }

    public final List<ManualConfig> getManualConfigs() {
        List<ManualConfig> list = asList(this.mManualConfigs);
        this.mManualConfigs = list;
        return list;
    }

    /**
     * The list given here is a List, so a later getManualConfigs returns this same object without
     * copying it.
     */
    public final void setManualConfigs(List<ManualConfig> manualConfigs) {
        this.mManualConfigs = manualConfigs;
    }

    public final void addManualConfigs(List<ManualConfig> manualConfigs) {
        // This goes through the getter so the configs are added to the swapped list rather than to
        // ORMLite's loaded collection.
        getManualConfigs().addAll(manualConfigs);
    }

    public final List<IndexEntry> getIndexEntries() {
        List<IndexEntry> list = asList(this.mIndexEntries);
        this.mIndexEntries = list;
        return list;
    }

    public final void addIndexEntry(IndexEntry indexEntry) {
        getIndexEntries().add(indexEntry);
    }

    public final List<ManualLink> getLinks() {
        List<ManualLink> list = asList(this.mLinks);
        this.mLinks = list;
        return list;
    }

    public final void addLink(ManualLink link) {
        getLinks().add(link);
    }

    public final void addSublinks(List<ManualLink> sublinks) {
        getLinks().addAll(sublinks);
    }

    public final List<PdfMetadata> getPdfMetadata() {
        List<PdfMetadata> list = asList(this.mPdfMetadata);
        this.mPdfMetadata = list;
        return list;
    }

    /**
     * The top-level table-of-contents entries.
     */
    public final List<ManualEntry> getEntries() {
        List<ManualEntry> list = asList(this.mEntries);
        this.mEntries = list;
        return list;
    }

    public final void setEntries(List<ManualEntry> entries) {
        this.mEntries = entries;
    }

    public final List<PictureSearchEntry> getPictureSearchEntries() {
        List<PictureSearchEntry> list = asList(this.mPictureSearchEntries);
        this.mPictureSearchEntries = list;
        return list;
    }

    public final void addPictureSearchEntry(PictureSearchEntry pictureSearchEntry) {
        getPictureSearchEntries().add(pictureSearchEntry);
    }

    public final void addAnimation(Animation animation) {
        getAnimations().add(animation);
    }

    public final void addItemType(ManualItemType itemType) {
        // A repeated type is skipped, so each type appears once, in the order it was first added.
        if (!this.itemTypes.contains(itemType)) {
            this.itemTypes.add(itemType);
        }
    }

    /**
     * Text of the manual's cover section: the first block is the title, the second the vehicle
     * description; later blocks are ignored.
     */
    public final void addText(String text) {
        // Only null is checked, so a manual that already has a stored title puts its next text
        // into the description. For example, addText("A") followed by addText("B") gives title A
        // and description B.
        if (this.mTitle == null) {
            this.mTitle = text;
        } else if (this.mVehicleDescription == null) {
            this.mVehicleDescription = text;
        }
    }

    /**
     * The first graphic of the cover section is the vehicle image, a file in the HTML directory.
     */
    public final void addGraphic(String src) {
        // A null src leaves the field null, so the next graphic can still become the image.
        if (this.mImagePath == null) {
            this.mImagePath = src;
        }
    }

    /**
     * Path of the manual config with the given name, or null when there is none.
     */
    public final String findPath(String name) {
        // Configs are scanned in list order and the first matching name wins; name.equals throws
        // NullPointerException for a null name, while a config whose name is null simply does not
        // match.
        for (ManualConfig config : getManualConfigs()) {
            if (name.equals(config.getName())) {
                return config.getPath();
            }
        }
        return null;
    }

    /**
     * Forwards to findPath, so both methods give the same result.
     */
    public final String getPath(String name) {
        return findPath(name);
    }

    /**
     * True once the manual's folder exists on the device.
     */
    public final boolean isDownloaded(Context context) {
        // Only the folder's existence is checked, not what it contains.
        return VehicleFiles.appVinFile(context, this.mVin).exists();
    }

    /**
     * Downloaded 360 images by angle (file paths).
     */
    public final SparseArray<String> getThumbnails(Context context) {
        // A new array is built on each call, and it is empty when the manual has no 360 metadata.
        SparseArray<String> thumbnails = new SparseArray<>();
        if (this.mCosy360Images == null) {
            return thumbnails;
        }
        File vinFolder = VehicleFiles.appVinFile(context, this.mVin);
        for (Object item : this.mCosy360Images) {
            String angle = ((Cosy360ImageMetadata) item).getMAngle();
            // Items without an angle are skipped and never counted as downloaded.
            if (angle != null) {
                File file = VehicleFiles.instance.angleImageFile(vinFolder, angle);
                if (file.exists()) {
                    // The angle must be a decimal integer string for Integer.parseInt: "90"
                    // becomes key 90. Images whose file is missing are left out, so the size
                    // counts only files that are present.
                    thumbnails.put(Integer.parseInt(angle), file.getAbsolutePath());
                }
            }
        }
        return thumbnails;
    }

    /**
     * True when 360 images of the vehicle are on the device.
     */
    public final boolean hasCosyImages(Context context) {
        // Each call scans the file system again through getThumbnails.
        return getThumbnails(context).size() > 0;
    }

    /**
     * Path of the downloaded panorama image, or null when it is not on the device.
     */
    public final String getPanoramaPath(Context context) {
        // The file lies in the VIN folder, and its name comes from VehicleFiles, not from the
        // panorama URL.
        File file = VehicleFiles.instance.panoramaJpgFile(VehicleFiles.appVinFile(context, this.mVin));
        return file.exists() ? file.getAbsolutePath() : null;
    }

    /**
     * Last path segment of the panorama URL.
     */
    public final String getPanoramaImageName() {
        String url = this.mCosyPanoramaImageUrl;
        if (url == null || url.length() == 0) {
            return null;
        }
        // A URL ending in /img/pano.jpg gives pano.jpg. With no slash, lastIndexOf returns -1, so
        // the whole string is returned.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * True when the panorama (if any) and every 360 image are on the device.
     */
    public final boolean isAvailableOffline(Context context) {
        // With four 360 images expected and three found on the device, the result is false. An
        // empty or null panorama URL makes the panorama check pass.
        int expected = this.mCosy360Images == null ? 0 : this.mCosy360Images.size();
        boolean panoramaReady = getPanoramaImageName() == null || getPanoramaPath(context) != null;
        // When no 360 images are expected, the comparison with 0 is always true.
        return panoramaReady && getThumbnails(context).size() >= expected;
    }

    @Override
    public String toString() {
        return "Manual{mVin='" + this.mVin + '\'' + ", mCodeModel='" + this.mCodeModel + '\'' + ", mTitle='" + this.mTitle + '\'' + '}';
    }

    /**
     * Builds a manual from its metadata before the content is parsed into it.
     */
    public static final class Builder {
        /**
         * Each builder owns one Manual, and build returns that same instance, so setters called
         * after build still change the returned manual.
         */
        private final Manual manual = new Manual();

        public final Builder vin(String vin) {
            this.manual.mVin = vin;
            return this;
        }

        public final Builder corrId(String corrId) {
            this.manual.mCorrId = corrId;
            return this;
        }

        /**
         * Takes the brand constant name; null keeps no brand.
         */
        public final Builder brand(String brand) {
            // Brand.valueOf throws IllegalArgumentException for a name that matches no Brand
            // constant.
            this.manual.mBrand = brand != null ? Brand.valueOf(brand) : null;
            return this;
        }

        public final Builder codeModel(String codeModel) {
            this.manual.mCodeModel = codeModel;
            return this;
        }

        public final Builder contentUrl(String contentUrl) {
            this.manual.mContentUrl = contentUrl;
            return this;
        }

        public final Builder graphicsUrl(String graphicsUrl) {
            this.manual.mGraphicsUrl = graphicsUrl;
            return this;
        }

        public final Builder tbid(String tbid) {
            this.manual.mTbid = tbid;
            return this;
        }

        public final Builder buildVersion(DateTime buildVersion) {
            this.manual.mBuildVersion = buildVersion;
            return this;
        }

        public final Builder integrationLevel(String integrationLevel) {
            this.manual.mIntegrationLevel = integrationLevel;
            return this;
        }

        public final Builder date(DateTime date) {
            this.manual.mDate = date;
            return this;
        }

        /**
         * The PDFs are linked to the manual so their rows carry its id.
         */
        public final Builder pdfs(List<PdfMetadata> pdfs) {
            // A null list adds nothing. Each PDF is linked to the manual before it is added, so
            // its foreign column holds this manual's id once the manual has been stored.
            if (pdfs != null) {
                for (PdfMetadata pdf : pdfs) {
                    pdf.setManual(this.manual);
                    this.manual.getPdfMetadata().add(pdf);
                }
            }
            return this;
        }

        public final Builder lastUpdate(DateTime lastUpdate) {
            this.manual.mLastChange = lastUpdate;
            return this;
        }

        public final Builder panoramaUrl(String panoramaUrl) {
            this.manual.mCosyPanoramaImageUrl = panoramaUrl;
            return this;
        }

        public final Builder cosy360Images(ArrayList cosy360Images) {
            this.manual.mCosy360Images = cosy360Images;
            return this;
        }

        public final Manual build() {
            return this.manual;
        }
    }
}
