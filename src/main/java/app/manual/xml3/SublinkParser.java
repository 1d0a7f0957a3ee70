/*
 * Fills one ManualLink for a section nested in a top-level section, then passes it to the
 * ManualLinkParser that created it. Title, image path, link target and description text are taken
 * from its own elements. sectionDepth tracks deeper sections, so their titles are not applied and
 * their closing tags don't end this parser. Text capture is started with startText on an opening
 * tag and read with getText on the matching closing tag. On the section's closing tag at depth
 * zero it calls addSublink and restores the parent as the reader's content handler.
 */
package app.manual.xml3;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualLink;

import ii.h_2;
import ii.p_2;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import xml.BaseXmlHandler;

public final class SublinkParser extends BaseXmlHandler {
    public static final Companion Companion = new Companion(null);

    private static final String ELEMENT_SECTION = "section";
    private static final String ELEMENT_TITLE = "title";
    private static final String ELEMENT_PARAGRAPH = "paragraph";
    private static final String ELEMENT_GRAPHIC = "graphic";
    private static final String ELEMENT_LINK = "link";
    private static final String ELEMENT_LINK_EXTERN = "link-extern";
    private static final String ELEMENT_SRC = "src";
    private static final String ELEMENT_TARGET = "target";
    private static final String ELEMENT_GRAPHIC_WITH_DESCRIPTION = "graphic-with-description";
    private final ManualLinkParser parentParser;
    private final XMLReader xmlReader;
    private final ManualLink link;
    /**
     * Starts at zero because the opening tag of this parser's section went to the parent; each
     * deeper section adds one, and its closing tag removes one.
     */
    private int sectionDepth;
    /**
     * Set on the first paragraph inside a graphic-with-description and never cleared, so later
     * such blocks in the same section add no description.
     */
    private boolean paragraphEmitted;
    private boolean inGraphicWithDescription;

    public SublinkParser(XMLReader xmlReader,
                         ManualLinkParser parentParser,
                         Manual manual,
                         int sectionIndex) {
        p_2.h(xmlReader, "mXmlReader");
        p_2.h(parentParser, "mManualLinkParser");
        p_2.h(manual, "manual");
        this.xmlReader = xmlReader;
        this.parentParser = parentParser;
        link = new ManualLink(sectionIndex, manual);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        p_2.h(uri, "uri");
        p_2.h(localName, "localName");
        p_2.h(qName, "qName");
        p_2.h(attributes, "attributes");
        super.startElement(uri, localName, qName, attributes);

        switch (qName) {
            case ELEMENT_TITLE:
                startText();
                break;
            case ELEMENT_PARAGRAPH:
                // Inside a graphic with description only the first paragraph is used as text.
                if (inGraphicWithDescription && !paragraphEmitted) {
                    startText();
                }
                break;
            case ELEMENT_GRAPHIC:
                setGraphicSource(attributes);
                break;
            case ELEMENT_GRAPHIC_WITH_DESCRIPTION:
                inGraphicWithDescription = true;
                break;
            case ELEMENT_LINK:
            case ELEMENT_LINK_EXTERN:
                // The target is set for every link and link-extern, including ones inside a
                // graphic-with-description, where only the text capture is skipped.
                setTarget(attributes);
                if (!inGraphicWithDescription) {
                    startText();
                }
                break;
            case ELEMENT_SECTION:
                sectionDepth++;
                break;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        p_2.h(uri, "uri");
        p_2.h(localName, "localName");
        p_2.h(qName, "qName");
        super.endElement(uri, localName, qName);

        switch (qName) {
            case ELEMENT_TITLE:
                // Titles of deeper sections still start a capture but are dropped here, so the
                // link keeps the title of its own section.
                if (sectionDepth == 0) {
                    link.setTitle(getText());
                }
                break;
            case ELEMENT_PARAGRAPH:
                if (inGraphicWithDescription && !paragraphEmitted) {
                    paragraphEmitted = true;
                    link.setDescriptionText(getText());
                }
                break;
            case ELEMENT_LINK:
            case ELEMENT_LINK_EXTERN:
                if (!inGraphicWithDescription) {
                    // Each closing link outside a graphic-with-description calls
                    // setDescriptionText again with that link's text.
                    link.setDescriptionText(getText());
                }
                break;
            case ELEMENT_GRAPHIC_WITH_DESCRIPTION:
                inGraphicWithDescription = false;
                break;
            case ELEMENT_SECTION:
                if (sectionDepth == 0) {
                    // The sublink is handed over before control returns, so the parent already
                    // holds it when its own section closes and it passes the list to the manual.
                    parentParser.addSublink(link);
                    xmlReader.setContentHandler(parentParser);
                } else {
                    sectionDepth--;
                }
                break;
        }
    }

    private void setGraphicSource(Attributes attributes) {
        String src = attributes.getValue(ELEMENT_SRC);
        link.setImagePath(src);
    }

    private void setTarget(Attributes attributes) {
        String target = attributes.getValue(ELEMENT_TARGET);
        link.setTarget(target);
    }

    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
