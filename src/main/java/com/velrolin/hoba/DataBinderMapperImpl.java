/*
 * Maps data-binding layouts to generated binding classes. A static table turns a layout resource
 * id into a local index from 1 to 21. getDataBinder then checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding, and getLayoutId goes the
 * other way, from tag to layout id. BR ids are turned back into property names through BrIdNames,
 * and collectDependencies adds the base-adapters mapper from the data-binding library. All tables
 * are filled in static initializers when the class loads, so lookups need no setup call.
 */
package com.velrolin.hoba;

import app.binding.ConstraintLayoutBinding;
import app.binding.CourseDetailsAvatarBinding;
import app.binding.CourseVideosBinding;
import app.binding.BuyBindingImpl;
import app.binding.CoursesBindingImpl;
import app.binding.CoursesSectionBinding;
import app.binding.ForgetPasswordBindingImpl;
import app.binding.HomeBinding;
import binding.LoginFragmentBinding;
import app.binding.MainFragmentBinding;
import app.binding.MyLessonsBinding;
import app.binding.NewHomeBinding;
import app.binding.PlayListFragmentBinding;
import app.binding.PlayerControlsBindingImpl;
import app.binding.ProfileBinding;
import app.binding.QuizFragmentBinding;
import app.binding.RegisterFragmentBinding;
import app.binding.SplashBindingImpl;
import app.binding.StreamingBindingImpl;
import app.binding.VerifyBindingImpl;
import app.binding.YtPlayerBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices begin at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks;
   * getDataBinder treats 0 as a layout not handled here, so a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYLOGINHOST = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_BUYFRAGMENT = 3;

  private static final int LAYOUT_COURSESFRAGMENT = 4;

  private static final int LAYOUT_CUSTOMRES = 5;

  private static final int LAYOUT_FORGETPASSWORDFRAGMENT = 6;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILS = 7;

  private static final int LAYOUT_FRAGMENTCOURSESSECTION = 8;

  private static final int LAYOUT_FRAGMENTMYLESSONS = 9;

  private static final int LAYOUT_FRAGMENTNEWHOME = 10;

  private static final int LAYOUT_FRAGMENTPROFILE = 11;

  private static final int LAYOUT_HOMEFRAGMENT = 12;

  private static final int LAYOUT_LOGINFRAGMENT = 13;

  private static final int LAYOUT_PLAYLISTFRAGMENT = 14;

  private static final int LAYOUT_QUIZFRAGMENT = 15;

  private static final int LAYOUT_REGISTERFRAGMENT = 16;

  private static final int LAYOUT_SPLASHFRAGMENT = 17;

  private static final int LAYOUT_STREAMINGFRAGMENT = 18;

  private static final int LAYOUT_VERIFYFRAGMENT = 19;

  private static final int LAYOUT_VIDEOSFRAGMENT = 20;

  private static final int LAYOUT_YTPLAYERFRAGMENT = 21;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each of the 21 layouts gets one entry; a layout left out here makes getDataBinder return
    // null for it even if a switch case exists, so a new layout needs both an entry and a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_host, LAYOUT_ACTIVITYLOGINHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_fragment, LAYOUT_BUYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.courses_fragment, LAYOUT_COURSESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_res, LAYOUT_CUSTOMRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forget_password_fragment, LAYOUT_FORGETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_details, LAYOUT_FRAGMENTCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_courses_section, LAYOUT_FRAGMENTCOURSESSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_lessons, LAYOUT_FRAGMENTMYLESSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_list_fragment, LAYOUT_PLAYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_fragment, LAYOUT_QUIZFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streaming_fragment, LAYOUT_STREAMINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_fragment, LAYOUT_VERIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videos_fragment, LAYOUT_VIDEOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yt_player_fragment, LAYOUT_YTPLAYERFRAGMENT);
  }

  /**
   * Lists one dependent mapper, the data-binding library's base-adapters implementation, so it is
   * registered together with this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
/**
 * Looks the id up in BrIdNames; SparseArray.get yields null for any id without an entry, e.g. 3
 * gives "viewModel" and 7 gives null.
 */
@Override
  public String convertBrIdToString(int id) {
    return BrIdNames.brIdToName.get(id);
  }

  /**
   * Holds the BR id to property-name table; the key is the numeric id and the value is the
   * bindable name, with 0 mapped to "_all".
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(4);

    static {
      // Ids 0 to 3 are dense, so the SparseArray sized 4 holds all of them.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "mFragment");
      brIdToName.put(2, "n");
      brIdToName.put(3, "viewModel");
    }
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);

    static {
      // The _0 suffix is part of the key, so a tag without it gets 0 from getLayoutId.
      tagToLayoutId.put("layout/activity_login_host_0", R.layout.activity_login_host);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/buy_fragment_0", R.layout.buy_fragment);
      tagToLayoutId.put("layout/courses_fragment_0", R.layout.courses_fragment);
      tagToLayoutId.put("layout/custom_res_0", R.layout.custom_res);
      tagToLayoutId.put("layout/forget_password_fragment_0", R.layout.forget_password_fragment);
      tagToLayoutId.put("layout/fragment_course_details_0", R.layout.fragment_course_details);
      tagToLayoutId.put("layout/fragment_courses_section_0", R.layout.fragment_courses_section);
      tagToLayoutId.put("layout/fragment_my_lessons_0", R.layout.fragment_my_lessons);
      tagToLayoutId.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      tagToLayoutId.put("layout/fragment_profile_0", R.layout.fragment_profile);
      tagToLayoutId.put("layout/home_fragment_0", R.layout.home_fragment);
      tagToLayoutId.put("layout/login_fragment_0", R.layout.login_fragment);
      tagToLayoutId.put("layout/play_list_fragment_0", R.layout.play_list_fragment);
      tagToLayoutId.put("layout/quiz_fragment_0", R.layout.quiz_fragment);
      tagToLayoutId.put("layout/register_fragment_0", R.layout.register_fragment);
      tagToLayoutId.put("layout/splash_fragment_0", R.layout.splash_fragment);
      tagToLayoutId.put("layout/streaming_fragment_0", R.layout.streaming_fragment);
      tagToLayoutId.put("layout/verify_fragment_0", R.layout.verify_fragment);
      tagToLayoutId.put("layout/videos_fragment_0", R.layout.videos_fragment);
      tagToLayoutId.put("layout/yt_player_fragment_0", R.layout.yt_player_fragment);
    }
  }

  /**
   * Resolves the layout id to a local index, then requires the root view's tag to equal the
   * expected string for that layout before constructing the binding; it returns null only for
   * layouts absent from INTERNAL_LAYOUT_ID_LOOKUP and throws for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.quiz_fragment gives 15 and reaches the quiz case; an id not in the table
    // gives the default 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch, so every handled layout whose root lacks a tag
      // fails here with a RuntimeException rather than an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Binding class names do not follow layout names: activity_login_host builds
        // ConstraintLayoutBinding, activity_main builds MainFragmentBinding and videos_fragment
        // builds CourseVideosBinding, so each case has to be read to see which class a layout
        // gets.
        case  LAYOUT_ACTIVITYLOGINHOST: {
          // Calling equals on the literal means a tag of any other type compares false instead of
          // throwing a ClassCastException, and leads to the exception below.
          if ("layout/activity_login_host_0".equals(tag)) {
            return new ConstraintLayoutBinding(component, view);
          }
          // The message names the layout and the received tag, e.g. "Received:
          // layout/home_fragment_0" when a home layout view is passed with the activity_login_host
          // id.
          throw new IllegalArgumentException("The tag for activity_login_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYFRAGMENT: {
          if ("layout/buy_fragment_0".equals(tag)) {
            return new BuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESFRAGMENT: {
          if ("layout/courses_fragment_0".equals(tag)) {
            return new CoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for courses_fragment is invalid. Received: " + tag);
        }
        // custom_res is bound by PlayerControlsBindingImpl; searching for a class named after this
        // layout will not find it.
        case  LAYOUT_CUSTOMRES: {
          if ("layout/custom_res_0".equals(tag)) {
            return new PlayerControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_res is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGETPASSWORDFRAGMENT: {
          if ("layout/forget_password_fragment_0".equals(tag)) {
            return new ForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forget_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAILS: {
          if ("layout/fragment_course_details_0".equals(tag)) {
            return new CourseDetailsAvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSESSECTION: {
          if ("layout/fragment_courses_section_0".equals(tag)) {
            return new CoursesSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courses_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLESSONS: {
          if ("layout/fragment_my_lessons_0".equals(tag)) {
            return new MyLessonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_lessons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new NewHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTFRAGMENT: {
          if ("layout/play_list_fragment_0".equals(tag)) {
            return new PlayListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for play_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZFRAGMENT: {
          if ("layout/quiz_fragment_0".equals(tag)) {
            return new QuizFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERFRAGMENT: {
          if ("layout/register_fragment_0".equals(tag)) {
            return new RegisterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STREAMINGFRAGMENT: {
          if ("layout/streaming_fragment_0".equals(tag)) {
            return new StreamingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for streaming_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYFRAGMENT: {
          if ("layout/verify_fragment_0".equals(tag)) {
            return new VerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSFRAGMENT: {
          if ("layout/videos_fragment_0".equals(tag)) {
            return new CourseVideosBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videos_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YTPLAYERFRAGMENT: {
          if ("layout/yt_player_fragment_0".equals(tag)) {
            return new YtPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yt_player_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0; null tells the caller this mapper has no binding
    // for that layout.
    return null;
  }

  /**
   * Null or empty input returns null, and a handled layout still requires a tag on the first view;
   * every path then ends in null, because no case here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags of later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: a tag string gives its layout resource id, with 0 for a null or
   * unknown tag, e.g. "layout/verify_fragment_0" gives R.layout.verify_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The null test comes before unboxing, since unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
