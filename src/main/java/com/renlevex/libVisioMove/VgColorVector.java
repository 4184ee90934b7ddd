/*
 * Wraps a native vector of VgColor values: the constructors create it natively, and each method
 * forwards the stored pointer to the JNI layer. Native memory is freed only by delete, and only
 * when this wrapper owns it. delete also runs from finalize.
 */
package com.renlevex.libVisioMove;

public class VgColorVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected VgColorVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected synchronized void delete() {
		if(swigCPtr != 0) {
			// The ownership flag is cleared before the native delete, so a second call cannot free
			// the same memory again. A wrapper that does not own its vector only drops its
			// pointer.
			if(swigCMemOwn) {
				swigCMemOwn = false;
				libVisioMoveJNI.delete_VgColorVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public VgColorVector() {
		this(libVisioMoveJNI.new_VgColorVector__SWIG_0(), true);
	}

	public VgColorVector(long size) {
		this(libVisioMoveJNI.new_VgColorVector__SWIG_1(size), true);
	}

	protected static long getCPtr(VgColorVector obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}

	public void add(VgColor val) {
		// A null val passes 0 as its pointer, because getCPtr maps null to 0.
		libVisioMoveJNI.VgColorVector_add(swigCPtr, this,
				VgColor.getCPtr(val), val);
	}

	public long capacity() {
		return libVisioMoveJNI.VgColorVector_capacity(swigCPtr, this);
	}

	public void clear() {
		libVisioMoveJNI.VgColorVector_clear(swigCPtr, this);
	}

	protected void finalize() {
		delete();
	}

	public VgColor get(int index) {
		// The returned wrapper is created with ownership false, so deleting or finalizing it never
		// frees the element held by the vector.
		return new VgColor(libVisioMoveJNI.VgColorVector_get(swigCPtr, this,
				index), false);
	}

	public boolean isEmpty() {
		return libVisioMoveJNI.VgColorVector_isEmpty(swigCPtr, this);
	}

	public void reserve(long size) {
		libVisioMoveJNI.VgColorVector_reserve(swigCPtr, this, size);
	}

	public void set(int index, VgColor val) {
		libVisioMoveJNI.VgColorVector_set(swigCPtr, this, index,
				VgColor.getCPtr(val), val);
	}

	public long size() {
		return libVisioMoveJNI.VgColorVector_size(swigCPtr, this);
	}

}
