package com.qualanex.xlty.driver.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Returns converters for String bodies only; other types are left to the next factory.
 */
public class StringConverterFactory extends Converter.Factory {

    private StringConverterFactory() {

    }

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // String request bodies are sent as UTF-8 JSON.
        return type == String.class ? new JsonRequestBodyConverter() : null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return type == String.class ? new StringResponseBodyConverter() : null;
    }
}
