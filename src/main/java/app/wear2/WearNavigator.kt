package app.wear2

interface WearNavigator : f.g.a.b.c.e.d_2.b_2, f.g.a.b.c.e.d_2.c_2 {

    fun openHome()

    fun openActivity(actName: String)
}
