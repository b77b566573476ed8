/*
 * Holds typed references to the views of the bottom_sheet_taxi layout, whose root is a
 * MaterialCardView. The inflate overloads build the view tree and hand it to bind, which looks up
 * each required child by resource id. It either returns a fully filled binding or throws, naming
 * the first id it could not find. Nothing here observes data or changes after construction: every
 * field is final and set once in the private constructor.
 */
package com.welremex.tessa.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welremex.tessa.demo.R;

public final class BottomSheetTaxiBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as bottomSheetTaxi.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView arriveeText;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final MaterialCardView bottomSheetTaxi;

  @NonNull
  public final RelativeLayout bottomSheetThirdView;

  @NonNull
  public final LinearLayout bottomsheetTaxiBody;

  @NonNull
  public final LinearLayout bottomsheetTaxiFooter;

  @NonNull
  public final RelativeLayout bottomsheetTaxiProgress;

  @NonNull
  public final TextView departText;

  @NonNull
  public final RelativeLayout headContainer;

  @NonNull
  public final AppCompatImageView imgPaymentRecap;

  @NonNull
  public final LinearLayout layoutPassengersRecap;

  @NonNull
  public final TextView libelle;

  @NonNull
  public final LinearLayout paymentRecap;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView textLuggagesRecap;

  @NonNull
  public final MaterialTextView textPassengersRecap;

  @NonNull
  public final MaterialTextView textPaymentRecap;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private BottomSheetTaxiBinding(@NonNull MaterialCardView rootView, @NonNull TextView arriveeText,
      @NonNull MaterialCardView bottomSheetTaxi, @NonNull RelativeLayout bottomSheetThirdView,
      @NonNull LinearLayout bottomsheetTaxiBody, @NonNull LinearLayout bottomsheetTaxiFooter,
      @NonNull RelativeLayout bottomsheetTaxiProgress, @NonNull TextView departText,
      @NonNull RelativeLayout headContainer, @NonNull AppCompatImageView imgPaymentRecap,
      @NonNull LinearLayout layoutPassengersRecap, @NonNull TextView libelle,
      @NonNull LinearLayout paymentRecap, @NonNull ProgressBar progress,
      @NonNull MaterialTextView textLuggagesRecap, @NonNull MaterialTextView textPassengersRecap,
      @NonNull MaterialTextView textPaymentRecap) {
    this.rootView = rootView;
    this.arriveeText = arriveeText;
    this.bottomSheetTaxi = bottomSheetTaxi;
    this.bottomSheetThirdView = bottomSheetThirdView;
    this.bottomsheetTaxiBody = bottomsheetTaxiBody;
    this.bottomsheetTaxiFooter = bottomsheetTaxiFooter;
    this.bottomsheetTaxiProgress = bottomsheetTaxiProgress;
    this.departText = departText;
    this.headContainer = headContainer;
    this.imgPaymentRecap = imgPaymentRecap;
    this.layoutPassengersRecap = layoutPassengersRecap;
    this.libelle = libelle;
    this.paymentRecap = paymentRecap;
    this.progress = progress;
    this.textLuggagesRecap = textLuggagesRecap;
    this.textPassengersRecap = textPassengersRecap;
    this.textPaymentRecap = textPaymentRecap;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params and the root is added by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up fifteen child views by id in a fixed order. rootView must be a MaterialCardView, or
   * the cast below throws ClassCastException.
   */
  @NonNull
  public static BottomSheetTaxiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found. The code after the block is reached only through
    // such a break.
    missingId: {
      id = R.id.arrivee_text;
      TextView arriveeText = ViewBindings.findChildViewById(rootView, id);
      if (arriveeText == null) {
        break missingId;
      }

      MaterialCardView bottomSheetTaxi = (MaterialCardView) rootView;

      id = R.id.bottom_sheet_third_view;
      RelativeLayout bottomSheetThirdView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetThirdView == null) {
        break missingId;
      }

      id = R.id.bottomsheet_taxi_body;
      LinearLayout bottomsheetTaxiBody = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTaxiBody == null) {
        break missingId;
      }

      id = R.id.bottomsheet_taxi_footer;
      LinearLayout bottomsheetTaxiFooter = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTaxiFooter == null) {
        break missingId;
      }

      id = R.id.bottomsheet_taxi_progress;
      RelativeLayout bottomsheetTaxiProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTaxiProgress == null) {
        break missingId;
      }

      id = R.id.depart_text;
      TextView departText = ViewBindings.findChildViewById(rootView, id);
      if (departText == null) {
        break missingId;
      }

      id = R.id.head_container;
      RelativeLayout headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.img_payment_recap;
      AppCompatImageView imgPaymentRecap = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentRecap == null) {
        break missingId;
      }

      id = R.id.layout_passengers_recap;
      LinearLayout layoutPassengersRecap = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengersRecap == null) {
        break missingId;
      }

      id = R.id.libelle;
      TextView libelle = ViewBindings.findChildViewById(rootView, id);
      if (libelle == null) {
        break missingId;
      }

      id = R.id.payment_recap;
      LinearLayout paymentRecap = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecap == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_luggages_recap;
      MaterialTextView textLuggagesRecap = ViewBindings.findChildViewById(rootView, id);
      if (textLuggagesRecap == null) {
        break missingId;
      }

      id = R.id.text_passengers_recap;
      MaterialTextView textPassengersRecap = ViewBindings.findChildViewById(rootView, id);
      if (textPassengersRecap == null) {
        break missingId;
      }

      id = R.id.text_payment_recap;
      MaterialTextView textPaymentRecap = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentRecap == null) {
        break missingId;
      }

      return new BottomSheetTaxiBinding((MaterialCardView) rootView, arriveeText, bottomSheetTaxi,
          bottomSheetThirdView, bottomsheetTaxiBody, bottomsheetTaxiFooter,
          bottomsheetTaxiProgress, departText, headContainer, imgPaymentRecap,
          layoutPassengersRecap, libelle, paymentRecap, progress, textLuggagesRecap,
          textPassengersRecap, textPaymentRecap);
    }
    // Turns the failing id into its full resource name. For a missing depart text, the message
    // ends with depart_text, prefixed by its package and resource type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
