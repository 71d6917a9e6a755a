package app.fire

interface FireTrigger {

    fun fire()
}
