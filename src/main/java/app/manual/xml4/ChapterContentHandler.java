/*
 * Builds one chapter ManualEntry from SAX events while it is the reader's content handler, then
 * hands the reader back to the handler that installed it. The constructor creates the entry, sets
 * its target and attaches it to the given parent entry, so the entry exists even if no title is
 * ever read. Start and end events of nested entry elements move a depth counter, and only the
 * title met at depth zero is read through the text buffer of BaseXmlHandler.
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

public final class ChapterContentHandler extends BaseXmlHandler {
    public static final Companion Companion = new Companion(null);
    private final ManualEntry chapterEntry;
    private final ContentHandler parentHandler;
    /**
     * Number of entry elements opened inside this chapter and not yet closed; zero means the
     * current events belong to the chapter itself.
     */
    private int nestingDepth;
    private boolean inTitle;
    private final XMLReader xmlReader;

    /**
     * The chapter's own opening entry tag was consumed by the handler that built this one, so the
     * first closing entry seen at depth zero is the chapter's own.
     */
    public ChapterContentHandler(XMLReader mXmlReader, ContentHandler mParentHandler, Manual manual, ManualEntry chapterContentEntry, UidCounter uidCounter, String str) {
        this.xmlReader = mXmlReader;
        this.parentHandler = mParentHandler;

        ManualEntry manualEntry = new ManualEntry(uidCounter.nextUid(), manual, chapterContentEntry);
        this.chapterEntry = manualEntry;
        manualEntry.setTarget(str);
        chapterContentEntry.addChild(this.chapterEntry);
    }

    private final void applyTitle() {
        String strReadText = getText();
        if (strReadText != null) {
            this.chapterEntry.setTitle(strReadText);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        // The closing tag of this handler's own entry hands control back to the parent handler.
        if (Intrinsics.areEqual(qName, "entry")) {
            if (this.nestingDepth == 0) {
                this.xmlReader.setContentHandler(this.parentHandler);
            } else {
                this.nestingDepth--;
            }
        } else if (Intrinsics.areEqual(qName, "title")) {
            if (this.nestingDepth != 0) {
                return;
            }
            this.inTitle = false;
            applyTitle();
        }

        // Closing an inline element inside the title stores what getText returns at that point, so
        // the title is already set before the title element itself closes.
        if (this.inTitle) {
            applyTitle();
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if (Intrinsics.areEqual(qName, "entry")) {
            this.nestingDepth++;
        } else if (Intrinsics.areEqual(qName, "title")) {
            // Titles of nested entries are ignored.
            if (this.nestingDepth != 0) {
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
