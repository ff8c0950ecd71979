package com.lordetra.hd.full.movies;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Base of the app's screens: lays out the content, sets the title and, where the screen has ads or
 * navigation, sets up its content ads.
 */
public abstract class AndromoActivity extends AppCompatActivity
{
  protected abstract String getActivityType();

  public abstract String[] getActivityClasses();

  protected abstract String getActivityTitle();

  protected abstract boolean hasAdsOrNavigation();

  protected abstract void setContentLayout();

  public void setupContentAds() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The layout goes in before the title and ads, so an overriding setupContentAds can find its
    // views.
    super.onCreate(savedInstanceState);
    setContentLayout();
    setTitle(getActivityTitle());
    if (hasAdsOrNavigation()) {
      setupContentAds();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The helper sees the item first; only an item it does not handle reaches the framework.
    return ActivityHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
  }

  /** A flag worked out once and then kept. */
  static final class CachedFlag
  {
    /**
     * While computed is false, value means nothing and must not be read.
     */
    boolean computed;
    boolean value;
  }
}
