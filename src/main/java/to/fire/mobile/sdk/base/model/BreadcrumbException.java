/*
 * Declares a package-private checked throwable with no members of its own.
 */
package to.fire.mobile.sdk.base.model;

class BreadcrumbException extends Throwable {
}
