/*
 * Gives the app one logging object whose methods all forward to Timber. log, logMessage, debug and
 * d go to Timber.d, info goes to Timber.i, and warn, warning and w go to Timber.w. error, e,
 * logException and logError go to Timber.e. The companion object is itself the AppLogger, and its
 * four JvmField aliases all point at it, so Java reaches the same object under any of those names.
 */
package logging

import timber.log.Timber

/** App-wide logging facade; every call is handed to the Timber trees the application plants. */
class Logger private constructor() {

    /** The logger object behind [Logger.instance]; formats `%` arguments like Timber does. */
    open class AppLogger {

        /**
         * Timber.tag sets a tag for the next log call on the current thread only, so the tag must
         * be followed by the log call on that same thread.
         */
        fun tag(tag: String): AppLogger {
            Timber.tag(tag)
            return this
        }

        /**
         * log and logMessage record at debug priority, not info.
         */
        open fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

        open fun log(throwable: Throwable, message: String, vararg args: Any?) = Timber.d(throwable, message, *args)

        open fun logMessage(message: String, vararg args: Any?) = Timber.d(message, *args)

        fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

        fun d(throwable: Throwable) = Timber.d(throwable)

        open fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

        open fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)

        open fun warn(throwable: Throwable, message: String, vararg args: Any?) = Timber.w(throwable, message, *args)

        fun warning(message: String, vararg args: Any?) = Timber.w(message, *args)

        fun w(message: String, vararg args: Any?) = Timber.w(message, *args)

        open fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

        open fun error(throwable: Throwable) = Timber.e(throwable)

        open fun error(throwable: Throwable, message: String, vararg args: Any?) = Timber.e(throwable, message, *args)

        fun e(throwable: Throwable, message: String, vararg args: Any?) = Timber.e(throwable, message, *args)

        /**
         * Without a message, logException records exactly like error(throwable): at error priority
         * with only the throwable.
         */
        open fun logException(throwable: Throwable) = Timber.e(throwable)

        open fun logException(throwable: Throwable, message: String, vararg args: Any?) = Timber.e(throwable, message, *args)

        fun logError(throwable: Throwable, message: String, vararg args: Any?) = Timber.e(throwable, message, *args)
    }

    /**
     * Only open methods can get JvmStatic overrides. tag, debug, d, warning, w, e and logError are
     * final, so Java reaches them only through one of the instance fields below.
     */
    companion object : AppLogger() {
        @JvmField
        val instance: AppLogger = this

        @JvmField
        val INSTANCE: AppLogger = this

        @JvmField
        val logger: AppLogger = this

        @JvmField
        val appLogger: AppLogger = this

        /**
         * Each override just calls super; it adds a static entry point for Java without changing
         * behaviour.
         */
        @JvmStatic
        override fun log(message: String, vararg args: Any?) = super.log(message, *args)

        @JvmStatic
        override fun log(throwable: Throwable, message: String, vararg args: Any?) = super.log(throwable, message, *args)

        @JvmStatic
        override fun logMessage(message: String, vararg args: Any?) = super.logMessage(message, *args)

        @JvmStatic
        override fun info(message: String, vararg args: Any?) = super.info(message, *args)

        @JvmStatic
        override fun warn(message: String, vararg args: Any?) = super.warn(message, *args)

        @JvmStatic
        override fun warn(throwable: Throwable, message: String, vararg args: Any?) = super.warn(throwable, message, *args)

        @JvmStatic
        override fun error(message: String, vararg args: Any?) = super.error(message, *args)

        @JvmStatic
        override fun error(throwable: Throwable) = super.error(throwable)

        @JvmStatic
        override fun error(throwable: Throwable, message: String, vararg args: Any?) = super.error(throwable, message, *args)

        @JvmStatic
        override fun logException(throwable: Throwable) = super.logException(throwable)

        @JvmStatic
        override fun logException(throwable: Throwable, message: String, vararg args: Any?) = super.logException(throwable, message, *args)
    }
}
