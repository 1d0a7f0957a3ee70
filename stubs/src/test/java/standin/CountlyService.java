// Stand-in for the Countly analytics server: feedback widgets, their data, and the requests that report answers.
package standin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Countly server at {@link #URL}, which a test gives the Countly SDK (this build names no server of
 * its own). It keeps the published feedback widgets and the feedback reported to them, and answers the SDK's calls:
 * <ul>
 * <li>{@code /o/sdk?method=feedback}: the published widgets ({@code _id}, {@code type}, {@code name}, {@code tg}, {@code msg});</li>
 * <li>{@code /o/surveys/{type}/widget?widget_id=..}: that widget's data, 404 for a widget not published;</li>
 * <li>{@code /i} (GET or form POST): each {@code [CLY]_nps} or {@code [CLY]_survey} event in {@code events} is kept
 * in {@link #feedback}; every request is answered {@code {"result":"Success"}}.</li>
 * </ul>
 * {@link #reset} (the StandIn rule, for each test) removes widgets and feedback.
 */
public final class CountlyService implements Backend {
    public static final String HOST = "countly.example";
    public static final String URL = "http://" + HOST;
    /** Published widgets by id: their data as the widget endpoint answers it. */
    private static final Map<String, JSONObject> widgets = new ConcurrentHashMap<>();
    /** The segmentation of each feedback event reported so far, in order. */
    public static final List<JSONObject> feedback = new CopyOnWriteArrayList<>();

    public static void reset() {
        widgets.clear();
        feedback.clear();
    }

    /** Publishes a widget of a type ("nps", "survey" or "rating") under an id, with its question. */
    public static void publishWidget(String id, String type, String question) {
        try {
            widgets.put(id, new JSONObject().put("_id", id).put("type", type).put("name", question).put("tg", new JSONArray())
                    .put("msg", new JSONObject().put("mainQuestion", question)));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public MockResponse answer(RecordedRequest request) {
        if (!HOST.equals(StandInServer.host(request))) return null;
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        try {
            if (path.equals("/o/sdk") && "feedback".equals(url.queryParameter("method"))) {
                return json(new JSONObject().put("result", new JSONArray(widgets.values())));
            }
            if (path.matches("/o/surveys/[a-z]+/widget")) {
                JSONObject widget = widgets.get(String.valueOf(url.queryParameter("widget_id")));
                if (widget == null || !path.equals("/o/surveys/" + widget.get("type") + "/widget")) {
                    return new MockResponse().setResponseCode(404);
                }
                return json(widget);
            }
            if (path.equals("/i")) {
                HttpUrl form = "POST".equals(request.getMethod())
                        ? HttpUrl.get("http://form/?" + request.getBody().readUtf8()) : url;
                String events = form.queryParameter("events");
                JSONArray list = events == null ? new JSONArray() : new JSONArray(events);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject event = list.getJSONObject(i);
                    String key = event.optString("key");
                    if (key.equals("[CLY]_nps") || key.equals("[CLY]_survey")) feedback.add(event.getJSONObject("segmentation"));
                }
                return json(new JSONObject().put("result", "Success"));
            }
        } catch (org.json.JSONException e) {
            return new MockResponse().setResponseCode(400);
        }
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse json(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
