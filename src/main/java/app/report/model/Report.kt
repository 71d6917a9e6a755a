/*
 * Immutable value holding a report's author email and report text.
 */
package app.report.model

data class Report(
    val authorEmail: String,
    val reportText: String
)
