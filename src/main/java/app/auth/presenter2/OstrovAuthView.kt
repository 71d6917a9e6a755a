package app.auth.presenter2

import f.c.a.f_2

/**
 * The view only needs to be able to close itself once the presenter is done.
 */
interface OstrovAuthView : f_2 {

    fun dismissView()

}
