package network;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.velbevan.hbg.models.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Client of the sync server. Replies are handed to the callbacks on the main thread.
 */
public class ApiClient {
    /**
     * Address of the sync server: the stand-in on this machine unless the "sync.base.url" system
     * property names another.
     */
    public static String BASE_URL = System.getProperty("sync.base.url", "http://localhost:8080/");

    // Callers append "&since=", so the endpoint already carries a query string.
    public static final String SYNC_ENDPOINT = "api/sync?platform=android";

    private static ApiClient instance;

    private final SyncService service;

    interface SyncService {
        @GET
        Call<ApiResponse> get(@Url String url);
    }

    /**
     * Retrofit resolves each relative url against BASE_URL; the executor delivers callbacks on the
     * main thread.
     */
    private ApiClient(Context context) {
        service = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(SyncService.class);
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton holds no Activity.
            instance = new ApiClient(context.getApplicationContext());
        }
        return instance;
    }

    public void get(String url, Callback<ApiResponse> callback) {
        service.get(url).enqueue(callback);
    }
}
