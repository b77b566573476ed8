/*
 * Binds a text and a drawable onto the three views of vehicle_button: a LinearLayout root, an
 * ImageView and a TextView. Each setter records its value, sets one bit in mDirtyFlags under the
 * object lock, and requests a rebind. executeBindings later takes the flags, resets them to zero,
 * and updates only the views whose own bit or the invalidate-all bit is set.
 */
package com.welremex.tessa.demo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welremex.tessa.demo.BR;

public class VehicleButtonBindingImpl extends VehicleButtonBinding  {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VehicleButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views into an array indexed 0..2, which the private
        // constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private VehicleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, matching onFieldChange,
        // which always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them: 0x4 alone marks
                // everything dirty, because executeBindings tests it in both masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setTxt(@Nullable String Txt) {
        this.mTxt = Txt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.txt);
        super.requestRebind();
    }

    public void setImg(@Nullable Drawable Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.img);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known ids; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.txt == variableId) {
            setTxt((String) variable);
            return true;
        }
        if (BR.img == variableId) {
            setImg((Drawable) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 means img or invalidate-all, and 0x5 means txt or invalidate-all. For example, after
        // only setTxt the flags are 0x1, so 0x1 & 0x6 is 0 and just the text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setImageDrawable(mImg);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setText(mTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txt
        flag 1 (0x2L): img
        flag 2 (0x4L): null
    flag mapping end*/
}
