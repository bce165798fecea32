/*
 * Binds the internet_item layout: a RelativeLayout root plus eleven views found under it by id.
 * inflate creates the tree and passes its root to bind. bind checks each id in turn and builds the
 * binding only when all eleven are present; otherwise it throws an exception naming the first
 * missing id. The root is kept twice, as rootView and as learnpnl, because both come from the same
 * cast.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class InternetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RelativeLayout form2Pay;

  @NonNull
  public final RelativeLayout formtitle;

  /**
   * Same object as rootView, assigned from a cast of the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout learnpnl;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  @NonNull
  public final TextView title8;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after all eleven
   * lookups returned non-null.
   */
  private InternetItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView2,
      @NonNull RelativeLayout form2Pay, @NonNull RelativeLayout formtitle,
      @NonNull RelativeLayout learnpnl, @NonNull TextView speed, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull TextView title7, @NonNull TextView title8) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.form2Pay = form2Pay;
    this.formtitle = formtitle;
    this.learnpnl = learnpnl;
    this.speed = speed;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.title8 = title8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by inflate itself; it is added afterwards when attachToParent is
   * true, which needs a non-null parent. Passing parent to inflate lets the root's layout params
   * be generated for that container even when nothing is attached.
   */
  @NonNull
  public static InternetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.internet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss. For example, if title5 and title8 are both absent, only title5
   * is named, because the title6 to title8 lookups never run.
   */
  @NonNull
  public static InternetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.form2_pay;
      RelativeLayout form2Pay = ViewBindings.findChildViewById(rootView, id);
      if (form2Pay == null) {
        break missingId;
      }

      id = R.id.formtitle;
      RelativeLayout formtitle = ViewBindings.findChildViewById(rootView, id);
      if (formtitle == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is taken by a
      // cast. A root of another type throws ClassCastException here.
      RelativeLayout learnpnl = (RelativeLayout) rootView;

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.title8;
      TextView title8 = ViewBindings.findChildViewById(rootView, id);
      if (title8 == null) {
        break missingId;
      }

      return new InternetItemBinding((RelativeLayout) rootView, cardView2, form2Pay, formtitle,
          learnpnl, speed, title, title2, title3, title5, title6, title7, title8);
    }
    // Reached only by a break from the block above. id still holds the failed lookup, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
