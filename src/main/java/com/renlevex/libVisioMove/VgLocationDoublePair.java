/*
 * Wraps a native pair of a position and a double, holding only the native address in swigCPtr and
 * whether this wrapper owns that memory in swigCMemOwn. Every accessor and constructor forwards to
 * libVisioMoveJNI with that address, and delete, also run from finalize, frees owned memory once.
 */
package com.renlevex.libVisioMove;

public class VgLocationDoublePair {
    private long swigCPtr;
    protected boolean swigCMemOwn;
  
    protected VgLocationDoublePair(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(VgLocationDoublePair obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    /**
     * Frees the native pair only when this wrapper owns it; clearing the flag and zeroing the
     * pointer make a second call, such as finalize after an explicit delete, do nothing.
     */
    protected synchronized void delete() {
        if ( swigCPtr != 0 ) {
            if ( swigCMemOwn ) {
                swigCMemOwn = false;
                libVisioMoveJNI.delete_VgLocationDoublePair(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public VgPosition getFirst() {
        long cPtr = libVisioMoveJNI.VgLocationDoublePair_first_get(swigCPtr, this);
        // The wrapper is built with ownership false, so deleting it never frees the position,
        // which stays part of this pair.
        return (cPtr == 0) ? null : new VgPosition(cPtr, false);
    }

    public VgLocationDoublePair() {
        this(libVisioMoveJNI.new_VgLocationDoublePair__SWIG_0(), true);
    }

    public VgLocationDoublePair(VgPosition first, double second) {
        this(libVisioMoveJNI.new_VgLocationDoublePair__SWIG_1(VgPosition.getCPtr(first), first, second), true);
    }

    public VgLocationDoublePair(VgLocationDoublePair other) {
        // Copies the native pair other points to; the new copy is owned by this wrapper.
        this(libVisioMoveJNI.new_VgLocationDoublePair__SWIG_2(VgLocationDoublePair.getCPtr(other), other), true);
    }

    protected void finalize() {
        delete();
    }

    public double getSecond() {
        return libVisioMoveJNI.VgLocationDoublePair_second_get(swigCPtr, this);
    }

    public void setFirst(VgPosition value) {
        libVisioMoveJNI.VgLocationDoublePair_first_set(swigCPtr, this, VgPosition.getCPtr(value), value);
    }

    public void setSecond(double value) {
        libVisioMoveJNI.VgLocationDoublePair_second_set(swigCPtr, this, value);
    }

}
