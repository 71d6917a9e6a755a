/*
 * Declares no methods, so code holding a LocalStore cannot call anything through this type.
 */
package app.remote.local;

public interface LocalStore {
}
