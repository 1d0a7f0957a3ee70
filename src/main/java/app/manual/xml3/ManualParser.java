/*
 * Root SAX handler for a manual document. parse stores the target Manual, resets its counters,
 * creates a fresh reader and delegates the parse to LocaleUtils with itself as handler. It reacts
 * only to opening section tags, and for some of them hands the reader to SectionContentParser or
 * ManualLinkParser. Each of those sets this handler back when its section closes, so section
 * counting resumes with the next section.
 */
package app.manual.xml3;

import com.sysalio.driversguidecore.model.data.Manual;

import app.brands.LocaleUtils;

import ii.h_2;
import ii.p_2;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import xml.XmlParserFactory;

public final class ManualParser extends DefaultHandler {

    public static final Companion Companion = new Companion(null);
    private static final String ELEMENT_SECTION = "section";
    private final XmlParserFactory xmlParserFactory;
    private XMLReader xmlReader;
    private int sectionCount;
    private Manual manual;
    private boolean seenFirstSection;
    private boolean seenSecondSection;

    public ManualParser(XmlParserFactory xmlParserFactory) {
        p_2.h(xmlParserFactory, "mXmlParserFactory");
        this.xmlParserFactory = xmlParserFactory;
    }

    public void parse(InputStream manualXml, Manual manual) throws IOException, ParserConfigurationException, SAXException {
        p_2.h(manualXml, "xml");
        p_2.h(manual, "manual");
        this.manual = manual;
        // Resetting these lets one instance parse several documents; without it a second call
        // would treat its first section as a link.
        sectionCount = 0;
        seenFirstSection = false;
        seenSecondSection = false;

        xmlReader = xmlParserFactory.createXmlReader();
        if (xmlReader == null) {
            p_2.w("mXMLReader");
        }
        LocaleUtils.INSTANCE.parse(xmlReader, this, manualXml);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        p_2.h(uri, "uri");
        p_2.h(localName, "localName");
        p_2.h(qName, "qName");
        p_2.h(attributes, "attributes");
        super.startElement(uri, localName, qName, attributes);

        // Closing tags and all other elements are left to DefaultHandler, since the child handlers
        // deal with section contents.
        if (!ELEMENT_SECTION.equals(qName)) {
            return;
        }

        // The first section is skipped, the second holds the content, every later one becomes a link.
        if (!seenFirstSection) {
            seenFirstSection = true;
        } else if (!seenSecondSection) {
            seenSecondSection = true;
            setSectionContentHandler();
        } else {
            // Link indexes start at zero with the third section: for top-level sections A, B, C, D
            // in document order, A is skipped, B is content, C gets index 0 and D gets index 1.
            setSublinkHandler();
        }

    }

    private void setSectionContentHandler() {
        if (xmlReader == null) {
            p_2.w("mXMLReader");
        }
        if (manual == null) {
            p_2.w("mManual");
        }
        xmlReader.setContentHandler(new SectionContentParser(xmlReader, this, manual));
    }

    private void setSublinkHandler() {
        if (xmlReader == null) {
            p_2.w("mXMLReader");
        }
        if (manual == null) {
            p_2.w("mManual");
        }
        // sectionCount is read before the increment, so the first ManualLinkParser is built with
        // 0.
        xmlReader.setContentHandler(new ManualLinkParser(xmlReader, this, manual, sectionCount));
        sectionCount++;
    }

    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
