package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity: a plain framework Activity whose support
 * action bar wraps the framework's own.
 */
public class AppCompatActivity extends Activity
{
  public ActionBar getSupportActionBar() {
    android.app.ActionBar actionBar = getActionBar();
    // A new wrapper of the framework bar on each call; the support library keeps one of its own.
    return actionBar == null ? null : new ActionBar(actionBar);
  }
}
