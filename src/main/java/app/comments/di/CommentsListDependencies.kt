/*
 * Declares what the comments list needs from outside: a session manager and search API.
 */
package app.comments.di

import p.search.api.SearchApi
import app.session.SessionManager

interface CommentsListDependencies {

    fun getUserManager(): SessionManager

    fun getCommentsService(): SearchApi
}
