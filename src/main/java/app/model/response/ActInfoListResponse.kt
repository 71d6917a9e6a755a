package app.model.response

import app.model.ItemList
import biz.i20.fire_android.network.response.ActInfo

/**
 * Response model for act list
 *
 * @param data List<ActInfo> containing information about acts
 * */
class ActInfoListResponse(count: Int = 0, data: List<ActInfo> = ArrayList()) : ItemList<ActInfo>( count, data)
