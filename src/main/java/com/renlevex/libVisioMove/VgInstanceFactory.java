/*
 * Wraps a native factory object, held as a raw pointer, that turns descriptors into new native
 * animations, layers, links, lines and points. Each instantiate overload passes the factory
 * pointer and the descriptor pointer to its own native entry point. It then wraps the result in a
 * reference-pointer object that owns it. delete releases the owned native factory at most once,
 * and finalize calls delete as a fallback.
 */
package com.renlevex.libVisioMove;

public class VgInstanceFactory {
  /**
   * Address of the native factory; it is zero once released, after which every call passes zero to
   * native code.
   */
  private long swigCPtr;
  /**
   * Tells whether this wrapper must free the native object; it is cleared before freeing so a
   * repeated delete cannot free it twice.
   */
  protected boolean swigCMemOwn;
  
  protected VgInstanceFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Maps a null wrapper to 0 so a missing descriptor reaches native code as a zero pointer.
   */
  protected static long getCPtr(VgInstanceFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Releases an owned native factory when the garbage collector finalizes the wrapper, even if
   * delete was never called.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so concurrent calls cannot both free the object; each call leaves the pointer at
   * zero, and a non-owning wrapper only forgets its pointer.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgInstanceFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VgAnimationRefPtr instantiate(VgAnimationDescriptorConstRefPtr anAnimationDescriptor) {
    // Ownership flag true means the returned reference-pointer wrapper is responsible for the new
    // native animation; const and non-const descriptors use separate native entry points.
    return new VgAnimationRefPtr(libVisioMoveJNI.VgInstanceFactory_instantiate__SWIG_2(swigCPtr, this, VgAnimationDescriptorConstRefPtr.getCPtr(anAnimationDescriptor), anAnimationDescriptor), true);
  }
  
  public VgAnimationRefPtr instantiate(VgAnimationDescriptorRefPtr anAnimationDescriptor) {
    return new VgAnimationRefPtr(libVisioMoveJNI.VgInstanceFactory_instantiate__SWIG_3(swigCPtr, this, VgAnimationDescriptorRefPtr.getCPtr(anAnimationDescriptor), anAnimationDescriptor), true);
  }
  
  public VgLayerRefPtr instantiate(VgLayerDescriptorConstRefPtr aLayerDescriptor) {
    // Same pattern for layers: descriptor pointer in, owned layer reference out.
    return new VgLayerRefPtr(libVisioMoveJNI.VgInstanceFactory_instantiate__SWIG_4(swigCPtr, this, VgLayerDescriptorConstRefPtr.getCPtr(aLayerDescriptor), aLayerDescriptor), true);
  }
  
  public VgLayerRefPtr instantiate(VgLayerDescriptorRefPtr aLayerDescriptor) {
    return new VgLayerRefPtr(libVisioMoveJNI.VgInstanceFactory_instantiate__SWIG_5(swigCPtr, this, VgLayerDescriptorRefPtr.getCPtr(aLayerDescriptor), aLayerDescriptor), true);
  }
  
  public VgLinkRefPtr instantiate(VgLinkDescriptorConstRefPtr aLinkDescriptor) {
    return new VgLinkRefPtr(libVisioMoveJNI.VgInstanceFactory_instantiate__SWIG_6(swigCPtr, this, VgLinkDescriptorConstRefPtr.getCPtr(aLinkDescriptor), aLinkDescriptor), true);
  }
  
  public VgLinkRefPtr instantiate(VgLinkDescriptorRefPtr aLinkDescriptor) {
    return new VgLinkRefPtr(libVisioMoveJNI.VgInstanceFactory_instantiate__SWIG_7(swigCPtr, this, VgLinkDescriptorRefPtr.getCPtr(aLinkDescriptor), aLinkDescriptor), true);
  }
  
  public VgLineRefPtr instantiate(VgLineDescriptorConstRefPtr aLineDescriptor) {
    // Line descriptors follow the same pattern as the other overloads, passing pointer 0 when the
    // descriptor is null.
    return new VgLineRefPtr(libVisioMoveJNI.VgInstanceFactory_instantiate__SWIG_8(swigCPtr, this, VgLineDescriptorConstRefPtr.getCPtr(aLineDescriptor), aLineDescriptor), true);
  }
  
  public VgLineRefPtr instantiate(VgLineDescriptorRefPtr aLineDescriptor) {
    return new VgLineRefPtr(libVisioMoveJNI.VgInstanceFactory_instantiate__SWIG_9(swigCPtr, this, VgLineDescriptorRefPtr.getCPtr(aLineDescriptor), aLineDescriptor), true);
  }
  
  public VgPointRefPtr instantiate(VgPointDescriptorConstRefPtr aPointDescriptor) {
    return new VgPointRefPtr(libVisioMoveJNI.VgInstanceFactory_instantiate__SWIG_10(swigCPtr, this, VgPointDescriptorConstRefPtr.getCPtr(aPointDescriptor), aPointDescriptor), true);
  }
  
  public VgPointRefPtr instantiate(VgPointDescriptorRefPtr aPointDescriptor) {
    return new VgPointRefPtr(libVisioMoveJNI.VgInstanceFactory_instantiate__SWIG_11(swigCPtr, this, VgPointDescriptorRefPtr.getCPtr(aPointDescriptor), aPointDescriptor), true);
  }
  
}
