/*
 * Binds person_profile_info_layout, a NestedScrollView root around a LinearLayout into which ten
 * layouts are included, and makes this binding drive those ten child bindings. sIncludes tells
 * mapBindings that slot 1 holds the includes and that their bindings go in slots 2 to 11. The
 * private constructor casts those slots, registers each child with setContainedBinding and clears
 * tags. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * fan out to all ten children in field order. Adding or removing an include therefore means
 * changing the sIncludes arrays, the slot count, the constructor casts and all four of those
 * methods together.
 */
package com.teldelor.demo.databinding;
import com.teldelor.demo.R;
import com.teldelor.demo.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class PersonProfileInfoLayoutBindingImpl extends PersonProfileInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots cover the root at 0, the container at 1 and the included bindings at 2 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The three arrays are parallel: entry i gives a layout name, its slot index and its
        // layout resource. For example, the second entry puts a person_info_text_item binding in
        // slot 3, which the constructor casts and stores as position.
        sIncludes.setIncludes(1, 
            new String[] {"person_info_socials_item", "person_info_text_item", "person_info_text_item", "person_info_text_item", "person_info_text_item", "person_info_web_item", "person_info_text_item", "person_info_matchmaking_item", "person_info_categories_list_item", "person_info_categories_list_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.teldelor.demo.R.layout.person_info_socials_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_web_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_matchmaking_item, com.teldelor.demo.R.layout.person_info_categories_list_item, com.teldelor.demo.R.layout.person_info_categories_list_item});
        // No view is looked up by id; slots 2 to 11 come from the include table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PersonProfileInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must equal the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PersonProfileInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts to binding types assume mapBindings put child binding objects, not views, in
        // slots 2 to 11.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.teldelor.demo.databinding.PersonInfoSocialsItemBinding) bindings[2]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[3]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[4]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[5]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[6]
            , (com.teldelor.demo.databinding.PersonInfoWebItemBinding) bindings[7]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[8]
            , (com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding) bindings[9]
            , (com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding) bindings[10]
            , (com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding) bindings[11]
            );
        // Each child is registered with this binding as its container before invalidateAll runs,
        // so the first rebind is requested with the tree already linked.
        setContainedBinding(this.socialLinks);
        setContainedBinding(this.position);
        setContainedBinding(this.company);
        setContainedBinding(this.email);
        setContainedBinding(this.phone);
        setContainedBinding(this.web);
        setContainedBinding(this.about);
        setContainedBinding(this.matchmaking);
        setContainedBinding(this.ownCategories);
        setContainedBinding(this.interestCategories);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on both the root and the container are cleared once their views are held in slots.
        this.infoContentContainer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding's flag is set first, then every child is invalidated, so the single
                // requestRebind below covers the whole tree.
                mDirtyFlags = 0x1L;
        }
        socialLinks.invalidateAll();
        position.invalidateAll();
        company.invalidateAll();
        email.invalidateAll();
        phone.invalidateAll();
        web.invalidateAll();
        about.invalidateAll();
        matchmaking.invalidateAll();
        ownCategories.invalidateAll();
        interestCategories.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags, in field order, and the method
        // returns at the first pending one. It returns false only when all eleven bindings are
        // clean.
        if (socialLinks.hasPendingBindings()) {
            return true;
        }
        if (position.hasPendingBindings()) {
            return true;
        }
        if (company.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (phone.hasPendingBindings()) {
            return true;
        }
        if (web.hasPendingBindings()) {
            return true;
        }
        if (about.hasPendingBindings()) {
            return true;
        }
        if (matchmaking.hasPendingBindings()) {
            return true;
        }
        if (ownCategories.hasPendingBindings()) {
            return true;
        }
        if (interestCategories.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding and then to every child, so LiveData bound inside the
        // includes follows the same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        socialLinks.setLifecycleOwner(lifecycleOwner);
        position.setLifecycleOwner(lifecycleOwner);
        company.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        phone.setLifecycleOwner(lifecycleOwner);
        web.setLifecycleOwner(lifecycleOwner);
        about.setLifecycleOwner(lifecycleOwner);
        matchmaking.setLifecycleOwner(lifecycleOwner);
        ownCategories.setLifecycleOwner(lifecycleOwner);
        interestCategories.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // This binding's flags are cleared under the lock, and executeBindingsOn then runs
            // each child's pending bindings in the same pass, from socialLinks through
            // interestCategories.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(socialLinks);
        executeBindingsOn(position);
        executeBindingsOn(company);
        executeBindingsOn(email);
        executeBindingsOn(phone);
        executeBindingsOn(web);
        executeBindingsOn(about);
        executeBindingsOn(matchmaking);
        executeBindingsOn(ownCategories);
        executeBindingsOn(interestCategories);
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
