/*
 * Screen that plays one video, passed in as a Gson JSON string, and shows an info panel built from
 * the video's description. onCreate parses the item, asks the API service for the video's YouTube
 * data through VideoResponseCallback, and parses the description as a DescriptionItem only when it
 * contains "quiz1". It then hides panel parts whose links are empty. The click listeners and the
 * callback are each given this activity, and its public fields hold the parsed texts and player
 * state. showDialog swaps the player for the panel, and onDestroy releases the player view.
 */
package com.velrolin.hoba.core.yT;

import app.binding.AbstractYtPlayerBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.root.DeveloperOptionsChecker;
import app.root.SecureWindowActivity;

import api.ApiClient;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.videos.model.VideosItem;
import com.google.gson.Gson;

import app.stream.DescriptionItem;

import player.youtube.ChatClickListener;
import player.youtube.PdfClickListener;
import player.youtube.Quiz1ClickListener;
import player.youtube.Quiz2ClickListener;
import player.youtube.VideoResponseCallback;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

public class YtPlayerFragment extends SecureWindowActivity {

    public AbstractYtPlayerBinding binding;
    public YouTubePlayer youTubePlayer;
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener playerListener;
    /**
     * Filled only when the description is parsed as a DescriptionItem; otherwise all five stay
     * null.
     */
    public String dialogText, chatText, pdfUrl, quiz1Text, quiz2Text;
    public VideosItem video;
    public DefaultPlayerUiController playerUiController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yt_player_fragment);
        binding.incView.findViewById(R.id.back).setVisibility(View.GONE);
        // The layout's view-model variable is set to null, so no YtPlayerViewModel is attached.
        binding.setYtPlayerViewModel(null);
        new DeveloperOptionsChecker(this);

        // The "videoItem" extra carries the item as a JSON string, not as a Parcelable, so it is
        // rebuilt with Gson.
        String videoJson = getIntent().getStringExtra("videoItem");
        Gson gsonVideo = new Gson();
        video = gsonVideo.fromJson(videoJson, VideosItem.class);

        String id = video.getId();
        if (video != null) {
            // The request runs asynchronously, and the result goes to VideoResponseCallback, which
            // holds this activity.
            ApiClient.getService(getApplication())
                    .getYTVideos(id).enqueue(
                    new VideoResponseCallback(YtPlayerFragment.this));
        }

        // The description field can hold structured JSON; a plain text such as "Intro lesson" has
        // no "quiz1", so the whole info panel is hidden and the link fields stay null.
        if (video.getDescription() == null || !video.getDescription().contains("quiz1")) {
            binding.incView.setVisibility(View.GONE);
        } else {
            Gson gsonDescription = new Gson();
            DescriptionItem description = gsonDescription.fromJson(video.getDescription(), DescriptionItem.class);
            dialogText = description.getDescription();
            // Each link is trimmed, so a value made only of spaces counts as empty in the checks
            // below.
            chatText = description.getTelegramLink().trim();
            pdfUrl = description.getPdfLink().trim();
            quiz1Text = description.getQuiz1Link().trim();
            quiz2Text = description.getQuiz2Link().trim();
            // The regex "" matches only an empty string, so "   " after trimming hides the text,
            // while "Read chapter 2" keeps it visible.
            if (dialogText.trim().matches("")) {
                binding.incView.findViewById(R.id.dialog_text).setVisibility(View.GONE);
            }
            if (chatText.matches("")) {
                binding.incView.findViewById(R.id.chatButton).setVisibility(View.GONE);
            }
            if (pdfUrl.matches("")) {
                binding.incView.findViewById(R.id.pdfButton).setVisibility(View.GONE);
            }
            if (quiz1Text.matches("")) {
                binding.incView.findViewById(R.id.quiz1).setVisibility(View.GONE);
            }
            if (quiz2Text.matches("")) {
                binding.incView.findViewById(R.id.quiz2).setVisibility(View.GONE);
            }

            // Writes all five parsed values at error level under the tag "all", one per line.
            Log.e("all",
                    dialogText + "  \n"
                            + chatText + "  \n"
                            + pdfUrl + "  \n"
                            + quiz1Text + "  \n"
                            + quiz2Text + "  \n"
            );

        }

        //Setup text click actions
        ((TextView) binding.incView.findViewById(R.id.dialog_text)).setText(dialogText);
        // Listeners are set even on buttons hidden above; a GONE view receives no clicks, so they
        // stay inert.
        binding.incView.findViewById(R.id.chatButton).setOnClickListener(new ChatClickListener(this));
        binding.incView.findViewById(R.id.pdfButton).setOnClickListener(new PdfClickListener(this));
        binding.incView.findViewById(R.id.quiz1).setOnClickListener(new Quiz1ClickListener(this));
        binding.incView.findViewById(R.id.quiz2).setOnClickListener(new Quiz2ClickListener(this));
        // Back stays hidden during normal playback; only showDialog makes it visible.
        binding.incView.findViewById(R.id.back).setVisibility(View.GONE);

    }

    /**
     * Shows the panel even if onCreate hid it, and hides the player view so the panel takes its
     * place.
     */
    public void showDialog(String title) {
        binding.incView.setVisibility(View.VISIBLE);
        binding.youTubePlayerView.setVisibility(View.GONE);
        binding.incView.findViewById(R.id.back).setVisibility(View.VISIBLE);
        // Back runs onBackPressed, the same as the system back button.
        binding.incView.findViewById(R.id.back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        // Hides the description text and main bar, so the panel shows the given title instead.
        binding.incView.findViewById(R.id.dialog_text).setVisibility(View.GONE);
        binding.incView.findViewById(R.id.main_bar).setVisibility(View.GONE);
        ((TextView) binding.incView.findViewById(R.id.dialog_title)).setText(title);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the YouTube player view's resources once the activity is destroyed.
        binding.youTubePlayerView.release();
    }
}
