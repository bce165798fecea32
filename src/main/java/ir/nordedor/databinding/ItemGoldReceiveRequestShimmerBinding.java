/*
 * Binds the placeholder layout item_gold_receive_request_shimmer, made of a ConstraintLayout root,
 * an inner ConstraintLayout, four FrameLayout blocks and two Guidelines. inflate creates the
 * layout and passes its root to bind. bind looks up the seven children in order and returns an
 * unchanging binding, or throws naming the first missing id. No field is optional, so the layout
 * must keep all of these ids for binding to succeed.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class ItemGoldReceiveRequestShimmerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frm1;

  @NonNull
  public final FrameLayout frmText;

  @NonNull
  public final FrameLayout frmText2;

  @NonNull
  public final FrameLayout frmText3;

  @NonNull
  public final FrameLayout frmTextType;

  /**
   * Guidelines are views too, so the lookup finds them like any other child. A guideline removed
   * from the layout makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  /**
   * Private, so instances exist only through bind, which has already checked every argument; the
   * parameters follow lookup order.
   */
  private ItemGoldReceiveRequestShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frm1, @NonNull FrameLayout frmText, @NonNull FrameLayout frmText2,
      @NonNull FrameLayout frmText3, @NonNull FrameLayout frmTextType,
      @NonNull Guideline guideline19, @NonNull Guideline guideline20) {
    this.rootView = rootView;
    this.frm1 = frm1;
    this.frmText = frmText;
    this.frmText2 = frmText2;
    this.frmText3 = frmText3;
    this.frmTextType = frmTextType;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldReceiveRequestShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldReceiveRequestShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root itself. A given parent still supplies
    // layout params, and attaching needs it non-null.
    View root = inflater.inflate(R.layout.item_gold_receive_request_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldReceiveRequestShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frm1;
      ConstraintLayout frm1 = ViewBindings.findChildViewById(rootView, id);
      if (frm1 == null) {
        break missingId;
      }

      id = R.id.frmText;
      FrameLayout frmText = ViewBindings.findChildViewById(rootView, id);
      if (frmText == null) {
        break missingId;
      }

      id = R.id.frmText2;
      FrameLayout frmText2 = ViewBindings.findChildViewById(rootView, id);
      if (frmText2 == null) {
        break missingId;
      }

      id = R.id.frmText3;
      FrameLayout frmText3 = ViewBindings.findChildViewById(rootView, id);
      if (frmText3 == null) {
        break missingId;
      }

      id = R.id.frmTextType;
      FrameLayout frmTextType = ViewBindings.findChildViewById(rootView, id);
      if (frmTextType == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      return new ItemGoldReceiveRequestShimmerBinding((ConstraintLayout) rootView, frm1, frmText,
          frmText2, frmText3, frmTextType, guideline19, guideline20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
