package standin;
/** One backend of the stand-in server: answers its own requests, or returns null for requests that aren't its. */
public interface Backend { okhttp3.mockwebserver.MockResponse answer(okhttp3.mockwebserver.RecordedRequest request); }
