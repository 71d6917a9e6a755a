package app.wear2

/**
 * Watch-side navigation that only opens the message list.
 */
interface WearMessageNavigator : f.g.a.b.c.e.d_2.b_2, f.g.a.b.c.e.d_2.c_2 {

    fun openMessages()
}
