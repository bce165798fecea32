/*
 * Gives typed access to the views of the activity_bank_account layout. An inflate overload creates
 * the tree and passes it to bind, which resolves nine required descendants by ID in a fixed order.
 * bind builds the holder only when every lookup succeeds; the first missing ID ends the call with
 * a NullPointerException naming it. No field besides the private root refers to the root view, so
 * it is reached only through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.nordedor.R;

public final class ActivityBankAccountBinding {
  /**
   * Cast from the View given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton imageButton;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found through the XML ID rec_bank; the field name does not match the ID spelling.
   */
  @NonNull
  public final RecyclerView recBank;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNotFound;

  private ActivityBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton imageButton, @NonNull ImageButton imgBack,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recBank, @NonNull TextView textView,
      @NonNull TextView textView37, @NonNull CardView toolbar, @NonNull TextView tvError,
      @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.recBank = recBank;
    this.textView = textView;
    this.textView37 = textView37;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvNotFound = tvNotFound;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false; attaching happens only through the explicit addView,
    // which throws NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the labeled block knows which ID failed.
    int id;
    missingId: {
      id = R.id.imageButton;
      FloatingActionButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec_bank;
      RecyclerView recBank = ViewBindings.findChildViewById(rootView, id);
      if (recBank == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nine checks pass; this is the only cast of the root in bind, so a
      // root of another type fails here with ClassCastException.
      return new ActivityBankAccountBinding((ConstraintLayout) rootView, imageButton, imgBack,
          progressBar, recBank, textView, textView37, toolbar, tvError, tvNotFound);
    }
    // The message names the full resource, for example "ir.nordedor:id/tvError".
    String missingId = rootView.getResources().getResourceName(id);
    // If only tvNotFound is absent, eight lookups succeed, id stays R.id.tvNotFound, and the views
    // already found are discarded with the failed call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
