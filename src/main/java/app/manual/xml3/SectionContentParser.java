package app.manual.xml3;

import com.sysalio.driversguidecore.model.data.Manual;

import ii.h_2;
import ii.p_2;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Writes the text and graphics of one section into the manual, then returns control to
 * parentHandler at that section's own end tag.
 */
public final class SectionContentParser extends DefaultHandler {
    public static final Companion Companion = new Companion(null);
    private static final String CONTENT_PARAGRAPH = "paragraph";
    private static final String CONTENT_SECTION = "section";
    private static final String CONTENT_TEXT = "text";
    private static final String CONTENT_GRAPHIC = "graphic";
    private static final String ELEMENT_SRC = "src";

    private final ContentHandler parentHandler;
    private final XMLReader xmlReader;
    private final Manual manual;
    private int sectionDepth;
    private StringBuffer textBuffer;
    private boolean inParagraph;
    private boolean collectingText;
    private boolean inTextElement;

    public SectionContentParser(XMLReader xmlReader, ContentHandler parentHandler, Manual manual) {
        p_2.h(xmlReader, "mXmlReader");
        p_2.h(parentHandler, "mParentHandler");
        p_2.h(manual, "mManual");
        this.xmlReader = xmlReader;
        this.parentHandler = parentHandler;
        this.manual = manual;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        p_2.h(uri, "uri");
        p_2.h(localName, "localName");
        p_2.h(qName, "qName");
        p_2.h(attributes, "attributes");
        super.startElement(uri, localName, qName, attributes);

        if (inParagraph) {
            // Inside a paragraph only the text content matters, so any nested element other than
            // <text> just sets a flag so that its characters are collected.
            if (!CONTENT_TEXT.equals(qName)) {
                inTextElement = true;
            }
        } else if (CONTENT_PARAGRAPH.equals(qName)) {
            inParagraph = true;
            collectingText = true;
        } else if (CONTENT_GRAPHIC.equals(qName)) {
            // The src value is passed on even when the attribute is absent, in which case SAX
            // reports null.
            addGraphic(attributes);
        } else if (CONTENT_SECTION.equals(qName)) {
            // If we encounter a new section, increase our counter so we can tell when we're back at
            // this level in endElement().
            sectionDepth++;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        p_2.h(uri, "uri");
        p_2.h(localName, "localName");
        p_2.h(qName, "qName");
        super.endElement(uri, localName, qName);

        // Inside a paragraph, once a nested element has started, the next end tag of any name
        // closes it. Its text is flushed and collection goes on for the rest of the paragraph, so
        // text around an inline element becomes separate addText calls.
        if (!inParagraph || !inTextElement) {
            if (CONTENT_SECTION.equals(qName)) {
                // Depth 0 means the section this handler was installed for, because that section's
                // start tag went to the previous handler.
                if (sectionDepth == 0) {
                    // We've parsed any subsections and encountered the ending tag of this section.
                    // That means we're done parsing this section.
                    xmlReader.setContentHandler(parentHandler);
                } else {
                    // Otherwise it was just a subsection's ending tag, so we'll decrease our counter
                    // to reflect that we're back to this level.
                    sectionDepth--;
                }
            } else if (CONTENT_PARAGRAPH.equals(qName)) {
                inParagraph = false;
                collectingText = false;

                // A paragraph with no character data leaves the buffer null and adds nothing.
                if (textBuffer != null) {
                    flushText();
                }
            }
        } else {
            inTextElement = false;

            if (textBuffer != null) {
                flushText();
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        p_2.h(ch, "ch");
        super.characters(ch, start, length);

        if (inTextElement || collectingText) {
            if (textBuffer == null) {
                // The buffer is created lazily, and flushText resets it to null so each text block
                // starts in a new buffer.
                textBuffer = new StringBuffer(length);
            }

            for (int i = 0, chLength = ch.length; i < chLength; i++) {
                char character = ch[i];

                // No-break spaces become plain spaces before the text is stored.
                if (character == '\u00a0') {
                    ch[i] = ' ';
                }
            }

            if (textBuffer != null) {
                textBuffer.append(ch, start, length);
            }
        }
    }

    private void addGraphic(Attributes attributes) {
        manual.addGraphic(attributes.getValue(ELEMENT_SRC));
    }

    /**
     * Stores the collected text as a single entry and clears the buffer for the next block.
     */
    private void flushText() {
        manual.addText(String.valueOf(textBuffer));
        textBuffer = null;
    }

    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
