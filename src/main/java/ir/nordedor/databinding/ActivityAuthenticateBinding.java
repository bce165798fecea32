/*
 * Holds typed references to the views of the activity_authenticate layout, so callers need no
 * repeated ID lookups. Either inflate overload creates the view tree and passes it to bind. bind
 * looks up nine required descendants by ID in a fixed order and calls the private constructor only
 * when all of them are found; otherwise it throws a NullPointerException naming the first missing
 * ID. The two included layouts are wrapped in their own binding types, and the root
 * ConstraintLayout is reachable both through getRoot and through the main field.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ir.nordedor.R;

/**
 * Every field is assigned once in the private constructor, and only bind calls that constructor,
 * so an instance built by bind carries all eleven references.
 */
public final class ActivityAuthenticateBinding {
  /**
   * Same object as main; kept private and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * A binding over the included error layout rather than a View, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final ItemMainErrorBinding errorView;

  @NonNull
  public final FrameLayout frmFrag;

  @NonNull
  public final LinearLayout linearSubset;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Built the same way as errorView, from the view with ID notFoundView.
   */
  @NonNull
  public final ItemMainNotfoundBinding notFoundView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  private ActivityAuthenticateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ItemMainErrorBinding errorView,
      @NonNull FrameLayout frmFrag, @NonNull LinearLayout linearSubset,
      @NonNull ConstraintLayout main, @NonNull ItemMainNotfoundBinding notFoundView,
      @NonNull ProgressBar progress, @NonNull MaterialToolbar toolbar, @NonNull TextView tvLevel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.errorView = errorView;
    this.frmFrag = frmFrag;
    this.linearSubset = linearSubset;
    this.main = main;
    this.notFoundView = notFoundView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view,
    // which is added below only on request; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticateBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ItemMainErrorBinding binding_errorView = ItemMainErrorBinding.bind(errorView);

      id = R.id.frmFrag;
      FrameLayout frmFrag = ViewBindings.findChildViewById(rootView, id);
      if (frmFrag == null) {
        break missingId;
      }

      id = R.id.linearSubset;
      LinearLayout linearSubset = ViewBindings.findChildViewById(rootView, id);
      if (linearSubset == null) {
        break missingId;
      }

      // The root itself, taken by cast instead of lookup; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.notFoundView;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      ItemMainNotfoundBinding binding_notFoundView = ItemMainNotfoundBinding.bind(notFoundView);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAuthenticateBinding((ConstraintLayout) rootView, btnBack,
          binding_errorView, frmFrag, linearSubset, main, binding_notFoundView, progress, toolbar,
          tvLevel, tvTitle);
    }
    // Reached only after a break. The name has the full form, such as "ir.nordedor:id/btnBack".
    String missingId = rootView.getResources().getResourceName(id);
    // If only tvLevel is absent, seven lookups succeed and the message ends with the resource name
    // of R.id.tvLevel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
