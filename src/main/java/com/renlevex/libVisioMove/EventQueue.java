package com.renlevex.libVisioMove;

import android.view.MotionEvent;

import java.util.LinkedList;
import java.util.List;

/**
 * Class EventQueue A class that allow to stack event in a queue
 */
public class EventQueue {
	// ---------------------------------------------------------------------
	// Attributes
	// ---------------------------------------------------------------------

	/** The list that will contain all Android MotionEvent */
	protected List<MotionEvent> mEventList;

	/**
	 * Constructor of EventQueue Class
	 */
	public EventQueue() {
		mEventList = new LinkedList<MotionEvent>();
	}

	/**
	 * Extract an Android MotionEvent from the head of the mEventList
	 * 
	 * @return the Android MotionEvent at the head of mEventList
	 */
	public synchronized MotionEvent popEvent() {
		// Throws IndexOutOfBoundsException when the queue is empty; check isEmpty first.
		MotionEvent currentEvent = mEventList.get(0);
		mEventList.remove(0);
		return currentEvent;
	}

	/**
	 * Add an Android MotionEvent to the tail of mEventList
	 * 
	 * @param event
	 *            the Android MotionEvent to add
	 */
	public synchronized void pushEvent(MotionEvent event) {
		// Consecutive move events are collapsed into the latest one
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (mEventList.size() > 0
					&& mEventList.get(mEventList.size() - 1).getAction() == MotionEvent.ACTION_MOVE) {
				// For example, down, move, move, up is stored as down, move, up, keeping only the
				// last move.
				mEventList.set(mEventList.size() - 1, event);
			} else {
				mEventList.add(event);
			}
		} else {
			mEventList.add(event);
		}
	}

	/**
	 * True if MotionEventQueue is empty.
	 * 
	 * @return true : MotionEventQueue is empty.
	 */
	synchronized boolean isEmpty() {
		return mEventList.size() == 0;
	}

}
