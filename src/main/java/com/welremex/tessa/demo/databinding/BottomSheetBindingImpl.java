/*
 * Binds a bottom-sheet view tree whose container row holds six included vehicle-button layouts,
 * each with its own VehicleButtonBinding. The static tables tell the base class's mapBindings
 * where each view lands in a 74-slot array, and the private constructor hands those slots to the
 * superclass and links the six child bindings to this one. State is kept in the mDirtyFlags bit
 * set: a whole-object change in a child sets that child's bit, while invalidateAll sets bit 0x40,
 * the only bit executeBindings tests before writing label text and icons into the buttons. Every
 * pass then runs the pending bindings of all six children, and hasPendingBindings and
 * setLifecycleOwner likewise fan out to them.
 */
package com.welremex.tessa.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welremex.tessa.demo.R;

public class BottomSheetBindingImpl extends BottomSheetBinding  {

    /**
     * Describes the included layouts for mapBindings: which parent slot holds them, their layout
     * names, the slot each one fills and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots in the bindings array, so mapBindings can place views
     * that carry an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 74 is the number of slots: 0 and 1 are the sheet card and the row holding the includes,
        // 2 to 7 are the includes, and 8 to 73 come from sViewsWithIds. It must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(74);
        // All six includes sit under the view in slot 1 and take slots 2 to 7 in the order listed.
        // Each uses the same vehicle_button layout, so they differ only in the text and icon set
        // later in executeBindings.
        sIncludes.setIncludes(1, 
            new String[] {"vehicle_button", "vehicle_button", "vehicle_button", "vehicle_button", "vehicle_button", "vehicle_button"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.welremex.tessa.demo.R.layout.vehicle_button, com.welremex.tessa.demo.R.layout.vehicle_button,
                com.welremex.tessa.demo.R.layout.vehicle_button, com.welremex.tessa.demo.R.layout.vehicle_button,
                com.welremex.tessa.demo.R.layout.vehicle_button, com.welremex.tessa.demo.R.layout.vehicle_button});
        // Slots here run from 8 to 73 without gaps, so a new view would need the 74 above and the
        // one in the public constructor raised together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_no_coverage, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.text_no_coverage, 10);
        sViewsWithIds.put(R.id.bottom_sheet_actions, 11);
        sViewsWithIds.put(R.id.button_commander_now, 12);
        sViewsWithIds.put(R.id.text_commander_now, 13);
        sViewsWithIds.put(R.id.text_commander_now_desc, 14);
        sViewsWithIds.put(R.id.button_commander_resa, 15);
        sViewsWithIds.put(R.id.text_reserver_now, 16);
        sViewsWithIds.put(R.id.bottom_sheet_second_view, 17);
        sViewsWithIds.put(R.id.header_payment_layout, 18);
        sViewsWithIds.put(R.id.header_payment_sub, 19);
        sViewsWithIds.put(R.id.header_payment_image, 20);
        sViewsWithIds.put(R.id.header_payment_text, 21);
        sViewsWithIds.put(R.id.header_passengers_sub, 22);
        sViewsWithIds.put(R.id.header_passengers_image, 23);
        sViewsWithIds.put(R.id.header_passengers_text, 24);
        sViewsWithIds.put(R.id.bottom_sheet_progress, 25);
        sViewsWithIds.put(R.id.bottomsheet_head, 26);
        sViewsWithIds.put(R.id.eta, 27);
        sViewsWithIds.put(R.id.progress_eta, 28);
        sViewsWithIds.put(R.id.libelle_eta, 29);
        sViewsWithIds.put(R.id.bottomsheet_head_resa, 30);
        sViewsWithIds.put(R.id.date, 31);
        sViewsWithIds.put(R.id.libelle_date, 32);
        sViewsWithIds.put(R.id.price_layout, 33);
        sViewsWithIds.put(R.id.price_container, 34);
        sViewsWithIds.put(R.id.price, 35);
        sViewsWithIds.put(R.id.price_desc, 36);
        sViewsWithIds.put(R.id.price_info, 37);
        sViewsWithIds.put(R.id.price_loader, 38);
        sViewsWithIds.put(R.id.sub_options_layout, 39);
        sViewsWithIds.put(R.id.sub_options, 40);
        sViewsWithIds.put(R.id.sub_options_icon, 41);
        sViewsWithIds.put(R.id.bottom_sheet_srcollview, 42);
        sViewsWithIds.put(R.id.bottom_sheet_srcollview_child_container, 43);
        sViewsWithIds.put(R.id.payment_layout, 44);
        sViewsWithIds.put(R.id.payment_method_container, 45);
        sViewsWithIds.put(R.id.payment_method, 46);
        sViewsWithIds.put(R.id.payment_method_image, 47);
        sViewsWithIds.put(R.id.payment_method_text, 48);
        sViewsWithIds.put(R.id.payment_especes, 49);
        sViewsWithIds.put(R.id.payment_especes_image, 50);
        sViewsWithIds.put(R.id.payment_especes_text, 51);
        sViewsWithIds.put(R.id.payment_cb_onboard, 52);
        sViewsWithIds.put(R.id.payment_cb_onboard_image, 53);
        sViewsWithIds.put(R.id.payment_cb_onboard_text, 54);
        sViewsWithIds.put(R.id.payment_amex, 55);
        sViewsWithIds.put(R.id.payment_amex_image, 56);
        sViewsWithIds.put(R.id.payment_amex_text, 57);
        sViewsWithIds.put(R.id.payment_method_cc, 58);
        sViewsWithIds.put(R.id.payment_method_cc_image, 59);
        sViewsWithIds.put(R.id.payment_method_cc_text, 60);
        sViewsWithIds.put(R.id.payment_method_en_compte, 61);
        sViewsWithIds.put(R.id.payment_method_en_compte_image, 62);
        sViewsWithIds.put(R.id.payment_method_en_compte_text, 63);
        sViewsWithIds.put(R.id.payment_addresses, 64);
        sViewsWithIds.put(R.id.payment_addresses_image, 65);
        sViewsWithIds.put(R.id.payment_addresses_text, 66);
        sViewsWithIds.put(R.id.bottomsheet_footer, 67);
        sViewsWithIds.put(R.id.passengers, 68);
        sViewsWithIds.put(R.id.text_passengers, 69);
        sViewsWithIds.put(R.id.luggages, 70);
        sViewsWithIds.put(R.id.text_luggages, 71);
        sViewsWithIds.put(R.id.recycler_constraints, 72);
        sViewsWithIds.put(R.id.comment, 73);
    }

    /**
     * Inflated roots enter here: mapBindings walks root once and fills a 74-entry Object array,
     * which the private constructor then casts into the typed view fields.
     */
    public BottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast in the super call must match the view type found at that slot, or construction
     * fails with a ClassCastException.
     */
    private BottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local field ids this binding observes, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ScrollView) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.welremex.tessa.demo.databinding.VehicleButtonBinding) bindings[2]
            , (com.welremex.tessa.demo.databinding.VehicleButtonBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welremex.tessa.demo.databinding.VehicleButtonBinding) bindings[7]
            , (com.welremex.tessa.demo.databinding.VehicleButtonBinding) bindings[4]
            , (com.welremex.tessa.demo.databinding.VehicleButtonBinding) bindings[6]
            , (com.welremex.tessa.demo.databinding.VehicleButtonBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[73]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (com.google.android.material.textview.MaterialTextView) bindings[66]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (com.google.android.material.textview.MaterialTextView) bindings[60]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (com.google.android.material.textview.MaterialTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[71]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[69]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags mapBindings used to find the card and the include row, so they do not
        // stay on those views after binding.
        this.bottomSheet.setTag(null);
        // Links each included binding to this one as its container, so a rebind requested by a
        // child is routed to this parent.
        setContainedBinding(this.carTypeBerline);
        setContainedBinding(this.carTypeBreak);
        this.carTypeContainer.setTag(null);
        setContainedBinding(this.carTypeGreen);
        setContainedBinding(this.carTypeMonospace);
        setContainedBinding(this.carTypePmr);
        setContainedBinding(this.carTypeVan);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, after every child field is assigned and linked, because invalidateAll
        // calls into all six children.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40, dropping any per-child bits, which the next pass would not
     * test anyway. It then invalidates each child, so all seven bindings rebind on the next
     * scheduled pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Called after leaving the synchronized block, so this object's lock is not held while the
        // children run their own invalidation.
        carTypeBerline.invalidateAll();
        carTypeBreak.invalidateAll();
        carTypeMonospace.invalidateAll();
        carTypeVan.invalidateAll();
        carTypePmr.invalidateAll();
        carTypeGreen.invalidateAll();
        // Schedules the pass that will call executeBindings instead of binding immediately.
        requestRebind();
    }

    /**
     * True if this binding has any flag set or any child has pending work. Checks stop at the
     * first hit, starting with this binding's own flags read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carTypeBerline.hasPendingBindings()) {
            return true;
        }
        if (carTypeBreak.hasPendingBindings()) {
            return true;
        }
        if (carTypeMonospace.hasPendingBindings()) {
            return true;
        }
        if (carTypeVan.hasPendingBindings()) {
            return true;
        }
        if (carTypePmr.hasPendingBindings()) {
            return true;
        }
        if (carTypeGreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to all six children so any lifecycle-aware data they observe follows
     * this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        carTypeBerline.setLifecycleOwner(lifecycleOwner);
        carTypeBreak.setLifecycleOwner(lifecycleOwner);
        carTypeMonospace.setLifecycleOwner(lifecycleOwner);
        carTypeVan.setLifecycleOwner(lifecycleOwner);
        carTypePmr.setLifecycleOwner(lifecycleOwner);
        carTypeGreen.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed local field 0 to 5 to the handler for that child. Any other id
     * returns false, telling the base class nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarTypePmr((com.welremex.tessa.demo.databinding.VehicleButtonBinding) object, fieldId);
            case 1 :
                return onChangeCarTypeGreen((com.welremex.tessa.demo.databinding.VehicleButtonBinding) object, fieldId);
            case 2 :
                return onChangeCarTypeMonospace((com.welremex.tessa.demo.databinding.VehicleButtonBinding) object, fieldId);
            case 3 :
                return onChangeCarTypeBreak((com.welremex.tessa.demo.databinding.VehicleButtonBinding) object, fieldId);
            case 4 :
                return onChangeCarTypeBerline((com.welremex.tessa.demo.databinding.VehicleButtonBinding) object, fieldId);
            case 5 :
                return onChangeCarTypeVan((com.welremex.tessa.demo.databinding.VehicleButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the data binding id for a change to the whole object, marks bit 0x1; a
     * change to a single property of the child returns false and leaves the flags alone. The
     * handlers below repeat this with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeCarTypePmr(com.welremex.tessa.demo.databinding.VehicleButtonBinding CarTypePmr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps bits already set by other children: a Pmr change followed by a
                    // Van change gives 0x1 | 0x20 = 0x21.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarTypeGreen(com.welremex.tessa.demo.databinding.VehicleButtonBinding CarTypeGreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarTypeMonospace(com.welremex.tessa.demo.databinding.VehicleButtonBinding CarTypeMonospace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarTypeBreak(com.welremex.tessa.demo.databinding.VehicleButtonBinding CarTypeBreak, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarTypeBerline(com.welremex.tessa.demo.databinding.VehicleButtonBinding CarTypeBerline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarTypeVan(com.welremex.tessa.demo.databinding.VehicleButtonBinding CarTypeVan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: takes and clears the flags, refreshes the six buttons' labels and
     * icons only when 0x40 is set, then lets each child apply its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the bit from invalidateAll is tested; child bits 0x1 to 0x20 are cleared here
        // without further effect. After construction the flags are 0x40, and since 0x40 & 0x40 is
        // nonzero, all six buttons get text. A later lone Van change leaves 0x20, and since 0x20 &
        // 0x40 is 0, the strings are not reloaded.
        if ((dirtyFlags & 0x40L) != 0) {
            // Strings come from the root's Resources and drawables from AppCompatResources with
            // the root's Context, so both reflect the configuration current at the time of the
            // pass.
            this.carTypeBerline.setTxt(getRoot().getResources().getString(R.string.car_type_berline));

            this.carTypeBerline.setImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_type_berline));
            this.carTypeBreak.setTxt(getRoot().getResources().getString(R.string.car_type_break));

            this.carTypeBreak.setImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_type_break));
            this.carTypeGreen.setTxt(getRoot().getResources().getString(R.string.car_type_green));

            this.carTypeGreen.setImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_type_berline));
            this.carTypeMonospace.setTxt(getRoot().getResources().getString(R.string.car_type_mpv));

            this.carTypeMonospace.setImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_type_mono));
            this.carTypePmr.setTxt(getRoot().getResources().getString(R.string.car_type_pmr));

            this.carTypePmr.setImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_type_pmr));
            this.carTypeVan.setTxt(getRoot().getResources().getString(R.string.car_type_van));

            this.carTypeVan.setImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_type_van));
        }
        // Runs whether or not 0x40 was set, so each child applies whatever it has pending,
        // including the text and image just set on it.
        executeBindingsOn(carTypeBerline);
        executeBindingsOn(carTypeBreak);
        executeBindingsOn(carTypeMonospace);
        executeBindingsOn(carTypeVan);
        executeBindingsOn(carTypePmr);
        executeBindingsOn(carTypeGreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carTypePmr
        flag 1 (0x2L): carTypeGreen
        flag 2 (0x4L): carTypeMonospace
        flag 3 (0x8L): carTypeBreak
        flag 4 (0x10L): carTypeBerline
        flag 5 (0x20L): carTypeVan
        flag 6 (0x40L): null
    flag mapping end*/
}
