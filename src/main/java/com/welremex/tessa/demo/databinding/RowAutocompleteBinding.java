/*
 * Holds typed references to the five views of the row_autocomplete layout: two text views, an
 * image button with its frame, and an inner LinearLayout. bind resolves every child by id and
 * stops at the first missing one, throwing a NullPointerException that carries that id's resource
 * name. Both inflate overloads end in bind.
 */
package com.welremex.tessa.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welremex.tessa.demo.R;

public final class RowAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descMore;

  @NonNull
  public final ImageButton favButton;

  @NonNull
  public final FrameLayout favButtonLayout;

  @NonNull
  public final LinearLayout layoutAutocomplete;

  private RowAutocompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView descMore, @NonNull ImageButton favButton,
      @NonNull FrameLayout favButtonLayout, @NonNull LinearLayout layoutAutocomplete) {
    this.rootView = rootView;
    this.desc = desc;
    this.descMore = descMore;
    this.favButton = favButton;
    this.favButtonLayout = favButtonLayout;
    this.layoutAutocomplete = layoutAutocomplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added explicitly,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. Because id is
    // assigned before every search, the reported id is always the one that failed.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_more;
      TextView descMore = ViewBindings.findChildViewById(rootView, id);
      if (descMore == null) {
        break missingId;
      }

      id = R.id.fav_button;
      // favButton and favButtonLayout are separate required ids, so removing either one from the
      // layout makes bind throw.
      ImageButton favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = R.id.fav_button_layout;
      FrameLayout favButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (favButtonLayout == null) {
        break missingId;
      }

      id = R.id.layout_autocomplete;
      LinearLayout layoutAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutocomplete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new RowAutocompleteBinding((LinearLayout) rootView, desc, descMore, favButton,
          favButtonLayout, layoutAutocomplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
