/*
 * Adds the static RootCheckFragment.authToken as an Authorization header, plus Accept:
 * application/json, to each request, then passes it down the OkHttp chain.
 */
package com.velrolin.hoba.APIs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.root.RootCheckFragment;

public class AuthInterceptor implements Interceptor {

    public AuthInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder newRequestBuilder = original.newBuilder();

        // addHeader appends rather than replaces. The token is read on every request, so a changed
        // authToken applies from the next call on.
        newRequestBuilder.addHeader("Authorization", RootCheckFragment.authToken);
        newRequestBuilder.addHeader("Accept", "application/json");
        return chain.proceed(newRequestBuilder.build());

    }

}
