/*
 * Turns the root view of an inflated layout into the matching typed binding object, and maps root
 * tags back to layout ids. A layout id is first looked up in layoutIds, which gives a small index
 * from 1 to 12. The switch in getDataBinder uses that index to check the root view's tag string
 * and build the binding class for that layout. Both static tables and the switch must therefore be
 * kept in step whenever a layout is added. Unknown layouts yield null or 0, while a known layout
 * with a missing or mismatched tag throws.
 */
package com.dradera.video.restore;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index used in getDataBinder
  private static final SparseIntArray layoutIds = new SparseIntArray(10);
  // Maps each root tag to its layout resource id, for getLayoutId
  private static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>();

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
    // treats 0 as a layout this mapper does not handle.
    layoutIds.put(R.layout.activity_category, 1);
    layoutIds.put(R.layout.activity_home, 2);
    layoutIds.put(R.layout.activity_intro, 3);
    layoutIds.put(R.layout.activity_recovery_result, 4);
    layoutIds.put(R.layout.activity_restored, 5);
    layoutIds.put(R.layout.activity_result, 6);
    layoutIds.put(R.layout.activity_scanning, 7);
    layoutIds.put(R.layout.activity_splash, 8);
    layoutIds.put(R.layout.view_title, 9);
    layoutIds.put(R.layout.view_video, 10);
    layoutIds.put(R.layout.activity_large_file, 11);
    layoutIds.put(R.layout.activity_phone, 12);
    // Each tag has the form "layout/NAME_0" and must equal the string the switch in getDataBinder
    // compares against for the same layout.
    tagLayoutIds.put("layout/activity_category_0", R.layout.activity_category);
    tagLayoutIds.put("layout/activity_home_0", R.layout.activity_home);
    tagLayoutIds.put("layout/activity_intro_0", R.layout.activity_intro);
    tagLayoutIds.put("layout/activity_recovery_result_0", R.layout.activity_recovery_result);
    tagLayoutIds.put("layout/activity_restored_0", R.layout.activity_restored);
    tagLayoutIds.put("layout/activity_result_0", R.layout.activity_result);
    tagLayoutIds.put("layout/activity_scanning_0", R.layout.activity_scanning);
    tagLayoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
    tagLayoutIds.put("layout/view_title_0", R.layout.view_title);
    tagLayoutIds.put("layout/view_video_0", R.layout.view_video);
    tagLayoutIds.put("layout/activity_large_file_0", R.layout.activity_large_file);
    tagLayoutIds.put("layout/activity_phone_0", R.layout.activity_phone);
  }

  /**
   * Builds the binding for a layout whose root is one view. For example, R.layout.activity_intro
   * maps to 3, so the view's tag must be "layout/activity_intro_0" and an IntroBinding is
   * returned. Any other tag value throws IllegalArgumentException, a null tag throws
   * RuntimeException, and a layout absent from layoutIds returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unknown layouts never need one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Comparing with the literal's equals keeps a
      // non-String tag from throwing a ClassCastException; it simply fails the match.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_category_0".equals(tag)) {
            return new com.dradera.video.restore.layouts.CategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_home_0".equals(tag)) {
            return new com.dradera.video.restore.layouts.HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_intro_0".equals(tag)) {
            return new com.dradera.video.restore.layouts.IntroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_recovery_result_0".equals(tag)) {
            return new com.dradera.video.restore.layouts.RecoveryResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovery_result is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_restored_0".equals(tag)) {
            return new com.dradera.video.restore.layouts.RestoredBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_restored is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_result_0".equals(tag)) {
            return new com.dradera.video.restore.layouts.ResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_scanning_0".equals(tag)) {
            return new com.dradera.video.restore.layouts.ScanningBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_splash_0".equals(tag)) {
            return new com.dradera.video.restore.layouts.SplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/view_title_0".equals(tag)) {
            return new com.dradera.video.restore.layouts.TitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/view_video_0".equals(tag)) {
            return new com.dradera.video.restore.layouts.VideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_video is invalid. Received: " + tag);
        }
        // The last two layouts build their bindings from the databinding package instead of the
        // layouts package.
        case  11: {
          if("layout/activity_large_file_0".equals(tag)) {
            return new com.dradera.video.restore.databinding.ActivityLargeFileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_large_file is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/activity_phone_0".equals(tag)) {
            return new com.dradera.video.restore.databinding.ActivityPhoneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array returns null. For a
   * known layout, the first view must carry a tag or a RuntimeException is thrown. Every path that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout whose root carries this tag ("layout/NAME_0"), or 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : tagLayoutIds.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The app's layouts declare no variables, so only the shared id 0 ("_all") has a name.
   */
  @Override
  public String convertBrIdToString(int brId) {
    return brId == 0 ? "_all" : null;
  }

  /**
   * Reports the data binding library's base adapters mapper as the only dependency of this mapper;
   * the list is sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
