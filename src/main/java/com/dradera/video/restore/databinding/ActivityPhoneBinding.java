/*
 * Maps activity_phone once into ten slots and keeps the eight text views as public fields for the
 * screen to fill in directly; no value is bound from a variable. Like the other screen bindings,
 * it adopts the title include as a contained binding. Each invalidation, pass and pending check
 * handles this binding's own flag first and then the include.
 */
package com.dradera.video.restore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradera.video.restore.layouts.AbstractTitleBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

/**
 * Binds activity_phone: root layout, the view_title include and the eight battery and device texts.
 */
public class ActivityPhoneBinding extends ViewDataBinding {

  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    // Ten slots: 0 the root, 1 the view_title include, then tv_health 2, tv_level 3, tv_plugged 4,
    // tv_temperature 5, tv_technology 6, tv_voltage 7, tv_model 8, tv_version 9.
    includedLayouts = new IncludedLayouts(10);
    // Slot 0 is the parent of the include and slot 1 receives its binding, matching the cast in
    // the private constructor.
    includedLayouts.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_health, 2);
    viewsWithIds.put(R.id.tv_level, 3);
    viewsWithIds.put(R.id.tv_plugged, 4);
    viewsWithIds.put(R.id.tv_temperature, 5);
    viewsWithIds.put(R.id.tv_technology, 6);
    viewsWithIds.put(R.id.tv_voltage, 7);
    viewsWithIds.put(R.id.tv_model, 8);
    viewsWithIds.put(R.id.tv_version, 9);
  }

  public final AbstractTitleBinding titleBinding;

  public final TextView healthText;

  public final TextView levelText;

  public final TextView pluggedText;

  public final TextView temperatureText;

  public final TextView technologyText;

  public final TextView voltageText;

  public final TextView modelText;

  public final TextView versionText;

  private long dirtyFlags = -1L;

  public ActivityPhoneBinding(DataBindingComponent bindingComponent, View root) {
    // Walks the root once and places each view in the slot its id maps to; the array size 10 must
    // cover the highest slot, which is 9 for tv_version.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }
  private ActivityPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.titleBinding = (AbstractTitleBinding) bindings[1];
    // Makes the include route its rebind requests through this binding instead of scheduling them
    // on its own.
    setContainedBinding(this.titleBinding);
    this.healthText = (TextView) bindings[2];
    this.levelText = (TextView) bindings[3];
    this.pluggedText = (TextView) bindings[4];
    this.temperatureText = (TextView) bindings[5];
    this.technologyText = (TextView) bindings[6];
    this.voltageText = (TextView) bindings[7];
    this.modelText = (TextView) bindings[8];
    this.versionText = (TextView) bindings[9];
    // Clears the matched layout tag, so this root cannot be remapped.
    ((LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be looked up again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is bound.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
    // Only the include has bindings to run; this class's own pass just clears its flag.
    executeBindingsOn(titleBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Checked only when this binding is clean, so a pending title alone still reports true.
    return titleBinding.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks a pass as pending until executeBindings sets it back to 0.
      dirtyFlags = 2L;
    }
    // The include is invalidated too, so a full refresh also reaches the title views.
    titleBinding.invalidateAll();
    requestRebind();
  }
}
