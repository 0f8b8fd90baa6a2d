/*
 * When the observed flag turns true, tells the user they must log in again and sends the
 * fragment's navigation to the login screen; a false value does nothing.
 */
package app.courses.nav;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.courses.CoursesFragment;

public class LoginPromptObserver implements Observer {

    public final CoursesFragment fragment;

    public LoginPromptObserver(CoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // A null value fails on unboxing before any dialog is shown.
        boolean needsLogin = (Boolean) o;
        if (needsLogin) {
            fragment.showResultDialog(fragment.getActivity(),
                    "حصل مشكلة",
                    "محتاجينك تعمل login تانى بعد اذنك علشان نقدر نحدث البيانات بتاعتمك لو حاسس انك مش فاكر الباسوورد دوس على forget password لو شايف انها مشكله اتواصل معانا ع الجروب وهنديك الميل والباسوورد بتوعك",
                    R.drawable.ic_error_result,
                    "انا فاكر",
                    "لا مش فاكر وهعمل فورجت باسوورد", 1);
            // The navigate call runs in the same callback, right after showResultDialog returns,
            // so it does not depend on which dialog button is pressed.
            fragment.navController.navigate(R.id.action_coursesFragment_to_loginFragment, null, null);
        }
    }
}
