package app.brands

/** Classifies HTTP status codes; a server error is any 5xx code. */
object HttpStatusChecker {
    fun isServerError(statusCode: Int): Boolean = statusCode in 500..599
}
