package util

import timber.log.Timber

/** Prepares data for test builds before the application starts; the release build has no test data to seed. */
object TestDataSeeder {
    fun seed() {
        Timber.i("Test build: no test data to seed")
    }
}
