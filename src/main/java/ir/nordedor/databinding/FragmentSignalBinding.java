/*
 * Binds the fragment_signal layout, whose ConstraintLayout root holds a RecyclerView and a
 * TextView. inflate builds the tree and calls bind, which finds both views by id and throws a
 * NullPointerException naming the first one missing.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class FragmentSignalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recComment;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentSignalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recComment, @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.recComment = recComment;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens on the next line. A null
    // parent with attachToParent set to true throws there.
    View root = inflater.inflate(R.layout.fragment_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // recComment is checked before tvNotFound, so if both are missing, only recComment is
    // reported.
    missingId: {
      id = R.id.recComment;
      RecyclerView recComment = ViewBindings.findChildViewById(rootView, id);
      if (recComment == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSignalBinding((ConstraintLayout) rootView, recComment, tvNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
