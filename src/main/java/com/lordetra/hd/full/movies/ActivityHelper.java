/*
 * Maps activity names listed in the R.array.activity_000_classes resource to full class names, and
 * sends the home and about options-menu items to NavigationHelper.
 */
package com.lordetra.hd.full.movies;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

final class ActivityHelper
{
  private static final int[] ACTIVITY_CLASS_ARRAYS = { R.array.activity_000_classes };

  /**
   * Compares without regard to case against every entry of each listed array. For example,
   * "website_x" matching the entry "Website_X" yields the package name plus ".Website_X", and no
   * match yields "".
   */
  static String findActivityClass(Context context, String activityName) {
    for (int arrayId : ACTIVITY_CLASS_ARRAYS) {
      String[] activityClassesArray = context.getResources().getStringArray(arrayId);
      for (String simpleClassName : activityClassesArray) {
        if (simpleClassName.equalsIgnoreCase(activityName)) {
          return context.getPackageName() + "." + simpleClassName;
        }
      }
    }
    return "";
  }

  /**
   * Items other than home and about return false, which leaves them to the caller's own handling.
   */
  static boolean handleOptionsItem(AppCompatActivity activity, MenuItem item) {
    int itemId = item.getItemId();
    if (itemId != android.R.id.home) {
      if (itemId != R.id.about) {
        return false;
      }
      return NavigationHelper.onAboutSelected(activity);
    }
    return NavigationHelper.onHomeSelected(activity);
  }
}
