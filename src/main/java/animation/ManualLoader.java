/*
 * Builds an in-memory Manual for one vehicle identification number from the XML files in that
 * vehicle's folder, then turns each page XML file into an HTML file. buildManual creates the
 * Manual from the supplied metadata and stores it in the manual field. When a content URL is
 * present, it then runs a fixed sequence of parsers that each read one file and fill that same
 * Manual; the later parsers look up their file paths on the Manual after parseStructure has read
 * the configuration into it. Between steps it reports progress through progressUpdateHandler and
 * calls a() on cancellationCheckHandler. convertHtmlFiles reads the stored Manual for non-IWL
 * pages, so buildManual must have run on the same instance first.
 */
package animation;

import android.content.Context;

import app.brand.AppEnvironment;
import app.brand.BrandStringsKt;
import app.brand.DeviceInfo;
import app.brand.ReparseChecker;
import app.brands.VehicleFiles;
import app.index.IndexXmlParser;
import app.manual.PictureSearchParser;
import app.manual.TargetListParser;
import app.manual.xml.AnimationXmlParser;
import app.manual.xml.ManualEntryListParser;
import app.manual.xml2.ManualTargetXmlHandler;
import app.manual.xml2.ManualXmlHandler;
import app.manual.xml3.ManualParser;
import app.manual.xml4.ManualTocParser;

import links.LinkXmlParser;
import sections.SectionXmlParser;
import pages.HtmlPageHandler;
import pages.ImagePageHandler;
import pages.ManualPageHandler;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualLink;
import com.sysalio.driversguidecore.model.data.ManualMetadata;
import com.sysalio.driversguidecore.ui.ManualItemType;
import com.mini.driversguide.china.R;

import hi.a_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import logging.Logger;

import org.joda.time.DateTime;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import xmlparsing.UidCounter;
import xml.XmlParserFactory;

public final class ManualLoader {

    /**
     * Companion with no members; it exists only as this static instance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Its a() is called before several parsing steps and before each converted file; if it throws,
     * the exception propagates and the remaining steps are skipped.
     */
    private final a_2 cancellationCheckHandler;
    /**
     * Always called with two Floats: the caller's progress value unchanged, then an increment of
     * 0.1 per buildManual step or 1/file count per converted file.
     */
    private final Function2 progressUpdateHandler;
    private final File vinFolder;
    private final Context context;
    private final ManualMetadata metadata;
    private final String vin;
    /**
     * Assigned only by buildManual and null until then, which convertHtmlFiles checks before
     * building HTML pages.
     */
    private Manual manual;

    /**
     * Any null argument throws before a field is set; the context is reported under the name
     * appContext.
     */
    public ManualLoader(Context context, String vin, File vinFolder, ManualMetadata metadata, a_2 cancellationCheckHandler, Function2 progressUpdateHandler) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(vin, "vin");
        Intrinsics.checkNotNullParameter(vinFolder, "vinFolder");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(cancellationCheckHandler, "cancellationCheckHandler");
        Intrinsics.checkNotNullParameter(progressUpdateHandler, "progressUpdateHandler");
        this.context = context;
        this.vin = vin;
        this.vinFolder = vinFolder;
        this.metadata = metadata;
        this.cancellationCheckHandler = cancellationCheckHandler;
        this.progressUpdateHandler = progressUpdateHandler;
    }

    /**
     * Adds the additional-videos entry in one of two ways. In pre-production, only the item type
     * is added and no link. Otherwise, the type and a link with a resource title and the
     * additionalVideosUrl target are added together, and an empty URL adds nothing at all.
     */
    private final void addAdditionalVideos() {
        String url;
        if (AppEnvironment.Companion.isPreProduction()) {
            this.manual.addItemType(ManualItemType.ADDITIONAL_VIDEOS);
            return;
        }
        String title = this.context.getString(R.string.additional_videos_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // The 6 is the Kotlin default-argument mask (bits for the second and third parameters), so
        // both nulls are replaced by the function's own defaults.
        url = BrandStringsKt.additionalVideosUrl$default(this.context, null, null, 6, null);
        if (url.length() == 0) {
            return;
        }
        this.manual.addItemType(ManualItemType.ADDITIONAL_VIDEOS);
        ManualLink link = new ManualLink();
        link.setManual(this.manual);
        link.setTitle(title);
        link.setTarget(url);
        this.manual.addLink(link);
    }

    /**
     * Parses the listed animation files in list order with one shared AnimationXmlParser, each
     * adding its contents to this.manual.
     */
    private final void parseAnimationFiles(File file, List paths, XmlParserFactory factory) throws IOException, ParserConfigurationException, SAXException {
        AnimationXmlParser parser = new AnimationXmlParser(factory);
        Iterator iterator = paths.iterator();
        while(iterator.hasNext()) {
            String entry = (String)iterator.next();
            // Strip the "#" fragment to get the file path
            String path = StringsKt.split(entry, new String[]{"#"}, false, 0).toArray(new String[0])[0];
            // Only the part before '#' is opened, and the parser never sees the fragment; an entry
            // without '#' is used whole because the split returns it as the only element.
            InputStream stream = VehicleFiles.instance.openFileStream(file, path);
            Manual manual = this.manual;
            parser.parse(stream, manual);
        }
    }

    /**
     * Same path handling as parseAnimationFiles, except that the picture parser also receives the
     * full entry.
     */
    private final void parseGfxFiles(File file, List paths, XmlParserFactory factory) throws IOException, ParserConfigurationException, SAXException {
        PictureSearchParser parser = new PictureSearchParser(factory);
        Iterator iterator = paths.iterator();
        while(iterator.hasNext()) {
            String entry = (String)iterator.next();
            // Strip the "#" fragment to get the file path
            String path = StringsKt.split(entry, new String[]{"#"}, false, 0).toArray(new String[0])[0];
            InputStream stream = VehicleFiles.instance.openFileStream(file, path);
            Manual manual = this.manual;
            // For an entry a.xml#p1, the stream comes from a.xml while the parser is given
            // a.xml#p1.
            parser.parse(stream, entry, manual);
        }
    }

    /**
     * Reads the entry list at the Manual's anim path and parses every animation file it names; a
     * Manual without an anim path skips both steps.
     */
    private final void parseAnimations(File file, XmlParserFactory xmlparserfactory) throws IOException, ParserConfigurationException, SAXException {
        ManualEntryListParser entrylistparser = new ManualEntryListParser(xmlparserfactory);
        Manual manual = this.manual;
        String path = manual.findPath("anim");
        if (path != null) {
            InputStream stream = VehicleFiles.instance.openFileStream(file, path);
            parseAnimationFiles(file, entrylistparser.parse(stream), xmlparserfactory);
        }
    }

    /**
     * Reads the www configuration stream into the Manual's structure; buildManual runs this before
     * any path lookup on the Manual.
     */
    private final void parseStructure(File file, XmlParserFactory xmlparserfactory) throws IOException, ParserConfigurationException, SAXException {
        InputStream stream = VehicleFiles.instance.openWwwConfigStream(file);
        ManualXmlHandler handler = new ManualXmlHandler(xmlparserfactory);
        Manual manual = this.manual;
        handler.parseManual(stream, manual);
    }

    /**
     * Reads the ctxmap stream into the Manual's targets; buildManual tolerates a
     * FileNotFoundException from this step and continues.
     */
    private final void parseMetadataMap(File file, XmlParserFactory xmlparserfactory) throws IOException, ParserConfigurationException, SAXException {
        InputStream stream = VehicleFiles.instance.openCtxMapStream(file);
        ManualTargetXmlHandler manualtargetxmlhandler = new ManualTargetXmlHandler(xmlparserfactory);
        Manual manual = this.manual;
        manualtargetxmlhandler.parseTargets(stream, manual);
    }

    /**
     * Same SectionXmlParser use as parseIwl, but with the faq path key and the int 3 instead of
     * iwl and 4; a missing faq path parses nothing.
     */
    private final void parseFaq(File file, XmlParserFactory xmlparserfactory, UidCounter sectionlimit) throws IOException, ParserConfigurationException, SAXException {
        SectionXmlParser sectionxmlparser = new SectionXmlParser(xmlparserfactory, sectionlimit);
        Manual manual = this.manual;
        String path = manual.findPath("faq");
        if (path != null) {
            InputStream stream = VehicleFiles.instance.openFileStream(file, path);
            Manual manual2 = this.manual;
            sectionxmlparser.parse(stream, manual2, 3);
        }
    }

    /**
     * Runs unconditionally: the path returned by getPath("tpo") is opened directly, with no
     * optional branch.
     */
    private final void parseTpo(File file, XmlParserFactory xmlparserfactory) throws IOException, ParserConfigurationException, SAXException {
        ManualParser manualparser = new ManualParser(xmlparserfactory);
        Manual manual = this.manual;
        InputStream stream = VehicleFiles.instance.openFileStream(file, manual.getPath("tpo"));
        Manual manual2 = this.manual;
        manualparser.parse(stream, manual2);
    }

    /**
     * Parses the file at the Manual's index path; buildManual runs this last among the parsers.
     */
    private final void parseIndex(File file, XmlParserFactory xmlparserfactory) throws IOException, ParserConfigurationException, SAXException {
        IndexXmlParser indexxmlparser = new IndexXmlParser(xmlparserfactory);
        VehicleFiles vehiclefiles = VehicleFiles.instance;
        Manual manual = this.manual;
        InputStream stream = vehiclefiles.openFileStream(file, manual.getIndexPath());
        Manual manual2 = this.manual;
        indexxmlparser.parse(stream, manual2);
    }

    /**
     * Counterpart of parseFaq for the iwl path, passing 4 to the parser.
     */
    private final void parseIwl(File file, XmlParserFactory xmlparserfactory, UidCounter sectionlimit) throws IOException, ParserConfigurationException, SAXException {
        SectionXmlParser sectionxmlparser = new SectionXmlParser(xmlparserfactory, sectionlimit);
        Manual manual = this.manual;
        String path = manual.findPath("iwl");
        if (path != null) {
            InputStream stream = VehicleFiles.instance.openFileStream(file, path);
            Manual manual2 = this.manual;
            sectionxmlparser.parse(stream, manual2, 4);
        }
    }

    /**
     * Parses the table of contents at getTocPath with a ManualTocParser that receives the same
     * UidCounter as the section and link parsers.
     */
    private final void parseNavigation(File file, XmlParserFactory xmlparserfactory, UidCounter sectionlimit) throws IOException, ParserConfigurationException, SAXException {
        ManualTocParser manualtocparser = new ManualTocParser(xmlparserfactory, sectionlimit);
        VehicleFiles vehiclefiles = VehicleFiles.instance;
        Manual manual = this.manual;
        InputStream stream = vehiclefiles.openFileStream(file, manual.getTocPath());
        Manual manual2 = this.manual;
        manualtocparser.parse(stream, manual2);
    }

    /**
     * Collects names from the gfxindex file into a fresh list, then parses each named picture
     * file; with no gfxindex path, no picture file is read.
     */
    private final void parseGfxIndex(File file, XmlParserFactory xmlparserfactory) throws IOException, ParserConfigurationException, SAXException {
        ArrayList arrayList = new ArrayList();
        TargetListParser targetlistparser = new TargetListParser(xmlparserfactory);
        Manual manual = this.manual;
        String path = manual.findPath("gfxindex");
        if (path != null) {
            InputStream stream = VehicleFiles.instance.openFileStream(file, path);
            targetlistparser.parse(stream, arrayList);
            parseGfxFiles(file, arrayList, xmlparserfactory);
        }
    }

    /**
     * Parses quick links if the Manual has a ql path; it differs from parseAog only in the key and
     * in passing 2 instead of 1.
     */
    private final void parseQuickLinks(File file, XmlParserFactory xmlparserfactory, UidCounter sectionlimit) throws IOException, ParserConfigurationException, SAXException {
        LinkXmlParser linkxmlparser = new LinkXmlParser(xmlparserfactory, sectionlimit);
        Manual manual = this.manual;
        String path = manual.getPath("ql");
        if (path != null) {
            InputStream stream = VehicleFiles.instance.openFileStream(file, path);
            Manual manual2 = this.manual;
            linkxmlparser.parse(stream, manual2, 2);
        }
    }

    /**
     * Counterpart of parseQuickLinks for the aog path, passing 1.
     */
    private final void parseAog(File file, XmlParserFactory xmlparserfactory, UidCounter sectionlimit) throws IOException, ParserConfigurationException, SAXException {
        LinkXmlParser linkxmlparser = new LinkXmlParser(xmlparserfactory, sectionlimit);
        Manual manual = this.manual;
        String path = manual.getPath("aog");
        if (path != null) {
            InputStream stream = VehicleFiles.instance.openFileStream(file, path);
            Manual manual2 = this.manual;
            linkxmlparser.parse(stream, manual2, 1);
        }
    }

    /**
     * Builds a fresh Manual, replaces any earlier one in the manual field, and returns it. The
     * progress argument is passed unchanged to every progress call, each carrying 0.1. With a
     * content URL there are ten calls whose increments add up to about 1.0; without one, only the
     * final call is made.
     */
    public final Manual buildManual(float progress) throws IOException, ParserConfigurationException, SAXException {
        float remaining = 0.1f;
        XmlParserFactory xmlParserFactory = new XmlParserFactory();
        // A single counter created with 1 is shared, in call order, by navigation, aog,
        // quick-link, faq and iwl parsing, rather than one counter per parser.
        UidCounter sectionLimit = new UidCounter(1);
        ManualMetadata meta = this.metadata;
        String vin = this.vin;
        // Copies every metadata field the builder takes and stamps the current time as the date.
        Manual build = new Manual.Builder().vin(vin).corrId(this.metadata.corrId()).brand(meta.getBrand()).codeModel(meta.getCodeModel()).contentUrl(meta.getContentUrl()).graphicsUrl(meta.getGraphicsUrl()).tbid(meta.getTbid()).buildVersion(meta.getBuildVersion()).integrationLevel(meta.getIntegrationLevel()).date(new DateTime()).pdfs(meta.getPdfs()).lastUpdate(meta.getLastUpdate()).panoramaUrl(meta.getPanoramaUrl()).cosy360Images(meta.getCosy360Images()).build();
        // Stored before parsing because every parse helper reads this.manual instead of taking the
        // Manual as an argument.
        this.manual = build;
        // Without a content URL, no XML is read, and the Manual keeps only the metadata fields
        // plus the video and PDF entries added below.
        if (meta.getContentUrl() != null) {
            this.cancellationCheckHandler.a();
            parseStructure(this.vinFolder, xmlParserFactory);

            // Only a missing ctxmap file is tolerated; any other exception from this step ends
            // buildManual.
            try {
                parseMetadataMap(this.vinFolder, xmlParserFactory);
            } catch (FileNotFoundException e) {
                Logger.instance.log("No ctxmap.mml file, will skip parsing of this file");
            }

            this.progressUpdateHandler.invoke(Float.valueOf(progress), Float.valueOf(remaining));
            this.cancellationCheckHandler.a();
            parseTpo(this.vinFolder, xmlParserFactory);
            this.progressUpdateHandler.invoke(Float.valueOf(progress), Float.valueOf(remaining));
            parseNavigation(this.vinFolder, xmlParserFactory, sectionLimit);
            this.progressUpdateHandler.invoke(Float.valueOf(progress), Float.valueOf(remaining));
            this.cancellationCheckHandler.a();
            // The gfx index and every picture file it names are parsed in this one step, so a
            // single progress call follows all of them.
            parseGfxIndex(this.vinFolder, xmlParserFactory);
            this.progressUpdateHandler.invoke(Float.valueOf(progress), Float.valueOf(remaining));
            parseAog(this.vinFolder, xmlParserFactory, sectionLimit);
            this.progressUpdateHandler.invoke(Float.valueOf(progress), Float.valueOf(remaining));
            parseQuickLinks(this.vinFolder, xmlParserFactory, sectionLimit);
            this.progressUpdateHandler.invoke(Float.valueOf(progress), Float.valueOf(remaining));
            parseFaq(this.vinFolder, xmlParserFactory, sectionLimit);
            this.progressUpdateHandler.invoke(Float.valueOf(progress), Float.valueOf(remaining));
            parseIwl(this.vinFolder, xmlParserFactory, sectionLimit);
            this.progressUpdateHandler.invoke(Float.valueOf(progress), Float.valueOf(remaining));
            parseAnimations(this.vinFolder, xmlParserFactory);
            this.progressUpdateHandler.invoke(Float.valueOf(progress), Float.valueOf(remaining));
            // No progress call follows this inside the block; the one after the PDF link covers
            // it.
            parseIndex(this.vinFolder, xmlParserFactory);
        }

        // Runs whether or not any XML was parsed.
        addAdditionalVideos();
        Collection pdfs = meta.getPdfs();
        // A null or empty PDF collection adds nothing; otherwise one PDF_MANUALS link is added,
        // with its id and target taken from the item type.
        if (pdfs != null && !pdfs.isEmpty()) {
            ManualItemType type = ManualItemType.PDF_MANUALS;
            Manual manualRef = build;
            ManualLink link = new ManualLink(type.getId(), manualRef);
            link.setTarget(type.getTarget());
            link.setTitle(this.context.getString(R.string.pdf_manuals));
            manualRef.addLink(link);
        }

        this.progressUpdateHandler.invoke(Float.valueOf(progress), Float.valueOf(remaining));
        ReparseChecker reparseChecker = ReparseChecker.instance;
        Context appContext = this.context;
        // Reached only when every step above succeeded; any exception skips saving the reparse
        // version and the completion log.
        reparseChecker.saveReparseVersion(appContext, this.manual.getVin());
        Logger.instance.log("Completed manual parsing");
        return this.manual;
    }

    /**
     * Converts every file in the vehicle's XML directory to an HTML page in the HTML directory, in
     * the order listFiles returns them; pageSetting and pageScale reach only the non-IWL handler.
     */
    public final void convertHtmlFiles(File file, float progress, int pageSetting, float pageScale) throws IOException, ParserConfigurationException, SAXException {
        Intrinsics.checkNotNullParameter(file, "vinFolder");
        File htmlDir = VehicleFiles.htmlDir(file);
        if (!htmlDir.exists()) {
            htmlDir.mkdirs();
        }

        File[] files = VehicleFiles.instance.xmlDir(file).listFiles();
        // listFiles returns null when the directory is absent or unreadable; the empty array then
        // makes the loop run zero times, and only the completion log is written.
        if (files == null) {
            files = new File[0];
        }

        File[] fileList = files;
        // Divisor for per-file progress: with 4 files, each call reports 0.25; with 0 files, the
        // loop body and its division never run.
        float fileListLength = (float)files.length;
        String bookmarkText = this.context.getString(R.string.popup_bookmark_set);
        Intrinsics.checkNotNullExpressionValue(bookmarkText, "getString(...)");
        XmlParserFactory xmlParserFactory = new XmlParserFactory();

        for (int index = 0; index < fileList.length; index++) {
            File xmlFile = fileList[index];
            a_2 cancellationCheck = this.cancellationCheckHandler;
            cancellationCheck.a();
            ManualPageHandler handler;
            // IWL files become image pages that need no Manual; every other file becomes an HTML
            // page that reads the Manual built earlier.
            if (VehicleFiles.isIwlFile(xmlFile)) {
                boolean isTablet = DeviceInfo.isTablet(this.context);
                handler = new ImagePageHandler(isTablet, bookmarkText);
            } else {
                String name = xmlFile.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                Manual manual = this.manual;
                // Throws if buildManual has not run on this instance, so the assignment after it
                // is never reached.
                if (manual == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mManual");
                    manual = null;
                }

                boolean isTablet = DeviceInfo.isTablet(this.context);
                handler = new HtmlPageHandler(name, manual, isTablet, false, pageSetting, pageScale, bookmarkText);
            }

            // A new reader and a new handler for each file, so no parse state carries over from
            // one file to the next.
            XMLReader xmlReader = xmlParserFactory.createXmlReader();
            xmlReader.setContentHandler(handler);
            FileInputStream is = new FileInputStream(xmlFile);
            try {
                xmlReader.parse(new InputSource(is));
            } finally {
                is.close();
            }
            // The output location depends only on htmlDir and the input file's extension.
            String extension = VehicleFiles.extensionOf(xmlFile);
            File output = VehicleFiles.instance.htmlFile(htmlDir, extension);
            FileOutputStream fileOutputStream = new FileOutputStream(output);
            try {
                byte[] bytes = handler.getHtml().getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
                // force(true) asks the file system to write content and metadata to storage before
                // close, so the page is on disk before this file's progress is reported.
                fileOutputStream.getChannel().force(true);
            } finally {
                fileOutputStream.close();
            }
            this.progressUpdateHandler.invoke(Float.valueOf(progress), Float.valueOf(1.0F / fileListLength));
        }

        Logger.instance.log("Completed conversion of html files");
    }

    /**
     * Holds nothing; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
