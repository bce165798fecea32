/*
 * Gives typed, non-null access to the eight widgets of the fragment_authenticate_docs layout: a
 * button, three ImageView fields, a NestedScrollView and three TextViews. The inflate overloads
 * funnel into bind. bind checks the eight IDs one by one and hands them to the private constructor
 * only when none is missing. Instances therefore never hold a null reference, and getRoot returns
 * the layout root passed to bind.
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

public final class FragmentAuthenticateDocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ImageView imgDocsBehind;

  @NonNull
  public final ImageView imgDocsCertificate;

  @NonNull
  public final ImageView imgDocsFront;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  /**
   * Three ImageView and three TextView parameters sit side by side, so a wrong order in the call
   * from bind compiles but binds the wrong view to a field.
   */
  private FragmentAuthenticateDocsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPay, @NonNull ImageView imgDocsBehind,
      @NonNull ImageView imgDocsCertificate, @NonNull ImageView imgDocsFront,
      @NonNull NestedScrollView scroll, @NonNull TextView tvDesc, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgDocsBehind = imgDocsBehind;
    this.imgDocsCertificate = imgDocsCertificate;
    this.imgDocsFront = imgDocsFront;
    this.scroll = scroll;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout instance for the binding's whole life.
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticateDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticateDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; with true the inflater would return parent
    // instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_authenticate_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticateDocsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id on the failed lookup; for example, if only imgDocsFront is absent,
    // the first three checks pass and id ends as R.id.imgDocsFront.
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imgDocsBehind;
      ImageView imgDocsBehind = ViewBindings.findChildViewById(rootView, id);
      if (imgDocsBehind == null) {
        break missingId;
      }

      id = R.id.imgDocsCertificate;
      ImageView imgDocsCertificate = ViewBindings.findChildViewById(rootView, id);
      if (imgDocsCertificate == null) {
        break missingId;
      }

      id = R.id.imgDocsFront;
      ImageView imgDocsFront = ViewBindings.findChildViewById(rootView, id);
      if (imgDocsFront == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      id = R.id.tvDesc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      // Reached only when all eight views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentAuthenticateDocsBinding((ConstraintLayout) rootView, btnPay,
          imgDocsBehind, imgDocsCertificate, imgDocsFront, scroll, tvDesc, tvDesc2, tvDesc3);
    }
    // Resolves the ID to its package:id/entry name; the exception propagates out of bind, and so
    // out of either inflate method as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
