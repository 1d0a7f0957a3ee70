// Stand-in for the manual service: the status (manual metadata) of a VIN and the manual's files it names.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the manual service of the China build (EnvironmentConfig.getManualUrl:
 * https://manual-cn.example/bamobile/manual/v1.3/).
 * <ul>
 * <li>{@code GET /bamobile/manual/v1.3/status?vin=VIN}: the status XML that ManualLocaleListParser (locales) and
 * ManualMetadataParser (metadata) read. For a known VIN ({@link #SAMPLE_VIN} and the app's demo VINs, the values of
 * the demo_vin_label* strings in src/main/res/values/strings.xml) it is status OK with the vehicle, its cover,
 * panorama and 36 smartview images, and one manual element per locale of {@link #LOCALES} with its content, graphic
 * and pdf packages. A VIN that is not 17 characters of the VIN alphabet gets status WRONG_VIN_FORMAT, any other
 * VEHICLE_NOT_FOUND, a request without vin MISSING_PARAMETER_VIN: the parsers throw these as MetadataException.</li>
 * <li>the files the status names, under {@code /files/v<version>/}: {@code <locale>/content.zip} (the folder
 * stubs/manual/content/&lt;locale with '_'&gt; zipped on request, names relative to it: the app unzips it into the
 * vehicle folder), {@code <locale>/graphics.zip} (stubs/manual/graphics/shared zipped the same way, one tree for every
 * locale), {@code <locale>/owners-manual.pdf}, {@code cosy.png}, {@code panorama.jpg} and
 * {@code cosy360/<angle, 3 digits>.jpg}; placeholder bytes for the PDF and the images.</li>
 * <li>animation videos, whose URLs are the anim-src attributes of the content's animation files: any
 * {@code /files/videos/<name>} on this host, and {@code https://media-cn.example/is/content/<asset>}, where
 * AnimationXmlParser points an anim-src that carries an asset parameter; a few placeholder mp4 bytes.</li>
 * </ul>
 * Other paths on the host are left to the other backends (null). {@link #publishUpdate} publishes a newer manual for
 * a VIN, kept in memory for the JVM.
 */
public final class ManualService implements Backend {
    public static final String HOST = "manual-cn.example";
    static final String MEDIA_HOST = "media-cn.example";
    static final String STATUS_PATH = "/bamobile/manual/v1.3/status";
    /** A known VIN besides the demo VINs. */
    public static final String SAMPLE_VIN = "STNDN000X00000001";
    /** The manuals' locales, named as the app names locales (language-COUNTRY, DeviceInfo.getLocaleTag). */
    public static final List<String> LOCALES = Arrays.asList("en-GB", "zh-CN");
    /** VINs as VinEntryViewModel accepts them in a release build: 17 of the alphabet without I, O and Q. */
    static final String VIN_FORMAT = "[A-HJ-NPR-Z0-9]{17}";
    static final File MANUAL = new File("stubs/manual");
    private static final List<String> DEMO_VINS = demoVins();
    private static final Map<String, Integer> VERSIONS = new ConcurrentHashMap<>();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /**
     * Publishes a newer manual for the VIN: the next version, with a new tbid and a higher integration level (the
     * two values AutomaticUpdateViewModel.needsUpdate compares with the stored manual), a later lastChange and file
     * URLs of the new version.
     */
    public static void publishUpdate(String vin) {
        VERSIONS.merge(vin, 2, (version, two) -> version + 1);
    }

    /** Every manual back at its first version (the StandIn rule, for each test). */
    public static void reset() {
        VERSIONS.clear();
    }

    /** 17 characters of the VIN alphabet, the ninth the check digit of the others (ISO 3779 weights, 10 as X). */
    static boolean wellFormed(String vin) {
        if (!vin.matches(VIN_FORMAT)) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = vin.charAt(i);
            int value = Character.isDigit(c) ? c - '0' : "12345678.12345.7.923456789".charAt(c - 'A') - '0';
            sum += value * new int[] {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2}[i];
        }
        return vin.charAt(8) == (sum % 11 == 10 ? 'X' : (char) ('0' + sum % 11));
    }

    /** The status XML that {@code GET status?vin=} answers for the VIN. */
    public static String status(String vin) {
        if (vin == null || vin.isEmpty()) {
            return "<manuals status=\"MISSING_PARAMETER_VIN\"/>";
        }
        if (!vin.equals(SAMPLE_VIN) && !DEMO_VINS.contains(vin)) {
            return "<manuals status=\"" + (wellFormed(vin) ? "VEHICLE_NOT_FOUND" : "WRONG_VIN_FORMAT") + "\"/>";
        }
        int version = VERSIONS.getOrDefault(vin, 1);
        String files = "https://" + HOST + "/files/v" + version + "/";
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xml.append("<manuals status=\"OK\" tbid=\"TB").append(1000 + version).append("\">\n");
        xml.append("  <vehicle brand=\"MINI\" derivative=\"F56\" integrationLevel=\"").append(version)
                .append("\" buildVersion=\"0324\"/>\n");
        // images before the manuals: the metadata takes the smartview images at the end of its manual element
        xml.append("  <image type=\"main\" url=\"").append(files).append("cosy.png\"/>\n");
        xml.append("  <image type=\"panorama\" url=\"").append(files).append("panorama.jpg\"/>\n");
        for (int angle = 0; angle < 360; angle += 10) {
            xml.append("  <image type=\"smartview\" angle=\"").append(angle).append("\" url=\"").append(files)
                    .append(String.format("cosy360/%03d.jpg", angle)).append("\"/>\n");
        }
        String lastChange = LocalDate.of(2024, 3, 1).plusDays(version - 1) + "T00:00:00Z";
        for (String locale : LOCALES) {
            String corrId = UUID.nameUUIDFromBytes((vin + version + locale).getBytes(StandardCharsets.UTF_8)).toString();
            xml.append("  <manual locale=\"").append(locale).append("\" lastChange=\"").append(lastChange).append("\">\n");
            // the app appends "&smartview=1" to the content URL, so it carries a query (the corrId the app reads)
            xml.append("    <package type=\"content\" url=\"").append(files).append(locale)
                    .append("/content.zip?corrId=").append(corrId).append("\"/>\n");
            xml.append("    <package type=\"graphic\" url=\"").append(files).append(locale).append("/graphics.zip\"/>\n");
            xml.append("    <package type=\"pdf\" url=\"").append(files).append(locale)
                    .append("/owners-manual.pdf\" documentType=\"Owner's Manual\" size=\"1\" unit=\"KB\"/>\n");
            xml.append("  </manual>\n");
        }
        return xml.append("</manuals>\n").toString();
    }

    @Override
    public MockResponse answer(RecordedRequest request) {
        String host = StandInServer.host(request);
        HttpUrl url = request.getRequestUrl();
        if (host == null || url == null) {
            return null;
        }
        String path = url.encodedPath();
        if (host.equals(MEDIA_HOST) && path.startsWith("/is/content/")) {
            return bytes(MP4, "video/mp4");
        }
        if (!host.equals(HOST)) {
            return null;
        }
        if (path.equals(STATUS_PATH)) {
            return new MockResponse().setHeader("Content-Type", "application/xml; charset=utf-8")
                    .setBody(status(url.queryParameter("vin")));
        }
        if (path.startsWith("/files/videos/")) {
            return bytes(MP4, "video/mp4");
        }
        List<String> segments = url.pathSegments();
        if (!path.matches("/files/v\\d+/.+")) {
            return null;
        }
        String name = segments.get(segments.size() - 1);
        boolean ofLocale = segments.size() == 4 && LOCALES.contains(segments.get(2));
        if (ofLocale && name.equals("content.zip")) {
            return bytes(zip(new File(MANUAL, "content/" + segments.get(2).replace('-', '_'))), "application/zip");
        }
        if (ofLocale && name.equals("graphics.zip")) {
            return bytes(zip(new File(MANUAL, "graphics/shared")), "application/zip");
        }
        if (ofLocale && name.equals("owners-manual.pdf")) {
            return bytes(pdf(), "application/pdf");
        }
        if (path.matches("/files/v\\d+/(cosy\\.png|panorama\\.jpg|cosy360/\\d{3}\\.jpg)")) {
            return bytes(PNG, "image/png");
        }
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse bytes(byte[] body, String contentType) {
        return new MockResponse().setHeader("Content-Type", contentType).setBody(new Buffer().write(body));
    }

    /** The folder's files zipped, each under its path relative to the folder. */
    static byte[] zip(File folder) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Path root = folder.toPath();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> walk = Files.walk(root)) {
            for (Path file : (Iterable<Path>) walk.filter(Files::isRegularFile).sorted()::iterator) {
                zip.putNextEntry(new ZipEntry(root.relativize(file).toString().replace(File.separatorChar, '/')));
                Files.copy(file, zip);
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** A one-page PDF that says what it is. */
    static byte[] pdf() {
        String text = "BT /F1 18 Tf 40 400 Td (Owner's Manual \\(sample\\)) Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 595] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The values of the app's demo_vin_label* strings: the VINs the demo vehicles download (ManualSetupViewModel). */
    private static List<String> demoVins() {
        List<String> vins = new ArrayList<>();
        try {
            NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File("src/main/res/values/strings.xml")).getElementsByTagName("string");
            for (int i = 0; i < strings.getLength(); i++) {
                Element string = (Element) strings.item(i);
                if (string.getAttribute("name").startsWith("demo_vin_label")) {
                    vins.add(string.getTextContent());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("demo VINs from src/main/res/values/strings.xml", e);
        }
        return vins;
    }
}
