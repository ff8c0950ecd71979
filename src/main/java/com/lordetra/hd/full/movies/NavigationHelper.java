package com.lordetra.hd.full.movies;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;

final class NavigationHelper
{
  /** The intent of the activity's parent, or null where the manifest names none. */
  static Intent findNavigation(Activity activity) {
    return activity.getParentActivityIntent();
  }

  /** Goes up to the parent activity, or leaves the screen where there is none. */
  static boolean onHomeSelected(Activity activity) {
    Intent upIntent = findNavigation(activity);
    if (upIntent != null) {
      // navigateUpTo also ends this screen, so both branches leave it.
      activity.navigateUpTo(upIntent);
    } else {
      activity.finish();
    }
    // Always true: the home item counts as handled either way.
    return true;
  }

  /** Shows the app's name and version. */
  static boolean onAboutSelected(Activity activity) {
    String version;
    try {
      version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // A missing package still shows the dialog, with the message "Version " and no number.
      version = "";
    }
    new AlertDialog.Builder(activity)
        .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
        .setMessage("Version " + version)
        .setPositiveButton(android.R.string.ok, null)
        .create()
        .show();
    return true;
  }
}
