/*
 * Parses a manual's descriptor XML with SAX, collecting four single paths (index, map, table of
 * contents, validity) and a list of ManualConfig entries, then writes them all onto the Manual.
 * parseManual clears the paths, parses through LocaleUtils and afterwards copies the collected
 * values; startDocument creates the config list that startElement fills. Unlike
 * ManualTargetXmlHandler, it replaces the manual's configs instead of appending to them, and it
 * writes null for any path element that was absent.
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

public final class ManualXmlHandler extends DefaultHandler {
    public static final Companion Companion = new Companion(null);
    private final XmlParserFactory parserFactory;
    private Manual manual;
    /**
     * These four hold values only for the document being parsed and are reset at the start of each
     * parseManual call.
     */
    private String indexPath;
    private String wwwMapPath;
    private String tocPath;
    private String validityPath;
    private List manualConfigs;

    public ManualXmlHandler(XmlParserFactory parserFactory) {
        Intrinsics.checkNotNullParameter(parserFactory, "mXmlParserFactory");
        this.parserFactory = parserFactory;
    }

    /**
     * Built from a wwwentrymarkerpath element: id becomes the name, path the path and tocpath the
     * table-of-contents path, each null when absent.
     */
    private final void addManualConfig(Attributes attributes) {
        ManualConfig config = new ManualConfig();
        config.setName(attributes.getValue("id"));
        config.setPath(attributes.getValue("path"));
        config.setTocPath(attributes.getValue("tocpath"));
        Manual manual2 = this.manual;
        List list = null;
        if (manual2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mManual");
            manual2 = null;
        }
        config.setManual(manual2);
        List list2 = this.manualConfigs;
        if (list2 == null) {
            // Throws when called before startDocument has created the list.
            Intrinsics.throwUninitializedPropertyAccessException("mManualConfigs");
        } else {
            list = list2;
        }
        list.add(config);
    }

    private final String readPathAttribute(Attributes attributes) {
        String value = attributes.getValue("path");
        // Unlike the entry attributes, a missing path here throws instead of yielding null, which
        // aborts the whole parse.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return value;
    }

    public final void parseManual(InputStream inputStream, Manual manual) throws IOException, ParserConfigurationException, SAXException {
        Intrinsics.checkNotNullParameter(manual, "manual");
        this.manual = manual;
        List list = null;
        // Cleared first so that values from an earlier document cannot leak onto this manual when
        // an element is missing.
        this.indexPath = null;
        this.wwwMapPath = null;
        this.tocPath = null;
        this.validityPath = null;
        XMLReader reader = this.parserFactory.createXmlReader();
        LocaleUtils.INSTANCE.parse(reader, this, inputStream);
        Manual manual2 = this.manual;
        if (manual2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mManual");
            manual2 = null;
        }
        // Example: with only <wwwindexpath path="x/index.html"/> present, indexPath becomes that
        // string and the map, toc and validity paths are set to null.
        manual2.setIndexPath(this.indexPath);
        manual2.setMapPath(this.wwwMapPath);
        manual2.setTocPath(this.tocPath);
        manual2.setValidityPath(this.validityPath);
        List list2 = this.manualConfigs;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mManualConfigs");
        } else {
            list = list2;
        }
        manual2.setManualConfigs(list);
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
        // If a path element repeats, the later value overwrites the earlier one; entry markers
        // instead accumulate one config each.
        switch (qName) {
            case "wwwentrymarkerpath":
                addManualConfig(attributes);
                return;
            case "wwwindexpath":
                this.indexPath = readPathAttribute(attributes);
                return;
            case "wwwmappath":
                this.wwwMapPath = readPathAttribute(attributes);
                return;
            case "wwwtocpath":
                this.tocPath = readPathAttribute(attributes);
                return;
            case "validitypath":
                this.validityPath = readPathAttribute(attributes);
                return;
            default:
                break;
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
