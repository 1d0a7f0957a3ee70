/*
 * Passes metadata through three l_2 objects in order, built from an images pattern and two vin
 * patterns, with each result feeding the next call.
 */
package analytics.event;

import qi.l_2;

abstract public class MetadataRedactorKt {

    public static String redactVin(String metadata) {
        ii.p_2.h(metadata, "metadata");
        String xmlWithoutImages = (new l_2("<images>(.*)</images>")).f(metadata, "");
        String xmlWithoutVin = (new l_2("vin=\"(.*?)\"")).f(xmlWithoutImages, "[vin removed]");
        xmlWithoutVin = (new l_2("vin=(.*?)\"")).f(xmlWithoutVin, "[vin removed]");
        return xmlWithoutVin;
    }
}
