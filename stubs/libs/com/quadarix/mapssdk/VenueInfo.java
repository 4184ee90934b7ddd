/*
 * Stand-in for com.quadarix.mapssdk.VenueInfo (the renamed indoor-maps SDK), which is not served
 * here: the venue's extra fields (name to text), such as defaultZoom or defaultLatitude.
 */
package com.quadarix.mapssdk;

import java.util.HashMap;
import java.util.Map;

public class VenueInfo {
    private final Map<String, DataField> fields = new HashMap<>();

    public DataField getField(String name) {
        return fields.get(name);
    }

    public void setField(String name, String text) {
        fields.put(name, new DataField(text));
    }

    public static class DataField {
        private final String text;

        public DataField(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
