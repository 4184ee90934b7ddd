/*
 * Wraps a native growable sequence of location–double pairs through libVisioMoveJNI, passing the
 * stored native address on every call. Ownership follows the same rule as the pair wrapper:
 * delete, also run from finalize, frees the native vector only when swigCMemOwn is set. Elements
 * go in and out as VgLocationDoublePair wrappers, and a wrapper that get returns only refers to
 * storage inside this vector.
 */
package com.renlevex.libVisioMove;

public class VgLocationValuePairVector {
    private long swigCPtr;
    protected boolean swigCMemOwn;
  
    protected VgLocationValuePairVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(VgLocationValuePairVector obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    /**
     * The ownership flag is cleared before the native free and the pointer is zeroed after it, so
     * repeated calls free the vector at most once.
     */
    protected synchronized void delete() {
        if ( swigCPtr != 0 ) {
            if ( swigCMemOwn ) {
                swigCMemOwn = false;
                libVisioMoveJNI.delete_VgLocationValuePairVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public VgLocationValuePairVector() {
        this(libVisioMoveJNI.new_VgLocationValuePairVector__SWIG_0(), true);
    }

    /**
     * Starts with n elements rather than an empty sequence.
     */
    public VgLocationValuePairVector(long n) {
        this(libVisioMoveJNI.new_VgLocationValuePairVector__SWIG_1(n), true);
    }

    public long capacity() {
        return libVisioMoveJNI.VgLocationValuePairVector_capacity(swigCPtr, this);
    }

    public void reserve(long n) {
        libVisioMoveJNI.VgLocationValuePairVector_reserve(swigCPtr, this, n);
    }

    public boolean isEmpty() {
        return libVisioMoveJNI.VgLocationValuePairVector_isEmpty(swigCPtr, this);
    }

    public void clear() {
        libVisioMoveJNI.VgLocationValuePairVector_clear(swigCPtr, this);
    }

    public void add(VgLocationDoublePair x) {
        // getCPtr yields 0 when x is null, so a null pair passes a zero address to the native
        // side.
        libVisioMoveJNI.VgLocationValuePairVector_add(swigCPtr, this, VgLocationDoublePair.getCPtr(x), x);
    }

    public VgLocationDoublePair get(int i) {
        // The pair wrapper is non-owning, so its delete or finalize never frees the element; it
        // refers to memory owned by this vector and must not be used after the vector is deleted.
        return new VgLocationDoublePair(libVisioMoveJNI.VgLocationValuePairVector_get(swigCPtr, this, i), false);
    }

    public void set(int i, VgLocationDoublePair val) {
        libVisioMoveJNI.VgLocationValuePairVector_set(swigCPtr, this, i, VgLocationDoublePair.getCPtr(val), val);
    }

    public long size() {
        return libVisioMoveJNI.VgLocationValuePairVector_size(swigCPtr, this);
    }

    protected void finalize() {
        delete();
    }

}
