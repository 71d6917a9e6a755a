package app.model.response

/**
 * Response model for single vote
 * */
class FingerprintEntry: FingerprintResponse()
