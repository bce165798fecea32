/*
 * Binds the activity_contact layout's ten required child views to final fields, among them a
 * search EditText, a RecyclerView, a SwipeRefreshLayout and a ShimmerFrameLayout. inflate builds
 * the view tree and passes its root to bind. bind checks each id in turn and throws a
 * NullPointerException naming the first absent one; otherwise it builds the binding through the
 * private constructor. getRoot returns that root ConstraintLayout.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.nordedor.R;

public final class ActivityContactBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recItems;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references. Three parameters are TextView, so the argument order in bind must
   * match this order, or the error, not-found and title views end up in each other's fields.
   */
  private ActivityContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnSearch, @NonNull EditText etSearch, @NonNull RecyclerView recItems,
      @NonNull SwipeRefreshLayout refresh, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull CardView toolbar, @NonNull TextView tvError, @NonNull TextView tvNotFound,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.recItems = recItems;
    this.refresh = refresh;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvNotFound = tvNotFound;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can build the root's layout params from it.
    // attachToRoot stays false so that the addView below is the single place the root is attached.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves the id of the first
    // missing view for the message below.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recItems;
      RecyclerView recItems = ViewBindings.findChildViewById(rootView, id);
      if (recItems == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The resource id is shimmer_layout while the field is shimmerLayout. Renaming the id in the
      // layout requires changing this lookup, not the field.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type, even after all ten children were found.
      return new ActivityContactBinding((ConstraintLayout) rootView, btnBack, btnSearch, etSearch,
          recItems, refresh, shimmerLayout, toolbar, tvError, tvNotFound, tvTitle);
    }
    // getResourceName gives the id's full package:type/entry name. For example, a missing
    // tvNotFound is reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
