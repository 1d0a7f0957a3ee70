/*
 * Builds one top-level ManualLink from a section the reader is already inside. Title and paragraph
 * text and the graphic source are written onto the link. Each nested section goes to a
 * SublinkParser, which reports back through addSublink. This parser only gets events while it is
 * the reader's content handler, from the first child of its section up to that section's closing
 * tag. On that closing tag it adds the link and then the collected sublinks to the manual, and
 * gives control back to the handler it was created with.
 */
package app.manual.xml3;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualLink;

import ii.h_2;
import ii.p_2;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import xml.BaseXmlHandler;

public final class ManualLinkParser extends BaseXmlHandler {

    public static final Companion Companion = new Companion(null);
    private static final String ELEMENT_SECTION = "section";
    private static final String ELEMENT_TITLE = "title";
    private static final String ELEMENT_PARAGRAPH = "paragraph";
    private static final String ELEMENT_GRAPHIC = "graphic";
    private static final String ELEMENT_SRC = "src";
    private final XMLReader xmlReader;
    private final ContentHandler parentHandler;
    private final Manual manual;
    /**
     * Filled through addSublink by SublinkParser instances while this parser is not the active
     * handler, and handed to the manual only when this section closes.
     */
    private final List<ManualLink> sublinks;
    private final int sectionIndex;
    private final ManualLink link;
    private int sectionDepth;

    public ManualLinkParser(XMLReader xmlReader,
                            ContentHandler parentHandler,
                            Manual manual,
                            int sectionIndex) {
        p_2.h(xmlReader, "mXmlReader");
        p_2.h(parentHandler, "mParentHandler");
        p_2.h(manual, "mManual");
        this.xmlReader = xmlReader;
        this.parentHandler = parentHandler;
        this.manual = manual;
        this.sectionIndex = sectionIndex;
        // Sublinks get the same sectionIndex, because it is passed on to each SublinkParser.
        link = new ManualLink(sectionIndex, manual);
        sublinks = new ArrayList<>();
    }

    public void addSublink(ManualLink sublink) {
        p_2.h(sublink, "sublink");
        sublinks.add(sublink);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        p_2.h(uri, "uri");
        p_2.h(localName, "localName");
        p_2.h(qName, "qName");
        p_2.h(attributes, "attributes");
        super.startElement(uri, localName, qName, attributes);

        switch (qName) {
            case ELEMENT_SECTION:
                // The child never sees this opening tag, so its own depth starts at zero and the
                // matching closing tag ends it; this parser resumes only once the child restores
                // it.
                xmlReader.setContentHandler(new SublinkParser(xmlReader, this, manual, sectionIndex));
                break;
            case ELEMENT_TITLE:
            case ELEMENT_PARAGRAPH:
                startText();
                break;
            case ELEMENT_GRAPHIC:
                setGraphicSource(attributes);
                break;
            default:
                // no-op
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
                // Each closing title or paragraph calls its setter again, so with two paragraphs
                // setDescriptionText is last called with the second one's text.
                link.setTitle(getText());
                break;
            case ELEMENT_PARAGRAPH:
                link.setDescriptionText(getText());
                break;
            case ELEMENT_SECTION:
                if (sectionDepth == 0) {
                    // The link goes in before its sublinks, and both go in before control is
                    // handed back.
                    manual.addLink(link);

                    // the sublinks parsed from the nested sections
                    manual.addSublinks(sublinks);

                    xmlReader.setContentHandler(parentHandler);
                } else {
                    sectionDepth--;
                }
                break;
            default:
                // no-op
                break;
        }
    }

    private void setGraphicSource(Attributes attributes) {
        // Attributes.getValue returns null when there is no src attribute, and that null is passed
        // on as the image path.
        String src = attributes.getValue(ELEMENT_SRC);
        link.setImagePath(src);
    }

    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
