package app.model.response

import app.model.BaseResponse

/**
 * Response model without additional fields
 *
 * */
class EmptyListResponse : BaseResponse()
