/*
 * Wraps a native event object, whose type code getType maps to VgIEventType through swigToEnum;
 * delete frees native memory only when the wrapper owns it.
 */
package com.renlevex.libVisioMove;

public class VgIEvent { 
	private long cPtr;
	protected boolean swigCMemOwn;

	protected VgIEvent(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		this.cPtr = cPtr;
	}

	protected synchronized void delete() {
		if (cPtr != 0) {
			if (swigCMemOwn) {
				// Clearing the flag first makes repeated delete calls harmless.
				swigCMemOwn = false;
				libVisioMoveJNI.delete_VgIEvent(cPtr);
			}
			cPtr = 0;
		}
	}

	protected static long getCPtr(VgIEvent cPtr) {
		return (cPtr == null) ? 0 : cPtr.cPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public VgIEventType getType() {
		return VgIEventType.swigToEnum(libVisioMoveJNI.VgIEvent_getType(cPtr, this));
	}
}
