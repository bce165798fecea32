/*
 * Binds the internet_dl_item layout, whose root is a RelativeLayout, into typed fields. inflate
 * builds the view tree and passes its root to bind. bind resolves the six ids beneath the root,
 * stops with an exception at the first one it cannot find, and otherwise hands all of them and the
 * root to the private constructor.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class InternetDlItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout cons;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout learnpnl;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title7;

  private InternetDlItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView2,
      @NonNull ConstraintLayout cons, @NonNull RelativeLayout learnpnl, @NonNull FrameLayout line,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title7) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cons = cons;
    this.learnpnl = learnpnl;
    this.line = line;
    this.title2 = title2;
    this.title3 = title3;
    this.title7 = title7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetDlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added with parent.addView. A true attachToParent
   * therefore needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static InternetDlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.internet_dl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetDlItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failure breaks out of this block with id set to the lookup that failed. For example, id
    // is R.id.cons when card_view2 was found but cons was not.
    missingId: {
      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is taken with a cast. A root of
      // another type throws ClassCastException here.
      RelativeLayout learnpnl = (RelativeLayout) rootView;

      id = R.id.line;
      FrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      return new InternetDlItemBinding((RelativeLayout) rootView, cardView2, cons, learnpnl, line,
          title2, title3, title7);
    }
    // getResourceName converts the failing numeric id into its resource name, so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
