/*
 * Binds the money-requests list screen: it inflates R.layout.activity_requests_money, resolves
 * nine required views by ID, and exposes them as final fields with the root ConstraintLayout
 * behind getRoot. bind checks the views in a fixed order and throws naming the first missing ID,
 * so a returned instance has every field set.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.nordedor.R;

public final class ActivityRequestsMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Guideline guideline20;

  /**
   * pager and tabs are only stored side by side; nothing here connects the TabLayout to the
   * ViewPager, so that link has to be made by the caller.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabs;

  /**
   * In this layout toolbar is a ConstraintLayout, unlike the CardView bound under the same ID for
   * the request-money screen.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after each of the nine lookups has succeeded.
   */
  private ActivityRequestsMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Guideline guideline20, @NonNull ViewPager pager,
      @NonNull ProgressBar progress, @NonNull TabLayout tabs, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvError, @NonNull TextView tvNotFound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.guideline20 = guideline20;
    this.pager = pager;
    this.progress = progress;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvNotFound = tvNotFound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestsMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestsMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_requests_money, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestsMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it names the view that was not found; the
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nine views exist; the root must also be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityRequestsMoneyBinding((ConstraintLayout) rootView, btnBack, guideline20,
          pager, progress, tabs, toolbar, tvError, tvNotFound, tvTitle);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the view,
    // e.g. one ending in id/tvNotFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
