/*
 * Sets the home screen's avatar and greeting from the user profile: the user's level picks one of
 * sixteen avatar drawables, and the name is appended to a fixed welcome text.
 */
package home.fragment;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.home.HomeFragment;

import profile.UserInfoResponse;

public class UserProfileObserver implements Observer<UserInfoResponse> {
    public final HomeFragment homeFragment;

    public UserProfileObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(UserInfoResponse userInfo) {
        int level = userInfo.getUser().getLevel();
        int imageId = R.drawable.av1;
        // Levels 0 and 2 to 15 each map to the avatar numbered level + 1, e.g. level 7 gives av8;
        // level 1 and any other value, including negatives or 16 and up, fall to the default and
        // get av2.
        switch (level) {
            case 0:
                imageId = R.drawable.av1;
                break;
            // Though placed among the cases, the default applies only to values with no case
            // label; its break keeps it from falling into case 2.
            default:
                imageId = R.drawable.av2;
                break;
            case 2:
                imageId = R.drawable.av3;
                break;

            case 3:
                imageId = R.drawable.av4;
                break;

            case 4:
                imageId = R.drawable.av5;
                break;

            case 5:
                imageId = R.drawable.av6;
                break;

            case 6:
                imageId = R.drawable.av7;
                break;

            case 7:
                imageId = R.drawable.av8;
                break;

            case 8:
                imageId = R.drawable.av9;
                break;

            case 9:
                imageId = R.drawable.av10;
                break;

            case 10:
                imageId = R.drawable.av11;
                break;

            case 11:
                imageId = R.drawable.av12;
                break;

            case 12:
                imageId = R.drawable.av13;
                break;

            case 13:
                imageId = R.drawable.av14;
                break;

            case 14:
                imageId = R.drawable.av15;
                break;

            case 15:
                imageId = R.drawable.av16;
                break;

        }
        homeFragment.binding.profileFragment.setImageResource(imageId);
        // The name is concatenated as is; a null name would show as the text null.
        homeFragment.binding.userName.setText("Welcome Ya " + userInfo.getUser().getName());
    }
}
