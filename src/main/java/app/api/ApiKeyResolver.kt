package app.api

import android.app.Application

/**
 * Resolves the x-api-key that ApiKeyInterceptor sends with every request: the application id the
 * app is installed under.
 */
class ApiKeyResolver(app: Application) {
    /**
     * Read once at construction, since a package name can't change while the app runs.
     */
    val apiKey: String = app.packageName
}
