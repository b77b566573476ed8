/*
 * Abstract holder for the bottom_sheet layout that exposes its views as public final fields,
 * including six VehicleButtonBinding objects in the carType fields. A subclass passes every view
 * through the protected constructor, and the fields are fixed from then on. The inflate overloads
 * go through ViewDataBinding.inflateInternal, and bind wraps an existing root. Both use
 * DataBindingUtil's default component, so the instance comes from the mapper's bottom_sheet case.
 */
package com.welremex.tessa.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welremex.tessa.demo.R;

public abstract class BottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetActions;

  @NonNull
  public final LinearLayout bottomSheetNoCoverage;

  @NonNull
  public final ProgressBar bottomSheetProgress;

  @NonNull
  public final LinearLayout bottomSheetSecondView;

  @NonNull
  public final ScrollView bottomSheetSrcollview;

  @NonNull
  public final RelativeLayout bottomSheetSrcollviewChildContainer;

  @NonNull
  public final LinearLayout bottomsheetFooter;

  @NonNull
  public final RelativeLayout bottomsheetHead;

  @NonNull
  public final RelativeLayout bottomsheetHeadResa;

  @NonNull
  public final RelativeLayout buttonCommanderNow;

  @NonNull
  public final RelativeLayout buttonCommanderResa;

  /**
   * carTypeBerline and the other carType fields are bindings rather than views: each wraps a
   * vehicle_button layout and gets its text and image through setTxt and setImg.
   */
  @NonNull
  public final VehicleButtonBinding carTypeBerline;

  @NonNull
  public final VehicleButtonBinding carTypeBreak;

  @NonNull
  public final LinearLayout carTypeContainer;

  @NonNull
  public final VehicleButtonBinding carTypeGreen;

  @NonNull
  public final VehicleButtonBinding carTypeMonospace;

  @NonNull
  public final VehicleButtonBinding carTypePmr;

  @NonNull
  public final VehicleButtonBinding carTypeVan;

  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView eta;

  @NonNull
  public final AppCompatImageView headerPassengersImage;

  @NonNull
  public final LinearLayout headerPassengersSub;

  @NonNull
  public final MaterialTextView headerPassengersText;

  @NonNull
  public final AppCompatImageView headerPaymentImage;

  @NonNull
  public final RelativeLayout headerPaymentLayout;

  @NonNull
  public final LinearLayout headerPaymentSub;

  @NonNull
  public final MaterialTextView headerPaymentText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView libelleDate;

  @NonNull
  public final MaterialTextView libelleEta;

  @NonNull
  public final LinearLayout luggages;

  @NonNull
  public final LinearLayout passengers;

  /**
   * From here most payment fields come in trios of a container, an image and a text per option,
   * such as paymentAmex, paymentAmexImage and paymentAmexText. Each trio is passed to the
   * constructor together in that order.
   */
  @NonNull
  public final LinearLayout paymentAddresses;

  @NonNull
  public final AppCompatImageView paymentAddressesImage;

  @NonNull
  public final MaterialTextView paymentAddressesText;

  @NonNull
  public final LinearLayout paymentAmex;

  @NonNull
  public final AppCompatImageView paymentAmexImage;

  @NonNull
  public final MaterialTextView paymentAmexText;

  @NonNull
  public final LinearLayout paymentCbOnboard;

  @NonNull
  public final AppCompatImageView paymentCbOnboardImage;

  @NonNull
  public final MaterialTextView paymentCbOnboardText;

  @NonNull
  public final LinearLayout paymentEspeces;

  @NonNull
  public final AppCompatImageView paymentEspecesImage;

  @NonNull
  public final MaterialTextView paymentEspecesText;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final LinearLayout paymentMethod;

  @NonNull
  public final LinearLayout paymentMethodCc;

  @NonNull
  public final AppCompatImageView paymentMethodCcImage;

  @NonNull
  public final MaterialTextView paymentMethodCcText;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  @NonNull
  public final LinearLayout paymentMethodEnCompte;

  @NonNull
  public final AppCompatImageView paymentMethodEnCompteImage;

  @NonNull
  public final MaterialTextView paymentMethodEnCompteText;

  @NonNull
  public final AppCompatImageView paymentMethodImage;

  @NonNull
  public final MaterialTextView paymentMethodText;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final MaterialTextView priceDesc;

  @NonNull
  public final MaterialTextView priceInfo;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ProgressBar priceLoader;

  @NonNull
  public final ProgressBar progressEta;

  @NonNull
  public final RecyclerView recyclerConstraints;

  @NonNull
  public final MaterialTextView subOptions;

  @NonNull
  public final ImageView subOptionsIcon;

  @NonNull
  public final LinearLayout subOptionsLayout;

  @NonNull
  public final TextView textCommanderNow;

  @NonNull
  public final TextView textCommanderNowDesc;

  @NonNull
  public final MaterialTextView textLuggages;

  @NonNull
  public final TextView textNoCoverage;

  @NonNull
  public final MaterialTextView textPassengers;

  @NonNull
  public final TextView textReserverNow;

  /**
   * Parameters arrive in field order, and many share a type, such as the LinearLayout and
   * MaterialTextView ones. A subclass that swaps two of them still compiles but wires the wrong
   * views, because each one is stored exactly as passed.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bottomSheet, LinearLayout bottomSheetActions,
      LinearLayout bottomSheetNoCoverage, ProgressBar bottomSheetProgress,
      LinearLayout bottomSheetSecondView, ScrollView bottomSheetSrcollview,
      RelativeLayout bottomSheetSrcollviewChildContainer, LinearLayout bottomsheetFooter,
      RelativeLayout bottomsheetHead, RelativeLayout bottomsheetHeadResa,
      RelativeLayout buttonCommanderNow, RelativeLayout buttonCommanderResa,
      VehicleButtonBinding carTypeBerline, VehicleButtonBinding carTypeBreak,
      LinearLayout carTypeContainer, VehicleButtonBinding carTypeGreen,
      VehicleButtonBinding carTypeMonospace, VehicleButtonBinding carTypePmr,
      VehicleButtonBinding carTypeVan, AppCompatEditText comment, MaterialTextView date,
      MaterialTextView eta, AppCompatImageView headerPassengersImage,
      LinearLayout headerPassengersSub, MaterialTextView headerPassengersText,
      AppCompatImageView headerPaymentImage, RelativeLayout headerPaymentLayout,
      LinearLayout headerPaymentSub, MaterialTextView headerPaymentText, AppCompatImageView image,
      MaterialTextView libelleDate, MaterialTextView libelleEta, LinearLayout luggages,
      LinearLayout passengers, LinearLayout paymentAddresses,
      AppCompatImageView paymentAddressesImage, MaterialTextView paymentAddressesText,
      LinearLayout paymentAmex, AppCompatImageView paymentAmexImage,
      MaterialTextView paymentAmexText, LinearLayout paymentCbOnboard,
      AppCompatImageView paymentCbOnboardImage, MaterialTextView paymentCbOnboardText,
      LinearLayout paymentEspeces, AppCompatImageView paymentEspecesImage,
      MaterialTextView paymentEspecesText, LinearLayout paymentLayout, LinearLayout paymentMethod,
      LinearLayout paymentMethodCc, AppCompatImageView paymentMethodCcImage,
      MaterialTextView paymentMethodCcText, LinearLayout paymentMethodContainer,
      LinearLayout paymentMethodEnCompte, AppCompatImageView paymentMethodEnCompteImage,
      MaterialTextView paymentMethodEnCompteText, AppCompatImageView paymentMethodImage,
      MaterialTextView paymentMethodText, MaterialTextView price, LinearLayout priceContainer,
      MaterialTextView priceDesc, MaterialTextView priceInfo, LinearLayout priceLayout,
      ProgressBar priceLoader, ProgressBar progressEta, RecyclerView recyclerConstraints,
      MaterialTextView subOptions, ImageView subOptionsIcon, LinearLayout subOptionsLayout,
      TextView textCommanderNow, TextView textCommanderNowDesc, MaterialTextView textLuggages,
      TextView textNoCoverage, MaterialTextView textPassengers, TextView textReserverNow) {
    // _localFieldCount is forwarded unchanged and tells ViewDataBinding how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetActions = bottomSheetActions;
    this.bottomSheetNoCoverage = bottomSheetNoCoverage;
    this.bottomSheetProgress = bottomSheetProgress;
    this.bottomSheetSecondView = bottomSheetSecondView;
    this.bottomSheetSrcollview = bottomSheetSrcollview;
    this.bottomSheetSrcollviewChildContainer = bottomSheetSrcollviewChildContainer;
    this.bottomsheetFooter = bottomsheetFooter;
    this.bottomsheetHead = bottomsheetHead;
    this.bottomsheetHeadResa = bottomsheetHeadResa;
    this.buttonCommanderNow = buttonCommanderNow;
    this.buttonCommanderResa = buttonCommanderResa;
    this.carTypeBerline = carTypeBerline;
    this.carTypeBreak = carTypeBreak;
    this.carTypeContainer = carTypeContainer;
    this.carTypeGreen = carTypeGreen;
    this.carTypeMonospace = carTypeMonospace;
    this.carTypePmr = carTypePmr;
    this.carTypeVan = carTypeVan;
    this.comment = comment;
    this.date = date;
    this.eta = eta;
    this.headerPassengersImage = headerPassengersImage;
    this.headerPassengersSub = headerPassengersSub;
    this.headerPassengersText = headerPassengersText;
    this.headerPaymentImage = headerPaymentImage;
    this.headerPaymentLayout = headerPaymentLayout;
    this.headerPaymentSub = headerPaymentSub;
    this.headerPaymentText = headerPaymentText;
    this.image = image;
    this.libelleDate = libelleDate;
    this.libelleEta = libelleEta;
    this.luggages = luggages;
    this.passengers = passengers;
    this.paymentAddresses = paymentAddresses;
    this.paymentAddressesImage = paymentAddressesImage;
    this.paymentAddressesText = paymentAddressesText;
    this.paymentAmex = paymentAmex;
    this.paymentAmexImage = paymentAmexImage;
    this.paymentAmexText = paymentAmexText;
    this.paymentCbOnboard = paymentCbOnboard;
    this.paymentCbOnboardImage = paymentCbOnboardImage;
    this.paymentCbOnboardText = paymentCbOnboardText;
    this.paymentEspeces = paymentEspeces;
    this.paymentEspecesImage = paymentEspecesImage;
    this.paymentEspecesText = paymentEspecesText;
    this.paymentLayout = paymentLayout;
    this.paymentMethod = paymentMethod;
    this.paymentMethodCc = paymentMethodCc;
    this.paymentMethodCcImage = paymentMethodCcImage;
    this.paymentMethodCcText = paymentMethodCcText;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodEnCompte = paymentMethodEnCompte;
    this.paymentMethodEnCompteImage = paymentMethodEnCompteImage;
    this.paymentMethodEnCompteText = paymentMethodEnCompteText;
    this.paymentMethodImage = paymentMethodImage;
    this.paymentMethodText = paymentMethodText;
    this.price = price;
    this.priceContainer = priceContainer;
    this.priceDesc = priceDesc;
    this.priceInfo = priceInfo;
    this.priceLayout = priceLayout;
    this.priceLoader = priceLoader;
    this.progressEta = progressEta;
    this.recyclerConstraints = recyclerConstraints;
    this.subOptions = subOptions;
    this.subOptionsIcon = subOptionsIcon;
    this.subOptionsLayout = subOptionsLayout;
    this.textCommanderNow = textCommanderNow;
    this.textCommanderNowDesc = textCommanderNowDesc;
    this.textLuggages = textLuggages;
    this.textNoCoverage = textNoCoverage;
    this.textPassengers = textPassengers;
    this.textReserverNow = textReserverNow;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.bottom_sheet and hands the root to data binding, which
    // returns the subclass. attachToRoot goes to the inflater as is, so there is no explicit
    // addView call here.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static BottomSheetBinding bind(@NonNull View view) {
    return (BottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet);
  }
}
