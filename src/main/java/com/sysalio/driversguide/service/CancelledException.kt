package com.sysalio.driversguide.service

/** Thrown by a download or setup job when it sees that it has been cancelled. */
class CancelledException : Exception()
