/*
 * Wraps a layout whose only exposed view is its ConstraintLayout root. bind does no child lookups
 * at all; it only checks the root for null and casts it.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.nordedor.R;

/**
 * Binds item_main_notfound: the empty-list view included in list screens; only its root is used.
 */
public final class ItemMainNotfoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root is the only state this binding keeps.
   */
  private ItemMainNotfoundBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNotfoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNotfoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, which bind then casts.
    View root = inflater.inflate(R.layout.item_main_notfound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNotfoundBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard here, since there is no child lookup; a null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is some other view type.
    return new ItemMainNotfoundBinding((ConstraintLayout) rootView);
  }
}
