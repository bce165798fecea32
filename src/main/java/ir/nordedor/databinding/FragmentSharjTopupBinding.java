/*
 * Gives typed access to the views of the fragment_sharj_topup layout, following the same flow as
 * FragmentServicesBinding. inflate builds the view tree and calls bind, which looks up fifteen
 * views by id in declaration order. bind either returns the immutable binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class FragmentSharjTopupBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout only when the constructor is called. A root of another type therefore
   * fails with ClassCastException only after all fifteen lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnproductTopup;

  @NonNull
  public final CardView cardMobile;

  @NonNull
  public final CardView cardSharj;

  @NonNull
  public final TextView desk;

  @NonNull
  public final TextView desk0;

  @NonNull
  public final TextView desk2;

  /**
   * Declared as TextView, while editfield2 is an EditText. The field type must match the layout's
   * view, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView editfield1;

  @NonNull
  public final EditText editfield2;

  @NonNull
  public final RelativeLayout formtopup;

  /**
   * Each of the three logo ImageViews is paired with a RelativeLayout whose id adds the suffix
   * _card. bind looks up each image before its container.
   */
  @NonNull
  public final ImageView imgHamrah;

  @NonNull
  public final RelativeLayout imgHamrahCard;

  @NonNull
  public final ImageView imgIrancell;

  @NonNull
  public final RelativeLayout imgIrancellCard;

  @NonNull
  public final ImageView imgRightel;

  @NonNull
  public final RelativeLayout imgRightelCard;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentSharjTopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnproductTopup, @NonNull CardView cardMobile, @NonNull CardView cardSharj,
      @NonNull TextView desk, @NonNull TextView desk0, @NonNull TextView desk2,
      @NonNull TextView editfield1, @NonNull EditText editfield2,
      @NonNull RelativeLayout formtopup, @NonNull ImageView imgHamrah,
      @NonNull RelativeLayout imgHamrahCard, @NonNull ImageView imgIrancell,
      @NonNull RelativeLayout imgIrancellCard, @NonNull ImageView imgRightel,
      @NonNull RelativeLayout imgRightelCard) {
    this.rootView = rootView;
    this.btnproductTopup = btnproductTopup;
    this.cardMobile = cardMobile;
    this.cardSharj = cardSharj;
    this.desk = desk;
    this.desk0 = desk0;
    this.desk2 = desk2;
    this.editfield1 = editfield1;
    this.editfield2 = editfield2;
    this.formtopup = formtopup;
    this.imgHamrah = imgHamrah;
    this.imgHamrahCard = imgHamrahCard;
    this.imgIrancell = imgIrancell;
    this.imgIrancellCard = imgIrancellCard;
    this.imgRightel = imgRightel;
    this.imgRightelCard = imgRightelCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharjTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharjTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching, if requested, happens
    // separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_sharj_topup, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resource ids use snake_case, such as card_mobile and img_rightel_card, while the fields use
   * camelCase. The lookups below go by the resource names.
   */
  @NonNull
  public static FragmentSharjTopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnproduct_topup;
      Button btnproductTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnproductTopup == null) {
        break missingId;
      }

      id = R.id.card_mobile;
      CardView cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.card_sharj;
      CardView cardSharj = ViewBindings.findChildViewById(rootView, id);
      if (cardSharj == null) {
        break missingId;
      }

      id = R.id.desk;
      TextView desk = ViewBindings.findChildViewById(rootView, id);
      if (desk == null) {
        break missingId;
      }

      id = R.id.desk0;
      TextView desk0 = ViewBindings.findChildViewById(rootView, id);
      if (desk0 == null) {
        break missingId;
      }

      id = R.id.desk2;
      TextView desk2 = ViewBindings.findChildViewById(rootView, id);
      if (desk2 == null) {
        break missingId;
      }

      id = R.id.editfield1;
      TextView editfield1 = ViewBindings.findChildViewById(rootView, id);
      if (editfield1 == null) {
        break missingId;
      }

      id = R.id.editfield2;
      EditText editfield2 = ViewBindings.findChildViewById(rootView, id);
      if (editfield2 == null) {
        break missingId;
      }

      id = R.id.formtopup;
      RelativeLayout formtopup = ViewBindings.findChildViewById(rootView, id);
      if (formtopup == null) {
        break missingId;
      }

      id = R.id.img_hamrah;
      ImageView imgHamrah = ViewBindings.findChildViewById(rootView, id);
      if (imgHamrah == null) {
        break missingId;
      }

      id = R.id.img_hamrah_card;
      RelativeLayout imgHamrahCard = ViewBindings.findChildViewById(rootView, id);
      if (imgHamrahCard == null) {
        break missingId;
      }

      id = R.id.img_irancell;
      ImageView imgIrancell = ViewBindings.findChildViewById(rootView, id);
      if (imgIrancell == null) {
        break missingId;
      }

      id = R.id.img_irancell_card;
      RelativeLayout imgIrancellCard = ViewBindings.findChildViewById(rootView, id);
      if (imgIrancellCard == null) {
        break missingId;
      }

      id = R.id.img_rightel;
      ImageView imgRightel = ViewBindings.findChildViewById(rootView, id);
      if (imgRightel == null) {
        break missingId;
      }

      id = R.id.img_rightel_card;
      RelativeLayout imgRightelCard = ViewBindings.findChildViewById(rootView, id);
      if (imgRightelCard == null) {
        break missingId;
      }

      return new FragmentSharjTopupBinding((ConstraintLayout) rootView, btnproductTopup, cardMobile,
          cardSharj, desk, desk0, desk2, editfield1, editfield2, formtopup, imgHamrah,
          imgHamrahCard, imgIrancell, imgIrancellCard, imgRightel, imgRightelCard);
    }
    // Reached only through a break. A missing card_sharj would be named in the message as
    // ir.nordedor:id/card_sharj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
