/*
 * Wraps a native pointer to VgReferenced, keeping its address in a long and letting the Java
 * object decide whether to free it. Besides the default, raw-object and copy constructors, there
 * is one constructor per wrapper type, such as VgLayerRefPtr or VgIRouteRefPtr. Each of these asks
 * a native conversion routine for a new pointer built from that wrapper's native address. Every
 * public constructor and getNull yields an owning wrapper, and the accessors hand back borrowed
 * VgReferenced views. delete, also reached through finalize, frees the native pointer at most
 * once.
 */
package com.renlevex.libVisioMove;

public class VgReferencedRefPtr {
  /**
   * True means delete must free the native pointer; false, as in wrappers returned by set, means
   * delete only drops the address and leaves the memory alone.
   */
  protected boolean swigCMemOwn;
  /**
   * Native address of the pointer object, 0 after delete; methods do not check it and pass 0
   * straight to native code.
   */
  private long swigCPtr;

  /**
   * Shared by all other constructors and by the wrapping of native results; it stores the address
   * and ownership flag without calling native code.
   */
  protected VgReferencedRefPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public VgReferencedRefPtr() {
    // Asks native code for a new empty pointer and takes ownership of it.
    this(libVisioMoveJNI.new_VgReferencedRefPtr__SWIG_0(), true);
  }

  public VgReferencedRefPtr(VgReferenced ptr) {
    // The raw object's address is sent together with the Java object, which keeps that object
    // reachable during the native call; a null argument sends address 0.
    this(libVisioMoveJNI.new_VgReferencedRefPtr__SWIG_1(VgReferenced.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgReferencedRefPtr refPtr) {
    // Builds a copy in native code from the other wrapper's pointer; the new wrapper owns its
    // copy, separately from the source.
    this(libVisioMoveJNI.new_VgReferencedRefPtr__SWIG_2(VgReferencedRefPtr.getCPtr(refPtr), refPtr), true);
  }

  public VgReferencedRefPtr(VgAnimationRefPtr ptr) {
    // Each constructor from here on has the same shape: read the source wrapper's address (0 if it
    // is null), let a native conversion routine build a new VgReferenced pointer from it, and own
    // the result. Only the native routine and the source type differ.
    this(libVisioMoveJNI.new___dummy_10__(VgAnimationRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgAnimationDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_11__(VgAnimationDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgAxialRotationQuaternionFunctorDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_12__(VgAxialRotationQuaternionFunctorDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgBinaryBufferRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_13__(VgBinaryBufferRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgDiscreteQuaternionFunctorDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_14__(VgDiscreteQuaternionFunctorDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgDiscreteVectorFunctorDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_15__(VgDiscreteVectorFunctorDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgFloatInterpolationFunctorDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_16__(VgFloatInterpolationFunctorDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgFunctorDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_17__(VgFunctorDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgGeoReferencedSRSRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_18__(VgGeoReferencedSRSRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgIAnimationCallbackRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_19__(VgIAnimationCallbackRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgIEnginePostDrawCallbackRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_20__(VgIEnginePostDrawCallbackRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgIResourceCallbackRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_21__(VgIResourceCallbackRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgIResourceRequestRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_22__(VgIResourceRequestRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgManipulatorListenerRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_23__(VgManipulatorListenerRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgITextureRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_24__(VgITextureRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgLayerRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_25__(VgLayerRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgLayerDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_26__(VgLayerDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgLightRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_27__(VgLightRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgMatrixInterpolationFunctorDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_28__(VgMatrixInterpolationFunctorDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgMetricSRSRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_29__(VgMetricSRSRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgQuaternionInterpolationFunctorDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_30__(VgQuaternionInterpolationFunctorDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgSinusoidalVectorOffsetFunctorDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_31__(VgSinusoidalVectorOffsetFunctorDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgSpatialRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_32__(VgSpatialRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgSplineOrientationQuaternionFunctorDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_33__(VgSplineOrientationQuaternionFunctorDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgSplineVectorFunctorDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_34__(VgSplineVectorFunctorDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgSRSRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_35__(VgSRSRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgVectorInterpolationFunctorDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_36__(VgVectorInterpolationFunctorDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgIconMarkerDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_37__(VgIconMarkerDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgIGeometryRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_38__(VgIGeometryRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgIGeometryCallbackRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_39__(VgIGeometryCallbackRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgLineRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_40__(VgLineRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgLineDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_41__(VgLineDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgLinkRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_42__(VgLinkRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgLinkDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_43__(VgLinkDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgMarkerRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_44__(VgMarkerRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgMarkerDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_45__(VgMarkerDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgPointRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_46__(VgPointRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgPointDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_47__(VgPointDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgTextMarkerDescriptorRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_48__(VgTextMarkerDescriptorRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgIPlaceListenerRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_49__(VgIPlaceListenerRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgIRoutingNodeRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_50__(VgIRoutingNodeRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgIRouteRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_51__(VgIRouteRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgIRouteCallbackRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_52__(VgIRouteCallbackRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgINavigationRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_53__(VgINavigationRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgINavigationInstructionRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_54__(VgINavigationInstructionRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgINavigationCallbackRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_55__(VgINavigationCallbackRefPtr.getCPtr(ptr), ptr), true);
  }

  public VgReferencedRefPtr(VgINavigationListenerRefPtr ptr) {
    this(libVisioMoveJNI.new___dummy_56__(VgINavigationListenerRefPtr.getCPtr(ptr), ptr), true);
  }

  protected static long getCPtr(VgReferencedRefPtr obj) {
    // Static so that a null wrapper can be handled: it yields 0 rather than throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static VgReferencedRefPtr getNull() {
    // Owned like any constructed wrapper, so delete or finalize frees it.
    return new VgReferencedRefPtr(libVisioMoveJNI.VgReferencedRefPtr_getNull(), true);
  }

  public VgReferenced __ref__() {
    // Unlike __deref__ and get, the result is not checked for address 0, so a wrapper around
    // address 0 can come back instead of null.
    return new VgReferenced(libVisioMoveJNI.VgReferencedRefPtr___ref__(swigCPtr, this), false);
  }

  public VgReferenced __deref__() {
    // Returns null when the native side reports address 0; otherwise it returns a non-owning view,
    // so releasing the view never frees the target.
    long cPtr = libVisioMoveJNI.VgReferencedRefPtr___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new VgReferenced(cPtr, false);
  }

  protected synchronized void delete() {
    // Address 0 marks an already released wrapper, which makes further calls no-ops.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, and the method is synchronized, so two
        // calls cannot both free the memory.
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgReferencedRefPtr(swigCPtr);
      }
      // Reset for owning and non-owning wrappers alike, so later calls see 0 rather than a stale
      // address.
      swigCPtr = 0;
    }
  }

  public VgReferenced get() {
    // Follows the same null rule as __deref__: address 0 becomes null, and any other address
    // becomes a borrowed view.
    long cPtr = libVisioMoveJNI.VgReferencedRefPtr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VgReferenced(cPtr, false);
  }

  public boolean isValid() {
    return libVisioMoveJNI.VgReferencedRefPtr_isValid(swigCPtr, this);
  }

  public VgReferencedRefPtr set(VgReferenced ptr) {
    // The returned wrapper is non-owning, so discarding it frees nothing; only this wrapper's own
    // delete releases its native pointer.
    return new VgReferencedRefPtr(libVisioMoveJNI.VgReferencedRefPtr_set(swigCPtr, this, VgReferenced.getCPtr(ptr), ptr), false);
  }

  protected void finalize() {
    // Runs when the collector reclaims the wrapper, so without an explicit delete the native
    // memory stays allocated until then.
    delete();
  }

  public int getNbReferences() {
    // Each call from here on forwards this wrapper's address to native code and changes no
    // Java-side state, so the ownership flag stays as it is.
    return libVisioMoveJNI.VgReferencedRefPtr_getNbReferences(swigCPtr, this);
  }

  public void ref() {
    libVisioMoveJNI.VgReferencedRefPtr_ref(swigCPtr, this);
  }

  public int unref() {
    // Returns the native result unchanged as an int.
    return libVisioMoveJNI.VgReferencedRefPtr_unref(swigCPtr, this);
  }

}
