package http

import okhttp3.OkHttpClient

/** Shared OkHttp client; builders made from it share its connection pool and dispatcher. */
object HttpClients {
    private val sharedClient: OkHttpClient by lazy { OkHttpClient() }

    fun newBuilder(): OkHttpClient.Builder = sharedClient.newBuilder()
}
