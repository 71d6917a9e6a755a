/*
 * A base service that gets its subscription tracking from a new RxTrackableDelegate for each
 * instance.
 */
package to.fire.mobile.sdk.base

open class BaseServiceImpl: BaseService, RxTrackable by RxTrackableDelegate()
