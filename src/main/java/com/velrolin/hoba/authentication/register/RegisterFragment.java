/*
 * Builds the sign-up screen and links it to RegisterViewModel. onCreateView inflates the
 * data-bound layout, gets the ViewModel and subscribes four observers to its LiveData. It then
 * shows an info dialog, fills the avatar list, and sets up the grid and the register button.
 * onViewCreated fetches the NavController afterwards, so that field is still null during
 * onCreateView. The avatar choice reaches selectedAvatarIndex through AvatarAdapter,
 * AvatarClickListener and AvatarSelectionHandler, and dismissProgress turns the form's inputs back
 * on.
 */
package com.velrolin.hoba.authentication.register;

import app.binding.RegisterBindingBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import app.root.RootCheckFragment;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.register.networking.RegisterResponse;

import registration.ErrorMessageObserver;
import registration.LoadingStateObserver;
import registration.RegisterClickListener;
import registration.RegisterResponseObserver;
import registration.RegisterResultObserver;

import java.util.ArrayList;

public class RegisterFragment extends RootCheckFragment {

    public NavController navController;
    public RegisterViewModel viewModel;

    public RegisterResponse registerResponse;

    public RegisterBindingBase binding;

    /**
     * These start as empty strings rather than null.
     */
    public String userName = "";
    public String email = "";
    public String password = "";
    public String phone = "";


    public AvatarAdapter avatarAdapter;

    /**
     * Stays -1 until an avatar is tapped, then holds position + 1, so 1 to 16 for the sixteen
     * avatars below.
     */
    public int selectedAvatarIndex = -1;


    /**
     * Filled anew in onCreateView. The order of the add calls is the grid order, and so it decides
     * which selectedAvatarIndex each avatar gets.
     */
    public final ArrayList<Integer> avatarResIds = new ArrayList<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.register_fragment, container, false);
        View view = binding.getRoot();

        // A ViewModelProvider scoped to this fragment returns the same RegisterViewModel across
        // configuration changes, so a pending request's result still arrives.
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        // The layout's LiveData bindings need a lifecycle owner, and without one they would not
        // observe changes.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);


        // Observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and are not stacked when it is recreated.
        viewModel.registerResponseMutableLiveData.observe(getViewLifecycleOwner(), new RegisterResponseObserver(this));
        viewModel.SendCodeResponseMutableLiveData.observe(getViewLifecycleOwner(), new RegisterResultObserver(this));
        viewModel.errorMutableLiveData.observe(getViewLifecycleOwner(), new ErrorMessageObserver(this));
        viewModel.showLoading.observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
        showResultDialog(getActivity(), "اقرأ ده"
                , "لو انت مسجل قبل كدا على الابلكيشن يعنى عندك ايميل وباسوورد انزل تحت خالص هتلاقى فى كلمة already user اضغط عليها \n لكن لو اول مره خلاص سجل عادى خالص "
                , R.drawable.ic_info_dialog
                , "ماشى", "اه فهمت", 1);

        // طحملى الصور هنا
        avatarResIds.clear();
        avatarResIds.add(R.drawable.av1);
        avatarResIds.add(R.drawable.av2);
        avatarResIds.add(R.drawable.av3);
        avatarResIds.add(R.drawable.av4);
        avatarResIds.add(R.drawable.av5);
        avatarResIds.add(R.drawable.av6);
        avatarResIds.add(R.drawable.av7);
        avatarResIds.add(R.drawable.av8);
        avatarResIds.add(R.drawable.av9);
        avatarResIds.add(R.drawable.av10);
        avatarResIds.add(R.drawable.av11);
        avatarResIds.add(R.drawable.av12);
        avatarResIds.add(R.drawable.av13);
        avatarResIds.add(R.drawable.av14);
        avatarResIds.add(R.drawable.av15);
        avatarResIds.add(R.drawable.av16);

        // Set up RecyclerView
        avatarAdapter = new AvatarAdapter(getContext(), avatarResIds);
        // Two rows that scroll sideways, so the sixteen avatars fill eight columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false);

        binding.avatarsRecycler.setLayoutManager(layoutManager);
        binding.avatarsRecycler.setAdapter(avatarAdapter);
        binding.registerButton.setOnClickListener(new RegisterClickListener(this));
        // Set after the adapter is attached but before any tap can happen, since taps only arrive
        // after this method returns.
        avatarAdapter.listener= new AvatarSelectionHandler(this);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Done here rather than in onCreateView because Navigation finds the controller from the
        // created view.
        navController = Navigation.findNavController(view);
        binding.setNavController(navController);
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
        // Re-enables the four inputs and makes the register button clickable again after the
        // parent's progress handling.
        binding.gmailInput.setEnabled(true);
        binding.nameInput.setEnabled(true);
        binding.phoneInput.setEnabled(true);
        binding.passwordInput.setEnabled(true);
        binding.registerButton.setClickable(true);

    }




}
