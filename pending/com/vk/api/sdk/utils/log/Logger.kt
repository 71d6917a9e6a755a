/*
 * Logging contract: a level query, plus a log call whose message and throwable are both optional.
 */
package com.vk.api.sdk.utils.log

interface Logger {

    fun b(): LogLevel

    fun log(level: LogLevel, message: String? = null, throwable: Throwable? = null)

    enum class LogLevel {
        VERBOSE,
        DEBUG,
        WARNING,
        ERROR,
        NONE
    }
}
