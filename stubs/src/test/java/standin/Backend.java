// Stand-in for one of the app's backends, served by StandInServer.
package standin;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** One backend of the stand-in server: answers its own requests, or returns null for requests that aren't its. */
public interface Backend {
    MockResponse answer(RecordedRequest request);
}
