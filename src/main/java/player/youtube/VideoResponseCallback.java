/*
 * Handles the Retrofit reply that supplies the video to play. On success it builds a
 * YouTubePlayerListener with the returned url and initializes the fragment's player view with it.
 * On an error status or a failed call it shows a message dialog instead.
 */
package player.youtube;

import com.velrolin.hoba.core.yT.YtPlayerFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoResponseCallback implements Callback<VideoResponse> {
    public final YtPlayerFragment fragment;

    public VideoResponseCallback(YtPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
        if (response.isSuccessful()){
            // A successful reply with no body does nothing, which leaves the player uninitialized.
            if (response.body() != null){
                String rawUrl = response.body().getUrl();

                fragment.playerListener = new YouTubePlayerListener(fragment,rawUrl);
                // controls(0) hides the iframe player's own controls, and the custom UI set up in
                // onReady takes their place.
                IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder().controls(0).build();
                YouTubePlayerView playerView = fragment.binding.youTubePlayerView;
                // The view must have automatic initialization off, or initialize refuses.
                playerView.initialize(fragment.playerListener, true, playerOptions);
                fragment.binding.youTubePlayerView.addYouTubePlayerListener(fragment.playerListener);
                fragment.binding.youTubePlayerView.addFullScreenListener(new FullscreenListener(fragment));

            }
        }else {
            // Statuses 403 and 404 each get a fixed message, and every other status gets a general
            // message with the code appended.
            if(response.code() == 403){
                fragment.showDialog("اتواصل مع الادمن علشان يفعلك الكورس\nCode:403");
            }else if (response.code() == 404){
                fragment.showDialog("لسه بيترفع جرب تانى بعد شويه\nCode:404");
            }else {
                fragment.showDialog(" حصل خطأ مش متوقع اتواصل مع الادمن \nCode:"+response.code());
            }

        }
    }

    @Override
    public void onFailure(Call<VideoResponse> call, Throwable t) {
        // Covers network errors and failures to convert the body, and shows whatever message the
        // throwable reports.
        fragment.showDialog(t.getLocalizedMessage());
    }
}
