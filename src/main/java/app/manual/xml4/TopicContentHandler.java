/*
 * Builds one top-level ManualEntry for a table-of-contents topic, filling its title, description
 * and graphic from SAX events. The entry is created with no parent. On the closing entry tag it is
 * appended to the shared list, and the reader goes back to the parent handler. Each nested entry
 * element hands the reader to a new EntryHandler, which attaches its entry under this one and
 * returns here after its own closing tag.
 */
package app.manual.xml4;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import xml.BaseXmlHandler;
import xmlparsing.UidCounter;

public final class TopicContentHandler extends BaseXmlHandler {
    public static final Companion Companion = new Companion(null);
    private final ManualEntry entry;
    private final ContentHandler parentHandler;
    private final Manual manual;
    private final List subEntries;
    private boolean inTitle;
    /**
     * Marks that a topic-desc element is open, so closing tags of inline elements inside it store
     * the partial description.
     */
    private boolean inTopicDesc;
    private final UidCounter uidCounter;
    private final XMLReader xmlReader;

    public TopicContentHandler(XMLReader mXmlReader, ContentHandler mParentHandler, Manual mManual, List mSubEntries, UidCounter mUidCounter) {
        this.xmlReader = mXmlReader;
        this.parentHandler = mParentHandler;
        this.manual = mManual;
        this.subEntries = mSubEntries;
        this.uidCounter = mUidCounter;
        this.entry = new ManualEntry(mUidCounter.nextUid(), mManual, null);
    }

    private final void applyDescription() {
        String strReadText = getText();
        if (strReadText == null) {
            return;
        }
        this.entry.setDescription(strReadText);
    }

    private final void applyTitle() {
        String strReadText = getText();
        if (strReadText != null) {
            this.entry.setTitle(strReadText);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        switch (qName) {
            case "title":
                this.inTitle = false;
                applyTitle();
                break;
            // Only this topic's own closing entry arrives here, since nested entries' closing tags
            // go to their EntryHandler, so the entry is added to the list exactly at this point.
            case "entry":
                this.subEntries.add(this.entry);
                this.xmlReader.setContentHandler(this.parentHandler);
                break;
            case "topic-desc":
                this.inTopicDesc = false;
                applyDescription();
                break;
        }
        // Closing an inline element inside a title or description stores the text gathered so far;
        // if both flags are set, only the title is updated.
        if (this.inTitle) {
            applyTitle();
        } else if (this.inTopicDesc) {
            applyDescription();
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        switch (qName) {
            case "title":
                this.inTitle = true;
                break;
            case "graphic-toc":
                // getValue yields null when src is absent, and a later graphic-toc overwrites an
                // earlier one.
                this.entry.setGraphic(attributes.getValue("src"));
                break;
            case "entry":
                this.xmlReader.setContentHandler(new EntryHandler(this.xmlReader, this, this.manual, this.entry, this.uidCounter));
                break;
            case "topic-desc":
                this.inTopicDesc = true;
                break;
        }

        // The text buffer is cleared only at a title's or description's own opening tag, so text
        // before inline elements is kept.
        if ((this.inTitle || this.inTopicDesc) && (qName.equals("title") || qName.equals("topic-desc"))) {
            startText();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

}
