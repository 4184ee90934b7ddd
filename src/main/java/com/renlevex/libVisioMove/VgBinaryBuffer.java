/*
 * Wraps a native binary buffer through the JNI layer, exposing its data and length while the
 * native pointer is kept here. Its native lifetime is handled by the VgReferenced base class.
 */
package com.renlevex.libVisioMove;

public class VgBinaryBuffer extends VgReferenced {
	private long swigCPtr;

	protected VgBinaryBuffer(long cPtr, boolean cMemoryOwn) {
		// The base class gets the upcast pointer, while this class keeps the original pointer for
		// its own native calls.
		super(libVisioMoveJNI.VgBinaryBuffer_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected synchronized void delete() {
		// The zero check makes repeated calls, such as an explicit delete followed by finalize,
		// release only once.
		if(swigCPtr != 0) {
			super.delete();
			swigCPtr = 0;
		}
	}

	public VgBinaryBuffer() {
		this(libVisioMoveJNI.new_VgBinaryBuffer__SWIG_0(), true);
	}

	public VgBinaryBuffer(byte[] data, boolean ownData) {
		this(libVisioMoveJNI.new_VgBinaryBuffer__SWIG_1(data, ownData), true);
	}

	public VgBinaryBuffer(byte[] data) {
		this(libVisioMoveJNI.new_VgBinaryBuffer__SWIG_2(data), true);
	}

	protected static long getCPtr(VgBinaryBuffer obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public String getData() {
		return libVisioMoveJNI.VgBinaryBuffer_getData(swigCPtr, this);
	}

	public long getLength() {
		return libVisioMoveJNI.VgBinaryBuffer_getLength(swigCPtr, this);
	}

}
