/*
 * Dagger Factory shared as one INSTANCE. Its get builds a new ErrorMapper, with its own code map,
 * on every call.
 */
package app.data.remote.label;

public final class ErrorMapperFactory implements dagger.internal.Factory<ErrorMapper> {
    public static final ErrorMapperFactory INSTANCE = new ErrorMapperFactory();

    public static ErrorMapperFactory create() {
        return INSTANCE;
    }

    public static ErrorMapper provideInstance() {
        return new ErrorMapper();
    }

    @Override
    public ErrorMapper get() {
        return provideInstance();
    }
}
