/*
 * Plays one video lesson full screen. onCreateView reads the video item from the navigation
 * arguments, parses its JSON description when there is one, asks StreamingViewModel for the stream
 * info, and registers app.stream observers for results, speed, quality, errors and loading.
 * initPlayer builds the ExoPlayer once, and the pause, stop, resume and destroy callbacks control
 * and release it. On every resume the screen restores immersive mode and runs a chain of device
 * checks, each of which can open a dialog through showResultDialogWithNav. The public fields are
 * shared state that the listener and observer classes reach through the fragment passed to them.
 */
package com.velrolin.hoba.core.stream;

import app.binding.StreamingBinding;
import model.SYVideoResponse;
import model.VimeoVideoResponse;
import app.root.AppConstants;
import app.root.DeveloperOptionsChecker;
import app.root.RootCheckFragment;
import app.stream.BooleanObserver;
import app.stream.DescriptionDialogClickListener;
import app.stream.DescriptionItem;
import app.stream.MediaInfoObserver;
import app.stream.PlaybackSpeedObserver;
import app.stream.PlayerEventListener;
import app.stream.QualityDialogClickListener;
import app.stream.QualityIndexObserver;
import app.stream.RetryClickListener;
import app.stream.SpeedDialogClickListener;
import app.stream.StreamErrorObserver;
import app.stream.StreamInfoObserver;
import app.stream.StreamingFragmentArgs;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.AudioRecord;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrolin.hoba.MyApp;
import com.velrolin.hoba.R;
import com.velrolin.hoba.core.quizes.Questions.QuizesItem;
import com.velrolin.hoba.core.videos.model.VideosItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.gson.Gson;

import java.util.List;

public class StreamingFragment extends RootCheckFragment {
    /**
     * Set to 2 when quiz2Link contains "https:" and to 1 otherwise; it stays 0 when the
     * description is not parsed as JSON.
     */
    public int quizCount;
    /**
     * Null until initPlayer builds it and null again after onDestroy releases it; initPlayer does
     * nothing while this is non-null.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    public HttpDataSource.Factory httpDataSourceFactory;
    public DataSource.Factory dataSourceFactory;
    public VimeoVideoResponse videoResponse;
    /**
     * Not assigned in this class; onResume resumes playback only when this is non-null.
     */
    public SYVideoResponse syResponse;

    public VideosItem videoItem;
    public StreamingViewModel viewModel;
    /**
     * These three start as the four-letter text "null", not a null reference, and nothing in this
     * class changes them.
     */
    public String lowQualityUrl = "null";
    public String mediumQualityUrl = "null";
    public String highQualityUrl = "null";

    public static final int DEFAULT_INDEX = 0;
    /**
     * The immersive full-screen system UI that the player screen restores.
     */
    public static final int FULLSCREEN_UI_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    public StreamingBinding binding;
    /**
     * Assigned in onViewCreated, which runs after onCreateView returns, so it is still null while
     * onCreateView runs; showDialog passes it on.
     */
    public NavController navController;
    public List<QuizesItem> quizes;
    /**
     * These five strings are filled only when the video description is parsed as JSON in
     * onCreateView.
     */
    public String lessonDescription;
    public String telegramLink;
    public String pdfLink;
    public String quiz1Link;
    public String quiz2Link;
    /**
     * Created in onCreateView; onResume uses both its developer-options check and its context
     * field.
     */
    public DeveloperOptionsChecker deviceChecker;


    /**
     * Needs a videoItem argument: videoItem.getId() and getQuizes() are called after the bundle
     * check whether or not the arguments were present.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.streaming_fragment, container, false);
        // The provider is scoped to this fragment, so the same StreamingViewModel instance is
        // returned while the fragment lives on.
        viewModel = new ViewModelProvider(this).get(StreamingViewModel.class);
        binding.setLifecycleOwner(this);
        binding.bindViewModel(viewModel);
        playerView = binding.getRoot().findViewById(R.id.PlayerView);
        // A view created again while the fragment and its player live on gets the same player.
        playerView.setPlayer(player);
        deviceChecker = new DeveloperOptionsChecker(getActivity());
        // Runs before any player exists; it only touches the PlayerView's resize mode, the
        // orientation and the system UI flags.
        toggleFullscreen();
        binding.countDownTimer.setTime(0, 0, 0, 12);
        binding.countDownTimer.startTimer();
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoItem = StreamingFragmentArgs.fromBundle(bundle).getVideoItem();
            // Only a description containing "quiz1" is parsed as JSON. Otherwise lessonDescription,
            // telegramLink, pdfLink, quiz1Link and quiz2Link stay null, and the description icon gets
            // no listener. Each of the five JSON fields must be present, since each one is
            // trimmed.
            if (videoItem.getDescription() != null && videoItem.getDescription().contains("quiz1")) {
                DescriptionItem descriptionItem = new Gson().fromJson(
                        videoItem.getDescription(), DescriptionItem.class);
                lessonDescription = descriptionItem.getDescription().trim();
                telegramLink = descriptionItem.getTelegramLink().trim();
                pdfLink = descriptionItem.getPdfLink().trim();
                quiz1Link = descriptionItem.getQuiz1Link().trim();
                quiz2Link = descriptionItem.getQuiz2Link().trim();
                // A quiz2Link starting with "https:" gives 2, while an empty quiz2Link, or any
                // text without "https:", gives 1.
                quizCount = quiz2Link.contains("https:") ? 2 : 1;
                View iconDesc = binding.getRoot().findViewById(R.id.ic_description);
                iconDesc.setOnClickListener(new DescriptionDialogClickListener(this));
            }
        }
        // The result comes back through SYResponseMutableLiveData to the StreamInfoObserver
        // registered below.
        viewModel.getSpecificSYVideo(videoItem.getId());
        View iconQuality = binding.getRoot().findViewById(R.id.Quality);
        View iconSpeed = binding.getRoot().findViewById(R.id.Speed);
        View fullscreen = binding.getRoot().findViewById(R.id.exo_fullscreen);
        // Each listener receives this fragment and works on its public fields; the fullscreen
        // button gets a RetryClickListener.
        iconQuality.setOnClickListener(new QualityDialogClickListener(this));
        iconSpeed.setOnClickListener(new SpeedDialogClickListener(this));
        fullscreen.setOnClickListener(new RetryClickListener(this));
        // lessonDescription is still null here unless the JSON branch above ran.
        binding.descriptionText.setText(lessonDescription);
        // The adapter gets the same list that is kept in quizes.
        quizes = videoItem.getQuizes();
        QuizesAdapter adapter = new QuizesAdapter(videoItem.getQuizes());
        LinearLayoutManager lLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.quizRecycler.setAdapter(adapter);
        binding.quizRecycler.setLayoutManager(lLayout);
        // clickListener is a public field assigned after construction; QuizItemClickListener
        // requires it to be non-null when a quiz is clicked.
        adapter.clickListener = new StreamItemListener(this);
        // All observers use the view lifecycle owner, so they stop with the view, and a view
        // created again registers fresh ones.
        viewModel.videoResponseMutableLiveData.observe(getViewLifecycleOwner(), new MediaInfoObserver(this));
        viewModel.SYResponseMutableLiveData.observe(getViewLifecycleOwner(), new StreamInfoObserver(this));
        viewModel.speed.observe(getViewLifecycleOwner(), new PlaybackSpeedObserver(this));
        viewModel.Quality.observe(getViewLifecycleOwner(), new QualityIndexObserver(this));
        viewModel.errorMutableLiveData.observe(getViewLifecycleOwner(), new StreamErrorObserver(this));
        viewModel.showLoading.observe(getViewLifecycleOwner(), new BooleanObserver(this));
        return binding.getRoot();
    }

    /**
     * Builds, configures and starts the player for videoUrl on the first call. Any exception is
     * caught and only logged, so the caller never sees a failure. Later calls return without
     * effect while player is non-null.
     */
    public final void initPlayer(String videoUrl) {
        try {
            if (player == null) {
                // The HTTP source follows redirects between http and https and sends
                // AppConstants.encodedKey as its user agent.
                DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
                httpFactory.setUserAgent(AppConstants.encodedKey);
                httpFactory.setAllowCrossProtocolRedirects(true);
                httpDataSourceFactory = httpFactory;
                requireContext().getApplicationContext();
                // Reads go through MyApp.simpleCache with HTTP as the upstream source;
                // FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error fall back to the network.
                CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
                cacheFactory.setCache(MyApp.simpleCache);
                cacheFactory.setUpstreamDataSourceFactory(httpDataSourceFactory);
                cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                dataSourceFactory = cacheFactory;
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(requireContext());
                // This factory is given to the builder, but the player's media comes from the
                // ProgressiveMediaSource set below.
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, new DefaultExtractorsFactory());
                playerBuilder.setMediaSourceFactory(mediaSourceFactory);
                player = playerBuilder.build();
                Log.i("Streaming fragment", videoUrl);
                Uri videoURI = Uri.parse(videoUrl);
                MediaItem mediaItem = new MediaItem.Builder().setUri(videoURI).build();
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                DefaultDrmSessionManagerProvider drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                // Loads the URL as a single progressive stream through the same cache-backed
                // source. 1048576 bytes, which is 1 MiB, is the amount loaded between checks on
                // whether to keep loading.
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .setDrmSessionManagerProvider(drmSessionManagerProvider)
                        .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                        .setContinueLoadingCheckIntervalBytes(1048576)
                        .createMediaSource(mediaItem);
                // The media is set, the view attached, play-when-ready set and position 0 of
                // window 0 chosen before prepare, so playback starts from the beginning as soon as
                // enough is buffered.
                player.setMediaSource(mediaSource);
                playerView.setPlayer(player);
                player.setPlayWhenReady(true);
                player.seekTo(0, 0);
                player.prepare();
                // The cast requires the PlayerView to use a SurfaceView; setSecure(true) keeps the
                // video surface out of screenshots and screen captures.
                SurfaceView surfaceView = (SurfaceView) playerView.getVideoSurfaceView();
                surfaceView.setSecure(true);
                // The listener is kept in the playerListener field and receives this fragment.
                playerListener = new PlayerEventListener(this);
                player.addListener(playerListener);
            }
        } catch (Exception e) {
            Log.e("StreamingActivity", " exoplayer error " + e.toString());
        }

    }

    /**
     * Resets the stored "speed" and "quality" preferences to the text "null", then stops and
     * releases the player. Setting player to null afterwards lets a later initPlayer call build a
     * new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        savePreference(getActivity(), "speed", "null");
        savePreference(getActivity(), "quality", "null");
        if (player != null) {
            player.stop();
            player.release();
            player = null;

        }

    }

    /**
     * Only clears play-when-ready, so the player keeps its position and buffer until onDestroy
     * releases it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }

    }

    /**
     * Same as onPause; both are needed because onStop can follow without a new resume in between.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Resumes playback when syResponse is set, restores immersive mode, and then runs the device
     * checks. Each failing check calls showDialog with its own message.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (syResponse != null) {
            player.setPlayWhenReady(true);
        }
        getActivity().getWindow().getDecorView().setSystemUiVisibility(FULLSCREEN_UI_FLAGS);
        // True when the window has FLAG_SECURE set; it is read here but checked only last in the
        // chain below.
        final boolean deviceIsProtected = (WindowManager.LayoutParams.FLAG_SECURE & getActivity().getWindow().getAttributes().flags) != 0;
        Log.e("mut", "cheked");
        // The microphone cannot be read while another app is recording
        boolean secondAppIsHere;
        AudioRecord audioRecord = null;
        try {
            // The probe opens a recorder with a buffer of the minimum size, starts it and reads
            // one buffer. secondAppIsHere ends up true only when that read returns neither
            // ERROR_INVALID_OPERATION nor 0. Any exception leaves it false.
            int minBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
            audioRecord = new AudioRecord(1, 44100, 16, 2, minBufferSize);
            audioRecord.startRecording();
            int read = audioRecord.read(new short[minBufferSize], 0, minBufferSize);
            secondAppIsHere = read != AudioRecord.ERROR_INVALID_OPERATION && read != 0;
        } catch (Exception e) {
            secondAppIsHere = false;
        } finally {
            // The release is wrapped because audioRecord is still null when getMinBufferSize or
            // the constructor threw.
            try {
                audioRecord.release();
            } catch (Exception e) {
            }
        }
        // This check is separate from the chain below, so its dialog can be followed by another
        // showDialog call in the same resume.
        if (!secondAppIsHere) {
            String errorCode = "\u0627\u062a\u0627\u0643\u062f \u0627\u0646 \u0643\u0644 \u0645\u0641\u064a\u0634 \u0627\u0628\u0644\u0643\u064a\u0634\u0646 \u062a\u0633\u062c\u064a\u0644 \u0634\u0627\u0634\u0647 \u0634\u0627\u0644\u0647 \u0641\u0649 \u0627\u0644\u062e\u0644\u0641\u064a\u0647 \u0644\u0627\u0646\u0647\u0627 \u0648\u062d\u0634\u0647 ";
            showDialog(errorCode);

        }
        // From here the checks exclude one another in this order: developer options, an enabled
        // Bluetooth adapter, a USB connection, Wi-Fi and mobile data together, then a window
        // without FLAG_SECURE. Only the first check that fails shows its dialog.
        if (deviceChecker.isDeveloperOptionsEnabled()) {
            String errorCode = "\u0641\u0649 \u062d\u0627\u062c\u0647 \u0627\u0633\u0645\u0647\u0627 developer mode \u0627\u0648 \u0648\u0636\u063a \u0627\u0644\u0645\u0637\u0648\u0631 \u0628\u0627\u0644\u0639\u0631\u0628\u0649 \u0627\u062f\u062e\u0644 \u0645\u0646 \u0627\u0644 settings \u0648\u0627\u0642\u0641\u0644\u0647\u0627 ";
            showDialog(errorCode);
        } else {

            BluetoothAdapter mBluetoothAdapter =
                    BluetoothAdapter.getDefaultAdapter();
            String model = Build.MODEL;
            if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                String errorCode = "\u0645\u0645\u0643\u0646 \u062a\u0642\u0641\u0644 \u0627\u0644\u0628\u0644\u0648\u062a\u0648\u062b \u061f\n ";
                showDialog(errorCode);

            } else {
                // Registering a null receiver returns the last sticky USB_STATE broadcast without
                // subscribing. A missing intent, missing extras or a missing "connected" extra all
                // count as not connected.
                Intent usbState = getActivity().registerReceiver(null,
                        new IntentFilter("android.hardware.usb.action.USB_STATE"));
                boolean usbConnected = usbState != null && usbState.getExtras() != null
                        && usbState.getExtras().getBoolean("connected");
                if (usbConnected) {
                    String errorCode = "\u0634\u064a\u0644 \u0627\u0644 usb \u0645\u0646 \u0627\u0644\u0645\u0648\u0628\u0627\u064a\u0644 \u0639\u0644\u0634\u0627\u0646 \u0627\u0644\u0628\u0637\u0627\u0631\u064a\u0629 \u0647\u062a\u0628\u0648\u0638 \u064a \u0628\u064a\u064a\u064a\u0647";
                    showDialog(errorCode);

                } else {
                    // The Wi-Fi service is taken from the application context of the activity
                    // given to deviceChecker.
                    WifiManager wifiManager = (WifiManager) deviceChecker.context.getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE);
                    // A network id of -1 means Wi-Fi is on but not associated with any network.
                    if (wifiManager.isWifiEnabled() && wifiManager.getConnectionInfo().getNetworkId() != -1) {
                        // A null NetworkInfo for TYPE_MOBILE counts as not connected.
                        NetworkInfo mobileInfo = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE))
                                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                        if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
                            String errorCode = "\u062f\u0647 \u062a\u0628\u0632\u064a\u0631 \u0627\u0648\u0641\u0631 \u0641\u0627\u062a\u062d wifi + data \u0627\u0642\u0641\u0644 \u062d\u0627\u062c\u0647 \u0645\u0646\u0647\u0645 \u064a \u0628\u064a\u064a\u064a\u0647";
                            showDialog(errorCode);
                            // Returning here skips the FLAG_SECURE check after this dialog.
                            return;
                        }
                    }
                    if (!deviceIsProtected) {
                        String errorCode = "\u062d\u062f\u062b \u062e\u0637\u0623 \u0645\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u063a\u064a\u0631 \u0627\u0645\u0646 ";
                        showDialog(errorCode);

                    }
                }
            }
        }


    }

    /**
     * Every device check uses the same title, drawable, button texts, navController and final
     * argument 1; only the message differs.
     */
    public final void showDialog(String errorCode) {
        showResultDialogWithNav(getActivity(), "\u0627\u0632\u064a\u0640\u0640\u0640\u0643", errorCode, R.drawable.describ,
                "\u0645\u0627\u0634\u0649 ", "\u0637\u064a\u064a\u0628", navController, 1);
    }

    /**
     * Assigned by initPlayer; it stays null if the player was never built.
     */
    public Player.Listener playerListener;

    /**
     * Swaps RESIZE_MODE_FIT and RESIZE_MODE_FILL and leaves any other resize mode unchanged. The
     * landscape lock and immersive flags are applied on every call, whatever the mode.
     */
    public final void toggleFullscreen() {
        if (playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIT) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        } else if (playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FILL) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(FULLSCREEN_UI_FLAGS);
    }

    /**
     * Runs after onCreateView, so the NavController is available only from here on.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        navController = Navigation.findNavController(view);
    }
}
