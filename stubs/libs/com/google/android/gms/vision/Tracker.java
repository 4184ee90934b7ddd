/*
 * Stand-in for com.google.android.gms.vision.Tracker (Google Mobile Vision), which is not served
 * here: follows one detected item from frame to frame (new, updated, missing, done).
 */
package com.google.android.gms.vision;

public class Tracker<T> {
    public void onNewItem(int id, T item) {
    }

    public void onUpdate(Detector.Detections<T> detections, T item) {
    }

    public void onMissing(Detector.Detections<T> detections) {
    }

    public void onDone() {
    }
}
