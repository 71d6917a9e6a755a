/*
 * Empty model type with no state, used as the model of the progress list item.
 */
package to.fire.mobile.sdk.base.listcomponent;

public class FireProgress {
}
