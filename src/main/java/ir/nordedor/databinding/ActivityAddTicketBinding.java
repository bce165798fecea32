/*
 * View binding for the activity_add_ticket layout, using the same inflate-then-bind pattern.
 * inflate creates the tree from the layout resource, and bind looks up twenty-two required child
 * views one after another, stopping at the first one that is absent. A successful bind stores each
 * view in a public final field of the static type shown, beside the root ConstraintLayout returned
 * by getRoot.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class ActivityAddTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.btnproduct_topup; the field name drops the underscore and capitalises the
   * next letter.
   */
  @NonNull
  public final Button btnproductTopup;

  /**
   * cardImage, cardMobile, cardMore and cardSharj map to underscored IDs such as R.id.card_image
   * in the same way.
   */
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cardMobile;

  @NonNull
  public final CardView cardMore;

  @NonNull
  public final CardView cardSharj;

  @NonNull
  public final TextView desk;

  @NonNull
  public final TextView desk2;

  @NonNull
  public final TextView desk4;

  /**
   * Declared as a plain View, so bind accepts a widget of any type under R.id.divider18.
   */
  @NonNull
  public final View divider18;

  /**
   * Typed TextView, while editfield2 and morefield1 below are EditText. Code that needs EditText
   * methods on this field must cast.
   */
  @NonNull
  public final TextView editfield1;

  @NonNull
  public final EditText editfield2;

  @NonNull
  public final RelativeLayout formtopup;

  /**
   * A ConstraintLayout container, not an ImageView, even though its ID is R.id.image.
   */
  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageButton imgBack2;

  @NonNull
  public final EditText morefield1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView169;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  /**
   * A CardView here, whereas the toolbar in ActivityAboutBinding is a RelativeLayout; both come
   * from R.id.toolbar.
   */
  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvPass;

  /**
   * Only bind calls this, and only after confirming that all twenty-two views exist.
   */
  private ActivityAddTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnproductTopup, @NonNull CardView cardImage, @NonNull CardView cardMobile,
      @NonNull CardView cardMore, @NonNull CardView cardSharj, @NonNull TextView desk,
      @NonNull TextView desk2, @NonNull TextView desk4, @NonNull View divider18,
      @NonNull TextView editfield1, @NonNull EditText editfield2, @NonNull RelativeLayout formtopup,
      @NonNull ConstraintLayout image, @NonNull ImageView imageView23,
      @NonNull ImageButton imgBack2, @NonNull EditText morefield1, @NonNull TextView textView,
      @NonNull TextView textView169, @NonNull TextView textView67, @NonNull TextView textView68,
      @NonNull CardView toolbar, @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.btnproductTopup = btnproductTopup;
    this.cardImage = cardImage;
    this.cardMobile = cardMobile;
    this.cardMore = cardMore;
    this.cardSharj = cardSharj;
    this.desk = desk;
    this.desk2 = desk2;
    this.desk4 = desk4;
    this.divider18 = divider18;
    this.editfield1 = editfield1;
    this.editfield2 = editfield2;
    this.formtopup = formtopup;
    this.image = image;
    this.imageView23 = imageView23;
    this.imgBack2 = imgBack2;
    this.morefield1 = morefield1;
    this.textView = textView;
    this.textView169 = textView169;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.toolbar = toolbar;
    this.tvPass = tvPass;
  }

  /**
   * Returns the root that bind cast; it is the inflated layout root, never the parent passed to
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the XML root's layout params are
   * not resolved against any parent.
   */
  @NonNull
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_add_ticket, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the listed IDs, whether it was inflated here or obtained
   * elsewhere. Lookups search the descendants of rootView.
   */
  @NonNull
  public static ActivityAddTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups matches the field order. id is overwritten before each search, so after
    // a break it holds the ID that failed.
    missingId: {
      id = R.id.btnproduct_topup;
      Button btnproductTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnproductTopup == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_mobile;
      CardView cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.card_more;
      CardView cardMore = ViewBindings.findChildViewById(rootView, id);
      if (cardMore == null) {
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

      id = R.id.desk2;
      TextView desk2 = ViewBindings.findChildViewById(rootView, id);
      if (desk2 == null) {
        break missingId;
      }

      id = R.id.desk4;
      TextView desk4 = ViewBindings.findChildViewById(rootView, id);
      if (desk4 == null) {
        break missingId;
      }

      id = R.id.divider18;
      View divider18 = ViewBindings.findChildViewById(rootView, id);
      if (divider18 == null) {
        break missingId;
      }

      // The generic lookup casts to the variable's type. A view of an incompatible class under
      // this ID therefore throws ClassCastException here instead of taking the missing-view path.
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

      id = R.id.image;
      ConstraintLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      // imgBack2 is the only ImageButton in this binding.
      id = R.id.imgBack2;
      ImageButton imgBack2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBack2 == null) {
        break missingId;
      }

      id = R.id.morefield1;
      EditText morefield1 = ViewBindings.findChildViewById(rootView, id);
      if (morefield1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView169;
      TextView textView169 = ViewBindings.findChildViewById(rootView, id);
      if (textView169 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      // These are the last two lookups; reaching the return below means none of the earlier checks
      // broke out.
      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a binding built from a root of another class
      // fails here.
      return new ActivityAddTicketBinding((ConstraintLayout) rootView, btnproductTopup, cardImage,
          cardMobile, cardMore, cardSharj, desk, desk2, desk4, divider18, editfield1, editfield2,
          formtopup, image, imageView23, imgBack2, morefield1, textView, textView169, textView67,
          textView68, toolbar, tvPass);
    }
    // Reached only through a break; the message ends with the resource name of the first ID that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
