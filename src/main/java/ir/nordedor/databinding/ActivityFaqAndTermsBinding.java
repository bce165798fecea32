/*
 * Binds the activity_faq_and_terms layout: a ConstraintLayout root with a back button, a
 * RecyclerView, a RelativeLayout toolbar and a title TextView. inflate builds the tree and calls
 * bind, which finds each id or throws naming the first missing one. The RecyclerView is only
 * referenced here; nothing in this class sets its adapter or layout manager.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class ActivityFaqAndTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txttitle;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ActivityFaqAndTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBack, @NonNull RecyclerView rec, @NonNull RelativeLayout toolbar,
      @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rec = rec;
    this.toolbar = toolbar;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqAndTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, which lets bind run on the layout's own root whether or not a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_faq_and_terms, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqAndTermsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With imgBack missing, the message names imgBack even if rec, toolbar or txttitle are
      // missing too, because the search stops at the first null.
      id = R.id.imgBack;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root class in the layout throws
      // ClassCastException.
      return new ActivityFaqAndTermsBinding((ConstraintLayout) rootView, imgBack, rec, toolbar,
          txttitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
