/*
 * Wraps the row_trip_detail layout in typed fields: twenty-six children found by id, plus the
 * root. The inflate overloads inflate the layout detached, optionally add it to the parent, and
 * pass the root to bind. bind performs the lookups in field order and stops at the first one that
 * returns null, throwing a NullPointerException named after that id. layoutTripDetail is not
 * looked up but is the root itself cast to ConstraintLayout, so it and getRoot return one view.
 * After the lookups, the private constructor stores every reference once in a final field.
 */
package com.welremex.tessa.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welremex.tessa.demo.R;

/**
 * Built only through bind, so each field of an instance refers to a view that was present when it
 * was bound.
 */
public final class RowTripDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with layoutTripDetail, since both come from the same cast of
   * the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cancel;

  @NonNull
  public final MaterialTextView comment;

  @NonNull
  public final MaterialTextView constraints;

  @NonNull
  public final MaterialTextView detailDate;

  @NonNull
  public final MaterialTextView detailFrom;

  @NonNull
  public final LinearLayout detailHeader;

  @NonNull
  public final MaterialTextView detailReference;

  @NonNull
  public final MaterialTextView detailState;

  @NonNull
  public final MaterialTextView detailTo;

  @NonNull
  public final MaterialTextView details;

  /**
   * Typed as plain View, so any view class under the divider id satisfies the lookup; the same
   * holds for divider1.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * Unlike the two View-typed dividers, this one must be a FrameLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout dividerDetails;

  @NonNull
  public final MaterialTextView follow;

  /**
   * The root itself rather than a child. Changing its layout params or visibility therefore
   * affects the whole row.
   */
  @NonNull
  public final ConstraintLayout layoutTripDetail;

  @NonNull
  public final MaterialTextView luggages;

  @NonNull
  public final MaterialTextView note;

  @NonNull
  public final MaterialTextView passengers;

  @NonNull
  public final MaterialTextView paymentMethod;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView receipt;

  @NonNull
  public final MaterialTextView replay;

  @NonNull
  public final MaterialTextView taxi;

  @NonNull
  public final MaterialTextView update;

  /**
   * Must be an ImageView or a subclass. The other text fields require MaterialTextView
   * specifically, so a plain TextView under one of those ids fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final ImageView vehicleImg;

  @NonNull
  public final LinearLayout vehicleLayout;

  @NonNull
  public final MaterialTextView vehicleTxt;

  /**
   * Stores the twenty-seven references as given without checks. bind has already confirmed that
   * each one is non-null.
   */
  private RowTripDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cancel, @NonNull MaterialTextView comment,
      @NonNull MaterialTextView constraints, @NonNull MaterialTextView detailDate,
      @NonNull MaterialTextView detailFrom, @NonNull LinearLayout detailHeader,
      @NonNull MaterialTextView detailReference, @NonNull MaterialTextView detailState,
      @NonNull MaterialTextView detailTo, @NonNull MaterialTextView details, @NonNull View divider,
      @NonNull View divider1, @NonNull FrameLayout dividerDetails, @NonNull MaterialTextView follow,
      @NonNull ConstraintLayout layoutTripDetail, @NonNull MaterialTextView luggages,
      @NonNull MaterialTextView note, @NonNull MaterialTextView passengers,
      @NonNull MaterialTextView paymentMethod, @NonNull MaterialTextView price,
      @NonNull MaterialTextView receipt, @NonNull MaterialTextView replay,
      @NonNull MaterialTextView taxi, @NonNull MaterialTextView update, @NonNull ImageView vehicleImg,
      @NonNull LinearLayout vehicleLayout, @NonNull MaterialTextView vehicleTxt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.comment = comment;
    this.constraints = constraints;
    this.detailDate = detailDate;
    this.detailFrom = detailFrom;
    this.detailHeader = detailHeader;
    this.detailReference = detailReference;
    this.detailState = detailState;
    this.detailTo = detailTo;
    this.details = details;
    this.divider = divider;
    this.divider1 = divider1;
    this.dividerDetails = dividerDetails;
    this.follow = follow;
    this.layoutTripDetail = layoutTripDetail;
    this.luggages = luggages;
    this.note = note;
    this.passengers = passengers;
    this.paymentMethod = paymentMethod;
    this.price = price;
    this.receipt = receipt;
    this.replay = replay;
    this.taxi = taxi;
    this.update = update;
    this.vehicleImg = vehicleImg;
    this.vehicleLayout = vehicleLayout;
    this.vehicleTxt = vehicleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is also the object held by layoutTripDetail.
    return rootView;
  }

  @NonNull
  public static RowTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A parent passed with attachToParent false still supplies the
    // root's layout params but leaves adding the view to the caller.
    View root = inflater.inflate(R.layout.row_trip_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation, so it can bind any existing view tree whose root is a ConstraintLayout
   * containing all twenty-six ids.
   */
  @NonNull
  public static RowTripDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id holding the id just tried, so the throw after the
    // block names the first missing view in field order. For example, a layout lacking both
    // comment and price reports comment.
    missingId: {
      id = R.id.cancel;
      // Returns null when no view under the root carries the id. A view of the wrong class instead
      // fails at this typed assignment with ClassCastException.
      MaterialTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comment;
      MaterialTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.constraints;
      MaterialTextView constraints = ViewBindings.findChildViewById(rootView, id);
      if (constraints == null) {
        break missingId;
      }

      id = R.id.detail_date;
      MaterialTextView detailDate = ViewBindings.findChildViewById(rootView, id);
      if (detailDate == null) {
        break missingId;
      }

      id = R.id.detail_from;
      MaterialTextView detailFrom = ViewBindings.findChildViewById(rootView, id);
      if (detailFrom == null) {
        break missingId;
      }

      id = R.id.detail_header;
      LinearLayout detailHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }

      id = R.id.detail_reference;
      MaterialTextView detailReference = ViewBindings.findChildViewById(rootView, id);
      if (detailReference == null) {
        break missingId;
      }

      id = R.id.detail_state;
      MaterialTextView detailState = ViewBindings.findChildViewById(rootView, id);
      if (detailState == null) {
        break missingId;
      }

      id = R.id.detail_to;
      MaterialTextView detailTo = ViewBindings.findChildViewById(rootView, id);
      if (detailTo == null) {
        break missingId;
      }

      id = R.id.details;
      MaterialTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_details;
      FrameLayout dividerDetails = ViewBindings.findChildViewById(rootView, id);
      if (dividerDetails == null) {
        break missingId;
      }

      id = R.id.follow;
      MaterialTextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      // Cast directly without a lookup, so this step never breaks out, and id still holds the
      // follow value until luggages is assigned.
      ConstraintLayout layoutTripDetail = (ConstraintLayout) rootView;

      id = R.id.luggages;
      MaterialTextView luggages = ViewBindings.findChildViewById(rootView, id);
      if (luggages == null) {
        break missingId;
      }

      id = R.id.note;
      MaterialTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.passengers;
      MaterialTextView passengers = ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      id = R.id.payment_method;
      MaterialTextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.receipt;
      MaterialTextView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.replay;
      MaterialTextView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.taxi;
      MaterialTextView taxi = ViewBindings.findChildViewById(rootView, id);
      if (taxi == null) {
        break missingId;
      }

      id = R.id.update;
      MaterialTextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.vehicle_img;
      ImageView vehicleImg = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImg == null) {
        break missingId;
      }

      id = R.id.vehicle_layout;
      LinearLayout vehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_txt;
      MaterialTextView vehicleTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTxt == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The root is cast again here, so
      // rootView and layoutTripDetail receive the same object.
      return new RowTripDetailBinding((ConstraintLayout) rootView, cancel, comment, constraints,
          detailDate, detailFrom, detailHeader, detailReference, detailState, detailTo, details,
          divider, divider1, dividerDetails, follow, layoutTripDetail, luggages, note, passengers,
          paymentMethod, price, receipt, replay, taxi, update, vehicleImg, vehicleLayout,
          vehicleTxt);
    }
    // Resolves the failing numeric id to its full resource name through the root's Resources for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate overloads never get
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
