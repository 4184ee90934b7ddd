/*
 * Wraps a native, reference-counted const pointer to a post-draw callback, forwarding each call
 * through libVisioMoveJNI with the stored native address. Constructors create owning wrappers, so
 * the native pointer is released when delete runs, either explicitly or from finalize. Accessors
 * hand back callback wrappers that do not own the native object, so discarding them never frees
 * it.
 */
package com.renlevex.libVisioMove;

/** 
* Wrapper to use ConstRefPtrs with SWIG.  
*/ 
public class VgIEnginePostDrawCallbackConstRefPtr { 
	private long cPtr;
	/**
	 * When true, delete must free the native pointer; the public constructors and getNull set it,
	 * while set returns a wrapper without it.
	 */
	protected boolean swigCMemOwn;

	protected VgIEnginePostDrawCallbackConstRefPtr(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		this.cPtr = cPtr;
	}

	public VgIEnginePostDrawCallback __deref__() {
		long cPtr = libVisioMoveJNI.VgIEnginePostDrawCallbackConstRefPtr___deref__(this.cPtr, this);
		// A zero native address becomes null, and a non-zero one becomes a callback wrapper
		// created with ownership false.
		return (cPtr == 0) ? null : new VgIEnginePostDrawCallback(cPtr, false);
	}

	protected synchronized void delete() {
		if (cPtr != 0) {
			if (swigCMemOwn) {
				// Ownership is cleared before the native delete and the address is zeroed
				// afterwards, so a second call, such as finalize after an explicit delete, does
				// nothing.
				swigCMemOwn = false;
				libVisioMoveJNI.delete_VgIEnginePostDrawCallbackConstRefPtr(cPtr);
			}
			cPtr = 0;
		}
	}

	public VgIEnginePostDrawCallback get() {
		long cPtr = libVisioMoveJNI.VgIEnginePostDrawCallbackConstRefPtr_get(this.cPtr, this);
		return (cPtr == 0) ? null : new VgIEnginePostDrawCallback(cPtr, false);
	}

	public VgIEnginePostDrawCallbackConstRefPtr() {
		this(libVisioMoveJNI.new_VgIEnginePostDrawCallbackConstRefPtr__SWIG_0(), true);
	}

	public VgIEnginePostDrawCallbackConstRefPtr(VgIEnginePostDrawCallback cPtr) {
		this(libVisioMoveJNI.new_VgIEnginePostDrawCallbackConstRefPtr__SWIG_1(VgIEnginePostDrawCallback.getCPtr(cPtr), cPtr), true);
	}

	public VgIEnginePostDrawCallbackConstRefPtr(VgIEnginePostDrawCallbackConstRefPtr cPtr) {
		this(libVisioMoveJNI.new_VgIEnginePostDrawCallbackConstRefPtr__SWIG_2(VgIEnginePostDrawCallbackConstRefPtr.getCPtr(cPtr), cPtr), true);
	}

	protected static long getCPtr(VgIEnginePostDrawCallbackConstRefPtr cPtr) {
		// A null wrapper maps to address 0.
		return (cPtr == null) ? 0 : cPtr.cPtr;
	}

	public static VgIEnginePostDrawCallbackConstRefPtr getNull() {
		return new VgIEnginePostDrawCallbackConstRefPtr(libVisioMoveJNI.VgIEnginePostDrawCallbackConstRefPtr_getNull(), true);
	}

	public VgIEnginePostDrawCallback __ref__() {
		long cPtr = libVisioMoveJNI.VgIEnginePostDrawCallbackConstRefPtr___ref__(this.cPtr, this);
		// Unlike __deref__ and get, there is no zero check, so a zero address still yields a
		// non-null wrapper.
		return new VgIEnginePostDrawCallback(cPtr, false);
	}

	@Override
	protected void finalize() {
		delete();
	}

	public int getNbReferences() {
		return libVisioMoveJNI.VgIEnginePostDrawCallbackConstRefPtr_getNbReferences(cPtr, this);
	}

	public boolean isValid() {
		return libVisioMoveJNI.VgIEnginePostDrawCallbackConstRefPtr_isValid(cPtr, this);
	}

	public void ref() {
		libVisioMoveJNI.VgIEnginePostDrawCallbackConstRefPtr_ref(cPtr, this);
	}

	public VgIEnginePostDrawCallbackConstRefPtr set(VgIEnginePostDrawCallback cPtr) {
		// The wrapper returned here has ownership false, so deleting it never frees the native
		// object.
		return new VgIEnginePostDrawCallbackConstRefPtr(libVisioMoveJNI.VgIEnginePostDrawCallbackConstRefPtr_set(this.cPtr, this, VgIEnginePostDrawCallback.getCPtr(cPtr), cPtr), false);
	}

	public int unref() {
		return libVisioMoveJNI.VgIEnginePostDrawCallbackConstRefPtr_unref(cPtr, this);
	}
}
