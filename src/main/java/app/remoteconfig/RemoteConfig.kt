package app.remoteconfig

/**
 * Holder of remote configuration that the app graph fills by injection; it has no injected
 * fields of its own, and the values themselves are read through FirebaseRemoteConfig.
 */
class RemoteConfig
