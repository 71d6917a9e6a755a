/*
 * JSR-330 qualifier that tells one injected binding from others of its type.
 */
package to.fire.mobile.sdk.base.di

import javax.inject.Qualifier

@Qualifier
annotation class ExternalCacheDirName
