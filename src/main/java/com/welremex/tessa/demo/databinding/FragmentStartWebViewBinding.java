/*
 * Wraps the fragment_start_web_view layout in typed fields. The inflate overloads inflate it
 * detached, optionally add it to the parent, and pass the root to bind. bind looks up seven
 * required children by id, stops at the first missing one, and throws a NullPointerException with
 * that id's resource name. The content field is never looked up: it is the root itself cast to
 * ConstraintLayout, so content and getRoot return the same view.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welremex.tessa.demo.R;

import fr.calnofen.allexi.components.ObservableWebview;

public final class FragmentStartWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final View acceptSeparator;

  @NonNull
  public final MaterialTextView acceptTxt;

  /**
   * The same object as rootView, so any change made through content applies to the whole inflated
   * root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton reloadBtn;

  @NonNull
  public final TextInputEditText startUrlEt;

  @NonNull
  public final TextInputLayout startUrlWrapper;

  /**
   * Bound as ObservableWebview, so the view under the webview id must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ObservableWebview webview;

  /**
   * Private, so a binding exists only after bind has found every required view.
   */
  private FragmentStartWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptBtn, @NonNull View acceptSeparator,
      @NonNull MaterialTextView acceptTxt, @NonNull ConstraintLayout content,
      @NonNull MaterialButton reloadBtn, @NonNull TextInputEditText startUrlEt,
      @NonNull TextInputLayout startUrlWrapper, @NonNull ObservableWebview webview) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.acceptSeparator = acceptSeparator;
    this.acceptTxt = acceptTxt;
    this.content = content;
    this.reloadBtn = reloadBtn;
    this.startUrlEt = startUrlEt;
    this.startUrlWrapper = startUrlWrapper;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so that bind always receives the inflated root,
    // not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_start_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks here, carrying its id to the throw below. A successful run returns
    // from inside the block and never reaches the throw.
    missingId: {
      id = R.id.accept_btn;
      MaterialButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.accept_separator;
      View acceptSeparator = ViewBindings.findChildViewById(rootView, id);
      if (acceptSeparator == null) {
        break missingId;
      }

      id = R.id.accept_txt;
      MaterialTextView acceptTxt = ViewBindings.findChildViewById(rootView, id);
      if (acceptTxt == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this step cannot take the break path, and id
      // keeps the accept_txt value until the next assignment.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.reload_btn;
      MaterialButton reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.start_url_et;
      TextInputEditText startUrlEt = ViewBindings.findChildViewById(rootView, id);
      if (startUrlEt == null) {
        break missingId;
      }

      id = R.id.start_url_wrapper;
      TextInputLayout startUrlWrapper = ViewBindings.findChildViewById(rootView, id);
      if (startUrlWrapper == null) {
        break missingId;
      }

      id = R.id.webview;
      ObservableWebview webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the first two constructor
      // arguments are the same object.
      return new FragmentStartWebViewBinding((ConstraintLayout) rootView, acceptBtn,
          acceptSeparator, acceptTxt, content, reloadBtn, startUrlEt, startUrlWrapper, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller receives a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
