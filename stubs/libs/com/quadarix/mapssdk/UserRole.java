/*
 * Stand-in for com.quadarix.mapssdk.UserRole (the renamed indoor-maps SDK), which is not served
 * here: a user role of the solution, by id and name.
 */
package com.quadarix.mapssdk;

final class UserRole {
    @JsonAnnotations.SerializedName("id")
    String id;

    @JsonAnnotations.SerializedName("name")
    String name;
}
