/*
 * Collects the "target" attribute of every entry element, in document order, into a list of
 * strings. parse makes a fresh list, runs the reader from the factory over the stream through
 * LocaleUtils.parse with this handler, then returns that list. The list lives in a field, so one
 * instance should not run two parses at once. Duplicates are kept, and an entry with no target
 * attribute adds null, because SAX getValue returns null for a missing attribute.
 */
package app.manual.xml;

import app.brands.LocaleUtils;

import ii.h_2;
import ii.p_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import xml.BaseXmlHandler;
import xml.XmlParserFactory;

public final class ManualEntryListParser extends BaseXmlHandler {
    public static final Companion Companion = new Companion(null);
    private static final String TAG_ENTRY = "entry";
    private final XmlParserFactory xmlParserFactory;
    private List<String> mOutputList;

    public ManualEntryListParser(XmlParserFactory mXmlParserFactory) {
        super();
        p_2.h(mXmlParserFactory, "mXmlParserFactory");
        this.xmlParserFactory = mXmlParserFactory;
    }

    public final List<String> parse(InputStream inputStream) throws IOException, ParserConfigurationException,
            SAXException {
        // A new list per call means a list returned earlier is not changed by later parses.
        this.mOutputList = new ArrayList<>();
        XMLReader createReader = this.xmlParserFactory.createXmlReader();
        LocaleUtils localeUtils = LocaleUtils.INSTANCE;
        localeUtils.parse(createReader, this, inputStream);
        // Holds whatever startElement added during the parse; with no entry elements it is
        // returned empty.
        List<String> list = this.mOutputList;
        if (list == null) {
            p_2.w("mOutputList");
            list = null;
        }
        return list;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        p_2.h(uri, "uri");
        p_2.h(localName, "localName");
        p_2.h(qName, "qName");
        p_2.h(attributes, "attributes");
        super.startElement(uri, localName, qName, attributes);
        if (p_2.c(qName, TAG_ENTRY)) {
            List<String> list = this.mOutputList;
            if (list == null) {
                p_2.w("mOutputList");
                list = null;
            }
            // Entries are added when they open, so nesting depth does not matter, and a document
            // with three entries yields a list of three.
            list.add(attributes.getValue("target"));
        }
    }

    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
