/*
 * Declares a contract with one call to start an animation and one to stop it.
 */
package to.fire.mobile.sdk.base.widget

interface Animation {
    /**
     * 开始动画.
     */
    fun startAnimation()

    /**
     * 停止动画.
     */
    fun stopAnimation()

}
