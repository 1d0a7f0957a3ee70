/*
 * SAX handler that appends the target attribute of each entry element to a list the caller
 * supplies. parse stores that list, gets a reader from the factory and hands reader, this handler
 * and the stream to LocaleUtils; startElement then adds to the stored list as each entry is met.
 * Targets are appended in document order, duplicates included, and the list is not cleared first.
 */
package app.manual;

import app.brands.LocaleUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import xml.BaseXmlHandler;
import xml.XmlParserFactory;

public final class TargetListParser extends BaseXmlHandler {
    public static final Companion Companion = new Companion(null);
    /**
     * The caller's list, written in place; set by parse before any callback runs.
     */
    private List outputList;
    private final XmlParserFactory xmlParserFactory;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public TargetListParser(XmlParserFactory mXmlParserFactory) {
        Intrinsics.checkNotNullParameter(mXmlParserFactory, "mXmlParserFactory");
        this.xmlParserFactory = mXmlParserFactory;
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        // Only delegates to the base handler; no end tag needs handling here.
        super.endElement(uri, localName, qName);
    }

    /**
     * Returns true whenever parsing completes; failures come out as thrown exceptions, never as
     * false. Each call replaces the list that later entries are written to.
     */
    public final boolean parse(InputStream xml, List output) throws IOException, ParserConfigurationException, SAXException {
        Intrinsics.checkNotNullParameter(xml, "xml");
        Intrinsics.checkNotNullParameter(output, "output");
        this.outputList = output;
        XMLReader reader = this.xmlParserFactory.createXmlReader();
        LocaleUtils.INSTANCE.parse(reader, this, xml);
        return true;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        super.startElement(uri, localName, qName, attributes);
        if (Intrinsics.areEqual(qName, "entry")) {
            List list = this.outputList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOutputList");
                list = null;
            }
            // An entry without a target attribute makes getValue return null, and the check below
            // then throws, ending the parse with earlier targets already in the list.
            String value = attributes.getValue("target");
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            list.add(value);
        }
    }
}
