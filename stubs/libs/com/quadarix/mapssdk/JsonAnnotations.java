/*
 * Stand-in for com.quadarix.mapssdk.JsonAnnotations (the renamed indoor-maps SDK), which is not
 * served here: the SDK's own JSON field annotations; MPJsonParser reads them.
 */
package com.quadarix.mapssdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

final class JsonAnnotations {

    private JsonAnnotations() {
    }

    /** The JSON name of a field. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface SerializedName {
        String value();
    }

    /** Marks a field that is written to JSON as well as read. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Expose {
    }
}
