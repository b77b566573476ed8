/*
 * Holds typed references to the views of the fragment_start_legal layout: an accept button and
 * text, a legal text, and an ObservableScrollView that can report reaching its bottom. inflate
 * delegates to bind, which checks each required child by id in a fixed order and throws on the
 * first one absent. The root itself must be a ConstraintLayout.
 */
package com.welremex.tessa.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welremex.tessa.demo.R;

import fr.calnofen.allexi.components.ObservableScrollView;

public final class FragmentStartLegalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final MaterialTextView acceptTxt;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ObservableScrollView legalScroll;

  @NonNull
  public final MaterialTextView legalTxt;

  private FragmentStartLegalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptBtn, @NonNull MaterialTextView acceptTxt,
      @NonNull ConstraintLayout content, @NonNull ObservableScrollView legalScroll,
      @NonNull MaterialTextView legalTxt) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.acceptTxt = acceptTxt;
    this.content = content;
    this.legalScroll = legalScroll;
    this.legalTxt = legalTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_start_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartLegalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order accept_btn, accept_txt, legal_scroll, legal_txt. If both accept_txt
    // and legal_txt are missing, the exception names accept_txt, the earlier one.
    missingId: {
      id = R.id.accept_btn;
      MaterialButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.accept_txt;
      MaterialTextView acceptTxt = ViewBindings.findChildViewById(rootView, id);
      if (acceptTxt == null) {
        break missingId;
      }

      // content is not searched for: it is the root view itself, cast to ConstraintLayout, so
      // getRoot() and content return the same object and no id is recorded for it. A root of
      // another type throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.legal_scroll;
      ObservableScrollView legalScroll = ViewBindings.findChildViewById(rootView, id);
      if (legalScroll == null) {
        break missingId;
      }

      id = R.id.legal_txt;
      MaterialTextView legalTxt = ViewBindings.findChildViewById(rootView, id);
      if (legalTxt == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field, which getRoot returns.
      return new FragmentStartLegalBinding((ConstraintLayout) rootView, acceptBtn, acceptTxt,
          content, legalScroll, legalTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
