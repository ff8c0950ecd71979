package android.support.v7.app;

/**
 * Stand-in for the support library's ActionBar: hands on to the framework's action bar.
 */
public class ActionBar
{
  private final android.app.ActionBar actionBar;

  ActionBar(android.app.ActionBar actionBar) {
    this.actionBar = actionBar;
  }

  /** Shows home as up. */
  public void c() {
    actionBar.setDisplayHomeAsUpEnabled(true);
  }

  /** Enables the home button. */
  public void a() {
    actionBar.setHomeButtonEnabled(true);
  }
}
