/*
 * Binds the views of the fragment_authenticate_waiting layout to typed fields. inflate builds the
 * view tree from the layout resource, bind looks up each required child by id, and the private
 * constructor stores the results. Lookups run in a fixed order and stop at the first missing view,
 * which is reported as a NullPointerException naming its resource id. Every public field is final
 * and non-null once an instance exists, because bind is the constructor's only caller and it
 * returns only after all twenty-three lookups succeed.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class FragmentAuthenticateWaitingBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot. bind casts the
   * root it receives to ConstraintLayout, so the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The six circle views and the five line views are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle3;

  @NonNull
  public final View circle4;

  @NonNull
  public final View circle5;

  @NonNull
  public final View circle6;

  @NonNull
  public final ImageView imgWaiting;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvAuth1;

  @NonNull
  public final TextView tvAuth2;

  @NonNull
  public final TextView tvAuth3;

  @NonNull
  public final TextView tvAuth4;

  @NonNull
  public final TextView tvAuth5;

  @NonNull
  public final TextView tvAuth6;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvSendDate;

  private FragmentAuthenticateWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull View circle1, @NonNull View circle2,
      @NonNull View circle3, @NonNull View circle4, @NonNull View circle5, @NonNull View circle6,
      @NonNull ImageView imgWaiting, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull NestedScrollView scroll,
      @NonNull TextView tvAuth1, @NonNull TextView tvAuth2, @NonNull TextView tvAuth3,
      @NonNull TextView tvAuth4, @NonNull TextView tvAuth5, @NonNull TextView tvAuth6,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvSendDate) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.circle6 = circle6;
    this.imgWaiting = imgWaiting;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.scroll = scroll;
    this.tvAuth1 = tvAuth1;
    this.tvAuth2 = tvAuth2;
    this.tvAuth3 = tvAuth3;
    this.tvAuth4 = tvAuth4;
    this.tvAuth5 = tvAuth5;
    this.tvAuth6 = tvAuth6;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvSendDate = tvSendDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The inflated root gets no layout params from a parent and is attached
   * nowhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAuthenticateWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticateWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return parent instead of the
    // layout's own top view, and bind would search and cast the wrong view. parent then only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_authenticate_waiting, parent, false);
    // parent is @Nullable, yet attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a lookup fails the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticateWaitingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup returns null when no view below the root carries the id, and the first null
    // breaks out, so later ids are never checked. Example: if circle3 is absent, id holds
    // R.id.circle3, the lookups from circle4 through tvSendDate are skipped, and the exception
    // names circle3.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById is generic in its return type, so the cast happens at this assignment. A
      // view with the right id but an incompatible class fails with ClassCastException rather than
      // with the missing-view error.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.circle1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      View circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle4;
      View circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.circle5;
      View circle5 = ViewBindings.findChildViewById(rootView, id);
      if (circle5 == null) {
        break missingId;
      }

      id = R.id.circle6;
      View circle6 = ViewBindings.findChildViewById(rootView, id);
      if (circle6 == null) {
        break missingId;
      }

      id = R.id.imgWaiting;
      ImageView imgWaiting = ViewBindings.findChildViewById(rootView, id);
      if (imgWaiting == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvAuth1;
      TextView tvAuth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth1 == null) {
        break missingId;
      }

      id = R.id.tvAuth2;
      TextView tvAuth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth2 == null) {
        break missingId;
      }

      id = R.id.tvAuth3;
      TextView tvAuth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth3 == null) {
        break missingId;
      }

      id = R.id.tvAuth4;
      TextView tvAuth4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth4 == null) {
        break missingId;
      }

      id = R.id.tvAuth5;
      TextView tvAuth5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth5 == null) {
        break missingId;
      }

      id = R.id.tvAuth6;
      TextView tvAuth6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth6 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvSendDate;
      TextView tvSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDate == null) {
        break missingId;
      }

      // Reached only after all lookups pass. A root that is not a ConstraintLayout still throws
      // ClassCastException here.
      return new FragmentAuthenticateWaitingBinding((ConstraintLayout) rootView, btnConfirm,
          circle1, circle2, circle3, circle4, circle5, circle6, imgWaiting, line1, line2, line3,
          line4, line5, scroll, tvAuth1, tvAuth2, tvAuth3, tvAuth4, tvAuth5, tvAuth6, tvDesc,
          tvDesc2, tvSendDate);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the message,
    // such as "ir.nordedor:id/tvSendDate".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
