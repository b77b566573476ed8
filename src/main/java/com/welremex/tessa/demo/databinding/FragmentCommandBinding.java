/*
 * Wraps the fragment_command layout in typed, final fields so callers reach its child views
 * without repeated id lookups. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the given parent, and hand the new root to bind. bind looks up eighteen
 * required children by id in a fixed order. If every lookup succeeds, it casts the root to
 * CoordinatorLayout and builds the binding through the private constructor. The first lookup that
 * returns null stops the sequence and throws a NullPointerException naming that id's resource.
 */
package com.welremex.tessa.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.welremex.tessa.demo.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds one reference per required child plus the root. Instances come only from bind because the
 * constructor is private, so every field of a built binding is non-null.
 */
public final class FragmentCommandBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, so the layout's top
   * element must be a CoordinatorLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout addressContainer;

  @NonNull
  public final AppCompatImageButton backAddress;

  @NonNull
  public final LinearLayout bottomsheetTaxiCancel;

  @NonNull
  public final TextView bottomsheetTaxiCancelText;

  @NonNull
  public final LinearLayout bottomsheetTaxiEnd;

  @NonNull
  public final TextView bottomsheetTaxiEndText;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final AppCompatImageButton clearAddress;

  @NonNull
  public final ViewPager2 container;

  @NonNull
  public final AppCompatImageButton crosshair;

  @NonNull
  public final AppCompatImageView crosshairShadow;

  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Stores each argument as given and checks nothing itself. It relies on bind having already
   * confirmed that every view exists.
   */
  private FragmentCommandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout addressContainer, @NonNull AppCompatImageButton backAddress,
      @NonNull LinearLayout bottomsheetTaxiCancel, @NonNull TextView bottomsheetTaxiCancelText,
      @NonNull LinearLayout bottomsheetTaxiEnd, @NonNull TextView bottomsheetTaxiEndText,
      @NonNull RelativeLayout cardView, @NonNull AppCompatImageButton clearAddress,
      @NonNull ViewPager2 container, @NonNull AppCompatImageButton crosshair,
      @NonNull AppCompatImageView crosshairShadow, @NonNull TextInputEditText editTextAddress,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout orderLayout,
      @NonNull TextView orderText, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull TabLayout tabs, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.backAddress = backAddress;
    this.bottomsheetTaxiCancel = bottomsheetTaxiCancel;
    this.bottomsheetTaxiCancelText = bottomsheetTaxiCancelText;
    this.bottomsheetTaxiEnd = bottomsheetTaxiEnd;
    this.bottomsheetTaxiEndText = bottomsheetTaxiEndText;
    this.cardView = cardView;
    this.clearAddress = clearAddress;
    this.container = container;
    this.crosshair = crosshair;
    this.crosshairShadow = crosshairShadow;
    this.editTextAddress = editTextAddress;
    this.fab = fab;
    this.orderLayout = orderLayout;
    this.orderText = orderText;
    this.slidingLayout = slidingLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that was passed to bind, so adding it to a hierarchy or reading
    // its state affects the inflated tree directly.
    return rootView;
  }

  @NonNull
  public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent here only supplies layout params. Attaching
    // inside inflate would make it return the parent instead of the inflated root, and bind would
    // then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_command, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation, so it also works on a view tree inflated elsewhere, as long as that
   * subtree holds every required id.
   */
  @NonNull
  public static FragmentCommandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break skips the constructor call and lands on the throw after the block, with id still
    // holding the id just tried. Lookups run in field order, so a layout missing both back_address
    // and tabs reports back_address.
    missingId: {
      id = R.id.address_container;
      // findChildViewById returns null when nothing under the root has this id. The typed
      // assignment means a view of another class under the id fails with ClassCastException rather
      // than reaching the missing-view path.
      RelativeLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.back_address;
      AppCompatImageButton backAddress = ViewBindings.findChildViewById(rootView, id);
      if (backAddress == null) {
        break missingId;
      }

      id = R.id.bottomsheet_taxi_cancel;
      LinearLayout bottomsheetTaxiCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTaxiCancel == null) {
        break missingId;
      }

      id = R.id.bottomsheet_taxi_cancel_text;
      TextView bottomsheetTaxiCancelText = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTaxiCancelText == null) {
        break missingId;
      }

      id = R.id.bottomsheet_taxi_end;
      LinearLayout bottomsheetTaxiEnd = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTaxiEnd == null) {
        break missingId;
      }

      id = R.id.bottomsheet_taxi_end_text;
      TextView bottomsheetTaxiEndText = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTaxiEndText == null) {
        break missingId;
      }

      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clear_address;
      AppCompatImageButton clearAddress = ViewBindings.findChildViewById(rootView, id);
      if (clearAddress == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager2 container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.crosshair;
      AppCompatImageButton crosshair = ViewBindings.findChildViewById(rootView, id);
      if (crosshair == null) {
        break missingId;
      }

      id = R.id.crosshair_shadow;
      AppCompatImageView crosshairShadow = ViewBindings.findChildViewById(rootView, id);
      if (crosshairShadow == null) {
        break missingId;
      }

      id = R.id.edit_text_address;
      TextInputEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.order_layout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_text;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root is cast here, after the
      // lookups, so a non-CoordinatorLayout root with every child present fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentCommandBinding((CoordinatorLayout) rootView, addressContainer,
          backAddress, bottomsheetTaxiCancel, bottomsheetTaxiCancelText, bottomsheetTaxiEnd,
          bottomsheetTaxiEndText, cardView, clearAddress, container, crosshair, crosshairShadow,
          editTextAddress, fab, orderLayout, orderText, slidingLayout, tabs, toolbar);
    }
    // Turns the numeric id into its full resource name through the root's Resources, so the
    // message reads as a named id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and of both inflate overloads never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
