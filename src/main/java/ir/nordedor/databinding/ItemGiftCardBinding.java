/*
 * Holds typed references to the views of the item_gift_card layout, so callers can reach them
 * without repeated lookups. A caller either calls inflate, which builds the layout and passes its
 * root to bind, or calls bind on a root it already has. bind looks up every required child in a
 * fixed order and either returns a filled instance or throws, naming the first child it could not
 * find. Every field is final and set once in the private constructor, so a binding never changes
 * after it is built.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.ScratchTextView;

import ir.nordedor.R;

/**
 * Every public field is required: bind fails rather than leave one null, so code using a binding
 * needs no null checks on these views.
 */
public final class ItemGiftCardBinding implements ViewBinding {

  /**
   * The inflated top-level ConstraintLayout, kept private and handed out through getRoot to meet
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCopy;

  @NonNull
  public final ImageButton btnCopy2;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout consDesignBalloon;

  @NonNull
  public final ConstraintLayout consDesignRibbon;

  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final ImageView imgPattern;

  @NonNull
  public final ImageView imgRibbon;

  /**
   * The two ScratchTextView views come from an external library; bind only checks that they exist
   * and does no setup on them.
   */
  @NonNull
  public final ScratchTextView scratch;

  @NonNull
  public final ScratchTextView scratch2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGold2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * parameters follow the same order as the lookups in bind.
   */
  private ItemGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnCopy,
      @NonNull ImageButton btnCopy2, @NonNull CardView card,
      @NonNull ConstraintLayout consDesignBalloon, @NonNull ConstraintLayout consDesignRibbon,
      @NonNull ConstraintLayout consItem, @NonNull FrameLayout frameLayout4,
      @NonNull FrameLayout frameLayout5, @NonNull ImageView imgBorder,
      @NonNull ImageView imgPattern, @NonNull ImageView imgRibbon,
      @NonNull ScratchTextView scratch, @NonNull ScratchTextView scratch2, @NonNull TextView tvCode,
      @NonNull TextView tvCode2, @NonNull TextView tvGold, @NonNull TextView tvGold2,
      @NonNull TextView tvMessage, @NonNull TextView tvMessage2) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnCopy2 = btnCopy2;
    this.card = card;
    this.consDesignBalloon = consDesignBalloon;
    this.consDesignRibbon = consDesignRibbon;
    this.consItem = consItem;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.imgBorder = imgBorder;
    this.imgPattern = imgPattern;
    this.imgRibbon = imgRibbon;
    this.scratch = scratch;
    this.scratch2 = scratch2;
    this.tvCode = tvCode;
    this.tvCode2 = tvCode2;
    this.tvGold = tvGold;
    this.tvGold2 = tvGold2;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCopy;
      ImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnCopy2;
      ImageButton btnCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy2 == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.consDesignBalloon;
      ConstraintLayout consDesignBalloon = ViewBindings.findChildViewById(rootView, id);
      if (consDesignBalloon == null) {
        break missingId;
      }

      id = R.id.consDesignRibbon;
      ConstraintLayout consDesignRibbon = ViewBindings.findChildViewById(rootView, id);
      if (consDesignRibbon == null) {
        break missingId;
      }

      id = R.id.consItem;
      ConstraintLayout consItem = ViewBindings.findChildViewById(rootView, id);
      if (consItem == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.imgBorder;
      ImageView imgBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgBorder == null) {
        break missingId;
      }

      id = R.id.imgPattern;
      ImageView imgPattern = ViewBindings.findChildViewById(rootView, id);
      if (imgPattern == null) {
        break missingId;
      }

      id = R.id.imgRibbon;
      ImageView imgRibbon = ViewBindings.findChildViewById(rootView, id);
      if (imgRibbon == null) {
        break missingId;
      }

      id = R.id.scratch;
      ScratchTextView scratch = ViewBindings.findChildViewById(rootView, id);
      if (scratch == null) {
        break missingId;
      }

      id = R.id.scratch2;
      ScratchTextView scratch2 = ViewBindings.findChildViewById(rootView, id);
      if (scratch2 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGold2;
      TextView tvGold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold2 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      return new ItemGiftCardBinding((ConstraintLayout) rootView, btnCopy, btnCopy2, card,
          consDesignBalloon, consDesignRibbon, consItem, frameLayout4, frameLayout5, imgBorder,
          imgPattern, imgRibbon, scratch, scratch2, tvCode, tvCode2, tvGold, tvGold2, tvMessage,
          tvMessage2);
    }
    // Reached only by a break. getResourceName gives the full name of the id in package:type/entry
    // form, which ends the message text.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the views already found are dropped and the caller gets a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
