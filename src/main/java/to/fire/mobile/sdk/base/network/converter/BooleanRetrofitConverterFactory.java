/*
 * Retrofit converter factory that writes boolean request values as 1 or 0.
 */
package to.fire.mobile.sdk.base.network.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * ConverterFactory which transforms booleans to strings ("1" / "0")
 */
public class BooleanRetrofitConverterFactory extends Converter.Factory {

    public BooleanRetrofitConverterFactory() {
        super();
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next factory for every other type.
        if (type != boolean.class && type != Boolean.class) return null;

        // true becomes 1 and false becomes 0; unboxing a null Boolean throws.
        return value -> getBooleanValue((Boolean) value);
    }

    private String getBooleanValue(Boolean value) {
        return String.valueOf(value ? 1 : 0);
    }
}
