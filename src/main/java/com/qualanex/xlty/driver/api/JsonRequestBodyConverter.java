/*
 * Turns a String request body into UTF-8 bytes labelled application/json; the text is sent as is,
 * without checking that it is JSON.
 */
package com.qualanex.xlty.driver.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import retrofit2.Converter;

public class JsonRequestBodyConverter implements Converter<String, RequestBody> {

    private static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset utf8Charset = Charset.forName("UTF-8");

    JsonRequestBodyConverter() {

    }

    @Override
    public RequestBody convert(String value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
        writer.write(value);
        // Closing the writer flushes bytes the encoder still holds; reading the buffer before this
        // could lose the end of the text.
        writer.close();

        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
