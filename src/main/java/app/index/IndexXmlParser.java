/*
 * Reads an index XML document through SAX and fills a Manual with IndexEntry objects. parse stores
 * the target Manual, gets an XMLReader from the injected factory, and passes the reader, this
 * handler and the stream to LocaleUtils.parse, which drives the startElement and endElement
 * callbacks. Two flags track nesting. An entry counts only inside a group-entry, and title,
 * initial and sort text is captured only inside such an entry. Each accepted entry start creates a
 * new current entry and adds it to the Manual at once, so later child elements fill an object that
 * is already stored.
 */
package app.index;

import com.sysalio.driversguidecore.model.data.IndexEntry;
import com.sysalio.driversguidecore.model.data.Manual;

import app.brands.LocaleUtils;
import xml.BaseXmlHandler;
import xml.XmlParserFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class IndexXmlParser extends BaseXmlHandler {
    public static final Companion Companion = new Companion(null);
    /**
     * Receives every entry created while parsing; it is set by parse and must be set before any
     * entry element is seen.
     */
    private Manual manual;
    /**
     * True from a group-entry start tag until its end tag; entry elements outside a group-entry
     * are ignored.
     */
    private boolean inGroupEntry;
    /**
     * True between an entry start and end inside a group-entry; it gates text capture and subentry
     * handling.
     */
    private boolean inEntry;
    /**
     * The entry being filled; it is replaced at each accepted entry start tag, so text elements go
     * to the most recent entry.
     */
    private IndexEntry currentEntry;
    private final XmlParserFactory xmlParserFactory;

    /**
     * The factory is kept and asked for a fresh XMLReader on each parse call.
     */
    public IndexXmlParser(XmlParserFactory mXmlParserFactory) {
        Intrinsics.h(mXmlParserFactory, "mXmlParserFactory");
        this.xmlParserFactory = mXmlParserFactory;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * IOException, ParserConfigurationException and SAXException from reader creation or parsing
     * propagate unchanged to the caller.
     */
    public final void parse(InputStream inputStream, Manual manual) throws IOException, ParserConfigurationException, SAXException {
        Intrinsics.h(manual, "manual");
        // Must be stored before parsing starts, because startElement reads it when it builds each
        // entry.
        this.manual = manual;
        XMLReader xmlReader = this.xmlParserFactory.createXmlReader();
        LocaleUtils localeUtils = LocaleUtils.INSTANCE;
        localeUtils.parse(xmlReader, this, inputStream);
    }

    /**
     * Ends the text captures begun in startElement. The title, initial and sort end tags copy
     * getText() into the current entry, but only while both flags are set; the group-entry and
     * entry end tags clear their flags.
     */
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        Intrinsics.h(uri, "uri");
        Intrinsics.h(localName, "localName");
        Intrinsics.h(qName, "qName");
        super.endElement(uri, localName, qName);
        IndexEntry indexEntry = null;
        switch (qName) {
            case "title":
                if (this.inGroupEntry && this.inEntry) {
                    String text = getText();
                    IndexEntry indexEntry2 = this.currentEntry;
                    if (indexEntry2 == null) {
                        Intrinsics.w("mCurrentEntry");
                    } else {
                        indexEntry = indexEntry2;
                    }
                    indexEntry.setTitle(text);
                    break;
                }
                break;
            case "initial":
                if (this.inGroupEntry && this.inEntry) {
                    String text2 = getText();
                    IndexEntry indexEntry3 = this.currentEntry;
                    if (indexEntry3 == null) {
                        Intrinsics.w("mCurrentEntry");
                    } else {
                        indexEntry = indexEntry3;
                    }
                    indexEntry.setInitial(text2);
                    break;
                }
                break;
            default:
                // sort, group-entry and entry are matched in this nested switch; any other element
                // name has no effect.
                switch (qName) {
                    case "sort":
                        if (this.inGroupEntry && this.inEntry) {
                            String text3 = getText();
                            IndexEntry indexEntry4 = this.currentEntry;
                            if (indexEntry4 == null) {
                                Intrinsics.w("mCurrentEntry");
                            } else {
                                indexEntry = indexEntry4;
                            }
                            indexEntry.setSortTitle(text3);
                            break;
                        }
                        break;
                    // Ending a group leaves inEntry as it is; in a well-formed document the entry
                    // end tag has already cleared it.
                    case "group-entry":
                        this.inGroupEntry = false;
                        break;
                    case "entry":
                        // An entry end clears inEntry only while inside a group-entry; an entry
                        // end outside one changes nothing.
                        if (this.inGroupEntry) {
                            this.inEntry = false;
                            break;
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Opens the group and entry scopes, starts text capture for title, initial and sort, and
     * copies target attributes from entry and subentry tags.
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        Intrinsics.h(uri, "uri");
        Intrinsics.h(localName, "localName");
        Intrinsics.h(qName, "qName");
        Intrinsics.h(attributes, "attributes");
        super.startElement(uri, localName, qName, attributes);
        Manual manual = null;
        IndexEntry indexEntry = null;
        IndexEntry indexEntry2 = null;
        // Dispatch is on the name's hash code, and every case checks the name again with equals
        // because different names can share a hash.
        switch (qName.hashCode()) {
            case -2074201550:
                // A subentry target is used only while the entry has none, so the entry's own
                // target wins; otherwise the first subentry that carries a target supplies it.
                // Example: an entry with no target, then subentries with targets a and b, ends
                // with target a.
                if (qName.equals("subentry") && this.inGroupEntry && this.inEntry) {
                    IndexEntry indexEntry3 = this.currentEntry;
                    if (indexEntry3 == null) {
                        Intrinsics.w("mCurrentEntry");
                        indexEntry3 = null;
                    }
                    if (indexEntry3.getTarget() != null) {
                        break;
                    } else {
                        IndexEntry indexEntry4 = this.currentEntry;
                        if (indexEntry4 == null) {
                            Intrinsics.w("mCurrentEntry");
                        } else {
                            indexEntry2 = indexEntry4;
                        }
                        indexEntry2.setTarget(attributes.getValue("target"));
                    }
                }
                break;
            case -342558812:
                if (qName.equals("group-entry")) {
                    this.inGroupEntry = true;
                    break;
                }
                break;
            case 110371416:
            // title and initial share this case; text capture starts only inside an entry within a
            // group-entry.
            case 1948342084:
                if (!qName.equals("title") && !qName.equals("initial")) {
                    break;
                } else if (!this.inGroupEntry || !this.inEntry) {
                    break;
                } else {
                    startText();
                }
                break;
            case 3536286:
                if (!qName.equals("sort")) {
                    break;
                } else if (!this.inGroupEntry || !this.inEntry) {
                    break;
                } else {
                    startText();
                }
                break;
            case 96667762:
                // An entry outside any group-entry is skipped entirely, and its child text
                // elements are ignored while inEntry stays false.
                if (qName.equals("entry")) {
                    if (this.inGroupEntry) {
                        this.inEntry = true;
                        Manual manual2 = this.manual;
                        if (manual2 == null) {
                            Intrinsics.w("mManual");
                            manual2 = null;
                        }
                        this.currentEntry = new IndexEntry(manual2);
                        Manual manual3 = this.manual;
                        if (manual3 == null) {
                            Intrinsics.w("mManual");
                        } else {
                            manual = manual3;
                        }
                        IndexEntry indexEntry5 = this.currentEntry;
                        if (indexEntry5 == null) {
                            Intrinsics.w("mCurrentEntry");
                        } else {
                            indexEntry = indexEntry5;
                        }
                        // The entry joins the Manual before its title, initial and sort are read,
                        // so the Manual holds it while it is still being filled.
                        manual.addIndexEntry(indexEntry);
                        IndexEntry indexEntry6 = this.currentEntry;
                        if (indexEntry6 == null) {
                            Intrinsics.w("mCurrentEntry");
                        } else {
                            indexEntry2 = indexEntry6;
                        }
                        // SAX returns null for a missing target attribute, and that null later
                        // lets a subentry supply one.
                        indexEntry2.setTarget(attributes.getValue("target"));
                        break;
                    }
                }
                break;
        }
    }
}
