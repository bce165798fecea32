/*
 * Holds the root of one row and nine child views: two Buttons, a CircularImageView from a
 * third-party library and six TextViews. Both inflate overloads pass the new view to bind. bind
 * resolves each id in declaration order and stops at the first one missing, so a partly matching
 * layout never yields a binding. The fields are final, set once by the private constructor and
 * shared with nothing else.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.nordedor.R;

/**
 * Binds item_req_money: one money request row.
 */
public final class ItemReqMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as CircularImageView, so bind throws ClassCastException if the layout uses another view
   * class under this id.
   */
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final TextView tvDescReceiver;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after all nine lookups returned views.
   */
  private ItemReqMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull CircularImageView imgProfile,
      @NonNull TextView tvDescReceiver, @NonNull TextView tvFinalPrice, @NonNull TextView tvMessage,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgProfile = imgProfile;
    this.tvDescReceiver = tvDescReceiver;
    this.tvFinalPrice = tvFinalPrice;
    this.tvMessage = tvMessage;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReqMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReqMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes the inflater return the root that bind works on, not parent.
    View root = inflater.inflate(R.layout.item_req_money, parent, false);
    if (attachToParent) {
      // The manual add is why a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReqMoneyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If btnCancel and btnConfirm exist but imgProfile does not, the third check breaks with id
    // equal to R.id.imgProfile, and the six TextView lookups are skipped.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvDescReceiver;
      TextView tvDescReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvDescReceiver == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only with all nine views found; the cast assumes the root is a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new ItemReqMoneyBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, imgProfile,
          tvDescReceiver, tvFinalPrice, tvMessage, tvMobile, tvName, tvStatus);
    }
    // getResourceName gives the id's package:type/entry name, so the message points at the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
