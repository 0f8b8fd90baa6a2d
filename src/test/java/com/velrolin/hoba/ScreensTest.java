/*
 * Robolectric UI tests that drive MainHostActivity's navigation graph through the inherited
 * AppTestBase helpers and assert on the bound views of each destination. Each test navigates,
 * waits until the controller reports the destination, then reads the shown fragment's binding or
 * adapter. Back presses check that a screen rebuilt from the back stack holds the same content as
 * before, not duplicated rows.
 */
package com.velrolin.hoba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velrolin.hoba.authentication.MainHostActivity;
import com.velrolin.hoba.core.coursesSection.CoursesSectionFragment;
import com.velrolin.hoba.core.home.HomeFragment;
import com.velrolin.hoba.core.myLessons.MyLessonsFragment;
import com.velrolin.hoba.core.quizes.QuizFragment;

import org.junit.Test;

import java.time.Duration;

import app.binding.BuyBindingImpl;
import app.root.AppConstants;

public class ScreensTest extends AppTestBase {

    @Test
    public void myLessonsOpensFromHomeAndShowsItsLessonOnceAfterComingBack() throws Exception {
        signIn();
        MainHostActivity activity = launch();
        HomeFragment home = HomeTest.home(activity);
        // The subtitle click is the only step that leads from home to the lessons screen; the
        // controller is not called directly here.
        home.binding.subtitleText.performClick();
        awaitDestination(activity, R.id.myLessonsFragment);
        MyLessonsFragment lessons = shown(activity);
        // The lessons list fills asynchronously, so the row count is polled before the first row's
        // title is read.
        await(() -> lessons.binding.mtLessons.getChildCount() == 1);
        assertEquals("Science", ((TextView) lessons.binding.mtLessons.getChildAt(0)
                .findViewById(R.id.playList_title)).getText().toString());
        // Pushing the quiz and pressing back rebuilds the lessons view from the back stack; an
        // adapter count of 1 afterwards shows the lesson was not added a second time.
        nav(activity).navigate(R.id.quizFragment);
        shown(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitDestination(activity, R.id.myLessonsFragment);
        assertEquals(1, ((MyLessonsFragment) shown(activity)).adapter.getItemCount());
    }

    @Test
    public void theGraphOnlyScreensOpenWithTheirLayouts() {
        MainHostActivity activity = launch();
        awaitDestination(activity, R.id.loginFragment);
        // Each screen is pushed on top of the previous one, so after the loop the stack ends with
        // course details above the courses section.
        for (int screen : new int[]{R.id.newHomeFragment, R.id.profileFragment, R.id.coursesSectionFragment,
                R.id.courseDetailsFragment}) {
            nav(activity).navigate(screen);
            Fragment shown = shown(activity);
            assertEquals(screen, nav(activity).getCurrentDestination().getId());
            // A non-null binding on the root view shows that the fragment inflated its layout
            // through data binding.
            assertTrue(DataBindingUtil.getBinding(shown.getView()) != null);
        }
        // One back press pops course details, so the courses section must become the destination
        // again with its single item.
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitDestination(activity, R.id.coursesSectionFragment);
        assertEquals(1, ((CoursesSectionFragment) shown(activity)).adapter.getItemCount());
        // The buy layout is inflated directly rather than navigated to, only to check which
        // generated binding class it yields.
        assertTrue(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.buy_fragment, null, false)
                instanceof BuyBindingImpl);
    }

    @Test
    public void theQuizShowsOneOfFifteenColoursAndARunningCountdown() {
        MainHostActivity activity = launch();
        awaitDestination(activity, R.id.loginFragment);
        // The quiz is navigated to twice and the assertions read the second instance shown.
        nav(activity).navigate(R.id.quizFragment);
        shown(activity);
        nav(activity).navigate(R.id.quizFragment);
        QuizFragment quiz = shown(activity);
        // Only the size of the colour list and that the root background is a plain colour are
        // checked, not which colour was picked.
        assertEquals(15, AppConstants.codeList.size());
        assertTrue(quiz.binding.rootLayout.getBackground() instanceof ColorDrawable);
        assertEquals("00:00:12", quiz.binding.easyCountDownTextview.getText().toString());
        // The countdown starts at 00:00:12; idling the main looper for 2 seconds lets the timer
        // tick, so the text must differ from its start value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals("00:00:12", quiz.binding.easyCountDownTextview.getText().toString());
    }
}
