/*
 * Reacts to a login-required flag. On true it shows an error dialog with a fixed message and then
 * navigates to the login screen; false does nothing, and a null flag fails at unboxing.
 */
package app.videos.ui;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.videos.VideosFragment;

public class LoginRequiredObserver implements Observer<Boolean> {

        public final VideosFragment fragment;

        public LoginRequiredObserver(VideosFragment fragment) {

            this.fragment = fragment;
        }

        @Override
        public void onChanged(Boolean aBoolean) {
            if (aBoolean) {
                fragment.showResultDialog(fragment.getActivity(), "حصل مشكلة",
                        "محتاجينك تعمل login تانى بعد اذنك علشان نقدر نحدث البيانات بتاعتك لو حاسس انك مش فاكر الباسوورد دوس على forget password لو شايف انها مشكله اتواصل معانا ع الجروب وهنديك الميل والباسوورد بتوعك",
                        R.drawable.ic_error_result,
                        "انا فاكر",
                        "هتواصل معاكوا",
                        1);

                // Navigation happens right after the dialog request, without waiting for either
                // dialog button to be pressed.
                fragment.navController.navigate(R.id.action_videosFragment_to_loginFragment,null,null);
            }
        }
    }
