/*
 * Shows one playlist: its header card, the list of its videos, a buy button and a back button.
 * onCreateView reads the playlist from the navigation arguments, fills the header and starts the
 * video fetch. It then attaches observers that react to the view model's list, error, loading and
 * login values. Only enrolled users get a click listener on the adapter; everyone else sees a
 * result dialog instead. The screen also checks the microphone permission, and a denial on the
 * system request sends the user back up the navigation stack.
 */
package com.velrolin.hoba.core.videos;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.courses.model.CoursesItem;
import com.velrolin.hoba.core.videos.model.VideosItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.binding.VideosBinding;
import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;
import app.root.RootCheckFragment;
import app.videos.ui.ErrorObserver;
import app.videos.ui.LoadingObserver;
import app.videos.ui.LoginRequiredObserver;
import app.videos.ui.RecordPermissionClickListener;
import app.videos.ui.StopAndDismissListener;
import app.videos.ui.VideosFragmentArgs;
import app.videos.ui.VideosListObserver;

public class VideosFragment extends RootCheckFragment {
    public VideosViewModel viewModel;
    public VideosBinding 		binding;
    public VideosAdapter 		videosAdapter;
    /**
     * The adapter holds this exact list object, so in-place changes to it show in the rows after a
     * notify call.
     */
    public List<VideosItem> 	videos = new ArrayList<>();
    /**
     * This is set in onViewCreated, which runs after onCreateView returns. Click handlers and the
     * permission result can use it, but code running inside onCreateView itself cannot.
     */
    public NavController 		navController;
    /**
     * The playlist shown on this screen, taken from the navigation arguments.
     */
    public CoursesItem 		playlistItem;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.videos_fragment, container, false);
        // Locks the screen to portrait; onResume sets this again each time the screen comes back.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        viewModel = new ViewModelProvider(this).get(VideosViewModel.class);

        binding.setLifecycleOwner(this);
        binding.bindViewModel(viewModel);

        Bundle bundle = getArguments();
        if (bundle!=null){
            playlistItem = VideosFragmentArgs.fromBundle(bundle).getPlaylistItem();
            // Saves the playlist as JSON under the key "last_playlist".
            savePreference(getActivity(), "last_playlist", new Gson().toJson(playlistItem));

            Glide.with(getActivity())
                    .load(playlistItem.getBackground())
                    .placeholder(R.drawable.testphoto)
                    .into(binding.cardThumbnail);

            playlistItem.getDuration();
            binding.titleText.setText(playlistItem.getName());
            binding.descriptionText.setText(playlistItem.getDescription());
            // These labels use the number of videos in the playlist and the before-price with a
            // currency suffix.
            binding.countText.setText(playlistItem.getVideos().size()+" Playlists");
            binding.priceText.setText(playlistItem.getBeforePrice().getPrice()+" LE");
        }


        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity());
        videosAdapter = new VideosAdapter(videos);
        binding.videosRecycler.setLayoutManager(layoutManager);
        binding.videosRecycler.setAdapter(videosAdapter);
        Log.e("isenroll",playlistItem.isEnrolled()+"");
        // Enrolled users get a listener, which makes the adapter attach click handlers to rows.
        // Other users see a result dialog, and their rows stay untappable.
        if (playlistItem.isEnrolled()){
            videosAdapter.clickListener = new VideosFragmentClickListener(this);

        }else {

            showResultDialog(getActivity(),
                    "لازم تشترك الاول",
                    "\u0639\u0644\u0634\u0627\u0646 \u062a\u0642\u062f\u0631 \u062a\u0634\u0648\u0641 \u0627\u0644\u0641\u064a\u062f\u064a\u0648\u0647\u0627\u062a \u062f\u0649 \u0644\u0627\u0632\u0645 \u062a\u0634\u062a\u0631\u0643 \u0627\u0644\u0627\u0648\u0644 \u0627\u0636\u063a\u0637 \u0639\u0644\u0649 \u0627\u0644\u0633\u0647\u0645 \u0627\u0644 \u0648\u0641\u0642 \u062f\u0647 " ,R.drawable.ic_error_result
                    ,"ok","Cancel",
                    1
            );
        }


        // The fetch starts before the observers attach. LiveData hands the latest posted value to
        // an observer when it attaches, so a quick response is not lost.
        viewModel.getVideosById(playlistItem.getItemId());
        viewModel.videosResponseMutableLiveData.observe(getViewLifecycleOwner(), new VideosListObserver(this));
        viewModel.login.observe(getViewLifecycleOwner(), new LoginRequiredObserver(this));
        viewModel.errorMutableLiveData.observe(getViewLifecycleOwner(), new ErrorObserver(this));
        viewModel.showLoading.observe(getViewLifecycleOwner(), new LoadingObserver(this));


        Log.e("VoicPermission","1");
        // For RECORD_AUDIO, nothing happens if it is already granted. If the system says a
        // rationale should be shown, a custom dialog explains first. Otherwise the system request
        // runs directly.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            Log.e("VoicPermission","2");
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),Manifest.permission.RECORD_AUDIO)) {
                Log.e("VoicPermission","3");

                FragmentActivity activity = getActivity();
                // The dialog sits at the bottom, spans the full width and cannot be cancelled, so
                // the user must pick one of its two buttons.
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.custom_dialog);
                dialog.getWindow().setBackgroundDrawable(AppCompatResources
                        .getDrawable(activity, R.drawable.dialog_custom_nooo_bg));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setCancelable(false);
                dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
                Button ok = (Button) dialog.findViewById(R.id.ok);
                Button cancelBtn = (Button) dialog.findViewById(R.id.cancel);
                ok.setText("احلى برمشن عليك");
                cancelBtn.setText("لا مش هديك");
                // The OK button hands over to RecordPermissionClickListener and the cancel button
                // to StopAndDismissListener; both receive the dialog so they can close it.
                ok.setOnClickListener(new RecordPermissionClickListener(this,dialog));
                cancelBtn.setOnClickListener(new StopAndDismissListener(this , dialog));
                TextView dialogText = dialog.findViewById(R.id.dialog_text);
                dialogText.setText("\u0627\u0646\u062a \u0645\u0634 \u0631\u0627\u0636\u0649 \u062a\u062f\u064a\u0646\u0649 \u0627\u0644\u0628\u0631\u0645\u0634\u0646 \u0644\u064a\u0647 \u0637\u064a\u0628\u061f\n  \u0627\u062d\u0646\u0627 \u0628\u0633 \u0645\u062d\u062a\u0627\u062c\u064a\u0646\u0647\u0627 \u0639\u0644\u0634\u0627\u0646 \u0628\u0639\u0636 \u0627\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u062d\u0645\u0627\u064a\u0647 \u0627\u0644 \u0628\u0646\u0639\u0645\u0644\u0647\u0627 \u0645\u0634 \u0627\u0643\u062a\u0631 \n \u0648\u0628\u0639\u062f\u064a\u0646 \u0627\u0646\u0627 \u062c\u0639\u0641\u0631\u062a\u0634 \u0635\u0627\u062d\u0628\u0643 \u064a\u0639\u0646\u0649 \u062b\u0642\u0647 \u0645\u062a\u0642\u0644\u0642\u0634");
                TextView title = dialog.findViewById(R.id.dialog_title);
                title.setText("\u0627\u062f\u064a\u0646\u0649 \u0627\u0644\u0628\u0631\u0645\u0634\u0646 \u064a \u062d\u0628\u064a\u0628\u0649");
                ImageView mImage = dialog.findViewById(R.id.dialog_img);
                mImage.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_error_result));
                dialog.show();


            } else {
                Log.e("VoicPermission","4");
                // 10 is the request code checked in onRequestPermissionsResult
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO },
                        10);
            }
        }else {
            Log.e("VoicPermission","Allowed");
            // Permission has already been granted
        }

        // The buy button opens a chat. It first checks for one messaging app's package, then for a
        // second client's package, and falls back to a web link if neither is installed.
        binding.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                try {
                    // Check if the Telegram app is installed
                    getActivity().getPackageManager().getPackageInfo("org.telegram.messenger", 0);
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=support_channel"));
                } catch (PackageManager.NameNotFoundException e) {
                    try {
                        // This second package is checked only when the first one is missing, and
                        // both installed cases open the same deep link.
                        getActivity().getPackageManager().getPackageInfo("org.thunderdog.challegram", 0);
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=support_channel"));
                    } catch (PackageManager.NameNotFoundException f) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/support_channel"));

                    }
                }
                finally {
                    // This runs after whichever branch built the intent, adding a prefilled
                    // message before starting it.
                    intent.putExtra(Intent.EXTRA_TEXT, "انا بجرب اروح التلجرام وانا معايا رساله اشوف هتوصل صح ولا لا ");
                    startActivity(intent);
                }
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back up the navigation stack.
                navController.navigateUp();
            }
        });

    return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e("mic","granted "+requestCode);
        // This must match the request code passed to requestPermissions. An empty result array, as
        // when the request is interrupted, counts as a denial and leaves the screen.
        if (requestCode==10) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Log.e("mic","Not granted ");

                navController.navigateUp();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets portrait again each time the screen resumes, since another screen may have changed
        // the orientation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Looks up the controller from the fragment's view. This runs only after onCreateView
        // returns, so navController is still null while onCreateView executes.
        navController = Navigation.findNavController(view);
    }
}
