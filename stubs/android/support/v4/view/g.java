package android.support.v4.view;

import android.view.MenuItem;

/**
 * Stand-in for the support library's menu item helper: shows and ends an item's loading state
 * through its collapsible action view.
 */
public class g
{
  /** Ends the item's loading state. */
  public static boolean a(MenuItem item) {
    return item.collapseActionView();
  }

  /** Shows the item's loading state. */
  public static boolean b(MenuItem item) {
    return item.expandActionView();
  }
}
