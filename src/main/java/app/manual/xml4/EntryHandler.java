/*
 * Builds one ManualEntry under a topic entry, routes deeper entries to ChapterContentHandler, and
 * then returns the reader to its parent handler. The constructor creates the entry and attaches it
 * to the given parent. A depth counter tracks entry elements: the first entry opened at depth zero
 * supplies this entry's target and raises depth to one. Each entry opened at depth one hands the
 * reader to a new ChapterContentHandler, which returns control here after its own closing tag.
 */
package app.manual.xml4;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import xml.BaseXmlHandler;
import xmlparsing.UidCounter;

public final class EntryHandler extends BaseXmlHandler {
    public static final Companion Companion = new Companion(null);
    /**
     * Zero until a nested entry opens, then one. It never rises above one here, because entries
     * opened at depth one go to a chapter handler and their closing tags never reach this handler.
     */
    private int depth;
    private final ManualEntry entry;
    private boolean inTitle;
    private final Manual manual;
    private final ContentHandler parentHandler;
    private final UidCounter uidCounter;
    private final XMLReader xmlReader;

    public EntryHandler(XMLReader mXmlReader, ContentHandler mParentHandler, Manual mManual, ManualEntry mTabContentEntry, UidCounter mUidCounter) {
        this.xmlReader = mXmlReader;
        this.parentHandler = mParentHandler;
        this.manual = mManual;
        this.uidCounter = mUidCounter;
        ManualEntry manualEntry = new ManualEntry(mUidCounter.nextUid(), mManual, mTabContentEntry);
        this.entry = manualEntry;
        mTabContentEntry.addChild(manualEntry);
    }

    private final void applyTitle() {
        String stringBuilderReadText = getText();
        if (stringBuilderReadText != null) {
            this.entry.setTitle(stringBuilderReadText);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (Intrinsics.areEqual(qName, "entry")) {
            // A closing entry at depth zero is this entry's own closing tag, whose opening tag was
            // consumed by the topic handler that created this one.
            if (this.depth == 0) {
                this.xmlReader.setContentHandler(this.parentHandler);
            } else {
                this.depth--;
            }
        } else if (Intrinsics.areEqual(qName, "title")) {
            if (this.depth != 0) {
                return;
            }
            this.inTitle = false;
            applyTitle();
        }

        if (this.inTitle) {
            applyTitle();
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if (Intrinsics.areEqual(qName, "entry")) {
            int i = this.depth;
            if (i == 0) {
                // An entry opened at depth zero after depth has fallen back overwrites the target
                // again; getValue yields null when the attribute is absent.
                this.entry.setTarget(attributes.getValue("target"));
                this.depth++;
            } else if (i == 1) {
                // Entries one level further down are chapters, parsed by their own handler.
                String value = attributes.getValue("target");
                XMLReader xMLReader = this.xmlReader;
                xMLReader.setContentHandler(new ChapterContentHandler(xMLReader, this, this.manual, this.entry, this.uidCounter, value));
                return;
            }
        } else if (Intrinsics.areEqual(qName, "title")) {
            // Only a title at depth zero, read before the first nested entry opens or after it
            // closes, names this entry.
            if (this.depth != 0) {
                return;
            }
            this.inTitle = true;
        }

        // The text buffer is cleared only at the title's own opening tag, so text before inline
        // elements is kept.
        if (this.inTitle && Intrinsics.areEqual(qName, "title")) {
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
