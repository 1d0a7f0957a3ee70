/*
 * Reads a JSON array of GraphQL-style error objects from one shared f_2 reader into a list of l_2
 * values. readErrors walks the array and hands each element to readError, which dispatches on the
 * key name: "message" is read as text, "locations" goes through readLocations and readLocation,
 * "path" goes to readPath, "extensions" is kept only when a_2.d yields a Map, and any other key
 * lands in a map of leftover fields. Because every method reads from the same reader, each must
 * consume exactly the tokens of the value it handles before its caller reads the next key.
 */
package graphql.json;

import ha.l_2;

import ii.p_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import la.a_2;
import la.f_2;

import uh.u_2;

public abstract class GraphQlErrorParser {

    /**
     * Fields that never appear keep their defaults: the message stays empty and the other four
     * stay null. A repeated key overwrites the earlier value, so {"message":"a","message":"b"}
     * yields "b".
     */
    private static final l_2 readError(f_2 reader) throws java.io.IOException {
        reader.k();
        String message = "";
        List locations = null;
        List path = null;
        Map extensions = null;
        Map otherFields = null;
        while (reader.hasNext()) {
            String name = reader.g0();
            switch (name) {
                case "extensions":
                    {
                        Object value = a_2.d(reader);
                        extensions = value instanceof Map ? (Map) value : null;
                        continue;
                    }
                case "locations":
                    locations = readLocations(reader);
                    continue;
                case "path":
                    path = readPath(reader);
                    continue;
                case "message":
                    {
                        String value = reader.v();
                        // A null string from v() becomes "", so the l_2 never gets a null message
                        // from this method.
                        message = value == null ? "" : value;
                        continue;
                    }
                // Only unmatched names reach the code after the switch, because each named case
                // ends with continue.
                default:
                    break;
            }
            // Keys without a dedicated field are kept as they are
            if (otherFields == null) {
                // The map is created lazily, so an error with only known keys passes null rather
                // than an empty map; LinkedHashMap keeps keys in read order, and a repeated
                // unknown key keeps its first position but takes the later value.
                otherFields = new LinkedHashMap<>();
            }
            otherFields.put(name, a_2.d(reader));
        }
        reader.i();
        return new l_2(message, locations, path, extensions, otherFields);
    }

    /**
     * A missing line or column stays -1, so {"line":3} yields (3, -1); keys other than these two
     * go to D() and are not stored.
     */
    private static final l_2.a_2 readLocation(f_2 reader) throws java.io.IOException {
        reader.k();
        int line = -1;
        int column = -1;
        while (reader.hasNext()) {
            String name = reader.g0();
            if (p_2.c(name, "line")) {
                line = reader.nextInt();
                continue;
            }
            if (p_2.c(name, "column")) {
                column = reader.nextInt();
                continue;
            }
            reader.D();
        }
        reader.i();
        return new l_2.a_2(line, column);
    }

    private static final List readLocations(f_2 reader) throws java.io.IOException {
        // For a NULL token the result of l0() is cast to List and returned; otherwise each array
        // element is read as one location.
        if (reader.peek() == f_2.a_2.NULL) {
            return (List) (Object) reader.l0();
        }
        List list = new ArrayList<>();
        reader.n();
        while (reader.hasNext()) {
            list.add(readLocation(reader));
        }
        reader.l();
        return list;
    }

    public static final List readErrors(f_2 reader) throws java.io.IOException {
        p_2.h(reader, "<this>");
        // For a NULL token in place of the array, the token is handed to l0() and the value of
        // u_2.n() is returned instead of a list built here.
        if (reader.peek() == f_2.a_2.NULL) {
            reader.l0();
            return u_2.n();
        }
        reader.n();
        List list = new ArrayList<>();
        while (reader.hasNext()) {
            list.add(readError(reader));
        }
        reader.l();
        return list;
    }

    private static final List readPath(f_2 reader) throws java.io.IOException {
        if (reader.peek() == f_2.a_2.NULL) {
            return (List) (Object) reader.l0();
        }
        List list = new ArrayList<>();
        reader.n();
        while (reader.hasNext()) {
            // Each element is sorted by its token: NUMBER and LONG become Integer through nextInt,
            // so ["user", 0] gives ["user", Integer 0]; any other token is read with v() and
            // passed to p_2.e before it is added.
            f_2.a_2 token = reader.peek();
            switch (token) {
                case NUMBER:
                case LONG:
                    {
                        list.add(Integer.valueOf(reader.nextInt()));
                        continue;
                    }
                default:
                    {
                        String value = reader.v();
                        p_2.e(value);
                        list.add(value);
                        continue;
                    }
            }
        }
        reader.l();
        return list;
    }
}
