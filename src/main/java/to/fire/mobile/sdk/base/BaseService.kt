/*
 * Marks services as owners of tracked Rx subscriptions through RxTrackable.
 */
package to.fire.mobile.sdk.base

interface BaseService : RxTrackable
