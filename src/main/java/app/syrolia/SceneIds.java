/*
 * Holds one integer scene id, set once in a static initializer.
 */
package app.syrolia;

public final class SceneIds {

    public static final int scene_bar;

    static {
        scene_bar = 2130903044;
    }
}
