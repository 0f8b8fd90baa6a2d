/*
 * Sets a UXC header on each request it sees and forwards the rebuilt request down the OkHttp
 * chain. The header value is fixed when the interceptor is built.
 */
package com.velrolin.hoba.APIs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    /**
     * Held for the interceptor's lifetime, so every request gets this same value.
     */
    public final String headerValue;

    public HeaderInterceptor(String Value){
        this.headerValue=Value;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();


        Request.Builder newRequestBuilder = original.newBuilder();

        // replaces any existing UXC header
        newRequestBuilder.header("UXC", headerValue);
        return chain.proceed(newRequestBuilder.build());
    }
}
