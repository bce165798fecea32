/*
 * Holds typed references to the views of the dialog_network_error layout, so callers can reach
 * them without doing their own id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up nine required children in turn and stops at the first one it cannot
 * find, throwing an error that names it. If all nine are found, it wraps them with the root in a
 * new instance whose final fields never change.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class DialogNetworkErrorBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the View given to bind; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final AppCompatButton btnNegativeNet;

  @NonNull
  public final AppCompatButton btnPositiveNet;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView dialogcard;

  /**
   * Guideline is a ConstraintLayout positioning helper, but it is still a required lookup, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogNetworkErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull AppCompatButton btnNegativeNet, @NonNull AppCompatButton btnPositiveNet,
      @NonNull Button btnRetry, @NonNull CardView dialogcard, @NonNull Guideline guideline18,
      @NonNull ImageView imgCloud, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNegativeNet = btnNegativeNet;
    this.btnPositiveNet = btnPositiveNet;
    this.btnRetry = btnRetry;
    this.dialogcard = dialogcard;
    this.guideline18 = guideline18;
    this.imgCloud = imgCloud;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build layout params for that
    // parent without attaching. The binding therefore wraps the inflated root, not the parent that
    // an attaching inflate would return. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path. For example, if btnClose and
    // btnRetry are both absent, the block exits at btnClose and only that id is reported.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNegativeNet;
      AppCompatButton btnNegativeNet = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeNet == null) {
        break missingId;
      }

      id = R.id.btnPositiveNet;
      AppCompatButton btnPositiveNet = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveNet == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.dialogcard;
      CardView dialogcard = ViewBindings.findChildViewById(rootView, id);
      if (dialogcard == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.imgCloud;
      ImageView imgCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a ConstraintLayout, even if
      // every child was found.
      return new DialogNetworkErrorBinding((ConstraintLayout) rootView, btnClose, btnNegativeNet,
          btnPositiveNet, btnRetry, dialogcard, guideline18, imgCloud, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // ir.nordedor:id/btnRetry".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
