/*
 * Reads a whole response body into a String and closes the body even when reading throws.
 */
package com.qualanex.xlty.driver.api;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public class StringResponseBodyConverter implements Converter<ResponseBody, String> {

    @Override
    public String convert(ResponseBody responseBody) throws IOException {
        try {
            return responseBody.string();
        } finally {
            responseBody.close();
        }
    }
}
