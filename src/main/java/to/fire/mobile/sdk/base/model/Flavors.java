package to.fire.mobile.sdk.base.model;

/**
 * Class contains flavor names
 */
public class Flavors {

    /**
     * Flavor names are plain string constants, compared by value.
     */
    public static final String FOR_INNOVATIONS = "forinnovations";
    public static final String FIRE = "fire";
}
