package graphql.json;

import ha.e_2;
import ha.i_2;
import ha.n_2;
import ha.t_2;

import ii.p_2;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import la.a_2;
import la.f_2;

/**
 * A parser for GraphQL responses that processes JSON data and generates an [e_2] instance.
 * The parser handles various components of the GraphQL response including data, errors, and extensions.
 */
public final class GraphQlResponseParser {
    public static final GraphQlResponseParser INSTANCE = new GraphQlResponseParser();

    private GraphQlResponseParser() {
    }

    /**
     * Reads one JSON object whose top-level keys may come in any order. A repeated key replaces
     * the earlier result, and requestUuid may be null.
     */
    public final e_2 parse(f_2 jsonReader, t_2 operation, UUID requestUuid, i_2 customScalarAdapters, Set optimisticDataKeys) throws java.io.IOException {
        p_2.h(jsonReader, "jsonReader");
        p_2.h(operation, "operation");
        p_2.h(customScalarAdapters, "customScalarAdapters");
        jsonReader.k();

        /* Initialize response components */
        t_2.a_2 data = null;
        List errors = null;
        Map extensions = null;

        while (jsonReader.hasNext()) {
            String key = jsonReader.g0();

            switch (key) {
                case "data":
                    // Parse the data section from the response
                    Set fields = n_2.a(operation, customScalarAdapters);
                    // Receives only the errors read so far, so when "errors" follows "data" in the
                    // document, data is parsed with errors still null.
                    data = (t_2.a_2) n_2.b(
                            operation,
                            jsonReader,
                            customScalarAdapters,
                            fields,
                            optimisticDataKeys,
                            errors
                    );
                    break;
                case "errors":
                    // Parse the errors section from the response
                    errors = GraphQlErrorParser.readErrors(jsonReader);
                    break;
                case "extensions":
                    // Parse the extensions section from the response
                    Object obj = a_2.d(jsonReader);
                    // An extensions value that is not a JSON object is dropped as null.
                    extensions = obj instanceof Map ? (Map) obj : null;
                    break;
                default:
                    // Other top-level keys are not kept.
                    jsonReader.D();
                    break;
            }
        }

        jsonReader.i();

        if (requestUuid == null) {
            // Without a caller-supplied id, each parse gets a fresh random one.
            requestUuid = UUID.randomUUID();
            p_2.g(requestUuid, "randomUUID(...)");
        }

        return new e_2.a_2(operation, requestUuid)
                .d(errors)
                .c(data)
                .f(extensions)
                .b();
    }
}
