package android.support.v4.view;

import android.view.MenuItem;

/**
 * Stand-in for the support library's MenuItemCompat: hands on to the framework's MenuItem, whose
 * collapsible action view shows an item's loading state.
 */
public class MenuItemCompat
{
  public static boolean collapseActionView(MenuItem item) {
    return item.collapseActionView();
  }

  public static boolean expandActionView(MenuItem item) {
    return item.expandActionView();
  }
}
