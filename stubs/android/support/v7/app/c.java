package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert dialog; its builder, c.a, creates the framework's
 * AlertDialog from the parts set on it.
 */
public class c
{
  private final AlertDialog dialog;

  c(AlertDialog dialog) {
    this.dialog = dialog;
  }

  public void show() {
    dialog.show();
  }

  /** The dialog's builder. */
  public static class a
  {
    /** The dialog's parts. */
    public final Parts a;

    public a(Context context) {
      this.a = new Parts(context);
    }

    /** Sets the title. */
    public a a(CharSequence title) {
      a.title = title;
      return this;
    }

    /** Sets the message. */
    public a b(CharSequence message) {
      a.message = message;
      return this;
    }

    /** Sets the positive button. */
    public a a(CharSequence text, DialogInterface.OnClickListener listener) {
      a.i = text;
      a.k = listener;
      return this;
    }

    /** Sets the negative button. */
    public a b(CharSequence text, DialogInterface.OnClickListener listener) {
      a.l = text;
      a.n = listener;
      return this;
    }

    /** Creates the dialog. */
    public c a() {
      return new c(new AlertDialog.Builder(a.a)
          .setTitle(a.title)
          .setMessage(a.message)
          .setPositiveButton(a.i, a.k)
          .setNegativeButton(a.l, a.n)
          .setOnCancelListener(a.s)
          .create());
    }
  }

  /** What the builder collects: the context, title, message, buttons and cancel listener. */
  public static class Parts
  {
    public final Context a;
    public CharSequence title;
    public CharSequence message;
    public CharSequence i;
    public DialogInterface.OnClickListener k;
    public CharSequence l;
    public DialogInterface.OnClickListener n;
    public DialogInterface.OnCancelListener s;

    Parts(Context context) {
      this.a = context;
    }
  }
}
