package player.youtube;

import com.velrolin.hoba.core.yT.YtPlayerFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Set;

import p3.l_2;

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
            // A successful response with no body does nothing and shows no dialog.
            if (response.body() != null){
                String rawUrl = response.body().getUrl();

                // The listener is created first so the same instance goes to initialization and is
                // also registered on the player.
                fragment.pdfViewModel = new YouTubePlayerListener(fragment,rawUrl);
                y8.a_2.a_3 optionsBuilder = new y8.a_2.a_3();
                optionsBuilder.a("controls", 0);
                y8.a_2 playerOptions = new y8.a_2(optionsBuilder.a, null);
                YouTubePlayerView playerView = fragment.binding.youtubePlayerView;
                // Manual initialization is refused while the view's k flag is set, as the message
                // states.
                if (playerView.k) {
                    throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false");
                }
                playerView.i.a(fragment.pdfViewModel, true, playerOptions);
                fragment.binding.youtubePlayerView.i.getYouTubePlayer$core_release().h(fragment.pdfViewModel);
                l_2 fullScreenHelper = fragment.binding.youtubePlayerView.j;
                ((Set) fullScreenHelper.b).add(new FullscreenListener(fragment));

            }
        }else {
            // 403 and 404 get their own messages; any other code is appended to a general message.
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
        // getLocalizedMessage can be null when the throwable carries no message.
        fragment.showDialog(t.getLocalizedMessage());
    }
}
