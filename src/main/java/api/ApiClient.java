/*
 * Hands out one shared WebServices proxy, built on first use and rebuilt only when the base URL
 * changes. The URL is read on every call from the hoba.base_url system property, with the base_url
 * string resource as the fallback. Each build makes a new OkHttp client, and OkHttp applies its
 * interceptors in the order added, so AuthInterceptor runs before HeaderInterceptor.
 */
package api;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.velrolin.hoba.APIs.AuthInterceptor;
import com.velrolin.hoba.APIs.HeaderInterceptor;
import com.velrolin.hoba.APIs.WebServices;
import com.velrolin.hoba.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one WebServices client against the server the settings name.
 */
public class ApiClient {
    private static WebServices service;
    /**
     * The URL the cached service was built for; both fields change together under the class lock,
     * so getService never returns a proxy for a different URL.
     */
    private static String serviceUrl;

    public static synchronized WebServices getService(Application application) {
        String baseUrl = System.getProperty("hoba.base_url", application.getString(R.string.base_url));
        if (service == null || !baseUrl.equals(serviceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new AuthInterceptor())
                    .addInterceptor(new HeaderInterceptor(application.getString(R.string.uxc)))
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    // Answers reach the screens on the main thread, as they do on a device.
                    .callbackExecutor(ContextCompat.getMainExecutor(application))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(WebServices.class);
            serviceUrl = baseUrl;
        }
        return service;
    }
}
