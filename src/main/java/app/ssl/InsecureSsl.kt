/*
 * Builds an OkHttp client builder whose TLS setup comes from the platform's default trust store.
 * The default TrustManagerFactory is initialised, and its first X509TrustManager feeds an
 * SSLContext. The context's socket factory and that same trust manager go to the builder, along
 * with a host name check that defers to the platform's default verifier. Any exception raised
 * while building is rethrown wrapped in a RuntimeException.
 */
package app.ssl

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

abstract class InsecureSsl {
    /**
     * SSL engine configuration.
     */
    companion object {
        private fun verifyHostname(hostname: String, session: SSLSession): Boolean {
            // Uses the platform's default host name verification.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }

        @SuppressWarnings("ALL")
        fun createTrustAllConfig(): OkHttpClient.Builder {
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory load the platform's default trust anchors.
                trustManagerFactory.init(null as KeyStore?)
                // first() throws if no X509TrustManager is present, and the catch below wraps that
                // failure like any other.
                val defaultTrustManager = trustManagerFactory.trustManagers
                    .filterIsInstance<X509TrustManager>()
                    .first()
                val trustManagers = arrayOf<TrustManager>(defaultTrustManager)
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                val socketFactory = sslContext.socketFactory
                val builder = OkHttpClient.Builder()
                // The trust manager given to the SSLContext is passed again, so OkHttp's
                // certificate handling matches the socket factory.
                builder.sslSocketFactory(socketFactory, defaultTrustManager)
                builder.hostnameVerifier { hostname, session ->
                    return@hostnameVerifier verifyHostname(hostname, session)
                }
                return builder
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
