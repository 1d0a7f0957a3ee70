/*
 * Reads a manual's target XML with SAX and turns each entry element into a ManualConfig tied to
 * that manual. parseTargets stores the manual, builds a reader from the factory and hands reader,
 * handler and stream to LocaleUtils for parsing. The callbacks fill the list created in
 * startDocument, and that list is then appended to the manual's existing configs. The manual and
 * the list are shared fields, so one handler instance cannot parse two documents at the same time.
 */
package app.manual.xml2;

import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualConfig;

import app.brands.LocaleUtils;
import xml.XmlParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public final class ManualTargetXmlHandler extends DefaultHandler {
    public static final Companion Companion = new Companion(null);
    private final XmlParserFactory parserFactory;
    /**
     * Null until startDocument runs; replaced by a fresh list at the start of each document.
     */
    private List manualConfigs;
    private Manual manual;

    public ManualTargetXmlHandler(XmlParserFactory parserFactory) {
        Intrinsics.checkNotNullParameter(parserFactory, "mXmlParserFactory");
        this.parserFactory = parserFactory;
    }

    private final void addTargetConfig(Attributes attributes) {
        ManualConfig config = new ManualConfig();
        // A missing id or target attribute leaves that field null, since Attributes.getValue
        // returns null for absent names.
        config.setName(attributes.getValue("id"));
        config.setPath(attributes.getValue("target"));
        Manual manual2 = this.manual;
        if (manual2 == null) {
            // Throws if no manual was set, which happens only when the handler is driven outside
            // parseTargets.
            Intrinsics.throwUninitializedPropertyAccessException("mManual");
            manual2 = null;
        }
        config.setManual(manual2);
        List list = this.manualConfigs;
        if (list != null) {
            list.add(config);
        }
    }

    public final void parseTargets(InputStream inputStream, Manual manual) throws IOException, ParserConfigurationException, SAXException {
        Intrinsics.checkNotNullParameter(manual, "manual");
        this.manual = manual;
        XMLReader reader = this.parserFactory.createXmlReader();
        LocaleUtils.INSTANCE.parse(reader, this, inputStream);
        // If the document never started, the list is null and the manual is left unchanged.
        List list = this.manualConfigs;
        if (list != null) {
            Manual manual2 = this.manual;
            if (manual2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mManual");
                manual2 = null;
            }
            manual2.addManualConfigs(list);
        }
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        this.manualConfigs = new ArrayList<>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        super.startElement(uri, localName, qName, attributes);
        // Matches the raw qualified name exactly, at any depth; all other elements are ignored.
        if (Intrinsics.areEqual(qName, "entry")) {
            addTargetConfig(attributes);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
